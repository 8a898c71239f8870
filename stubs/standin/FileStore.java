package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the file store the app uploads pictures to (the avatar, ID card sides, transfer
 * receipts) with a token from the API; not a rebuild of it. It keeps each upload in a local
 * folder (the setting "panda.files", by default "panda-files" in the temp folder) and answers the
 * file's address.
 */
public final class FileStore {

    private FileStore() {
    }

    /** Stores the file and answers its address; an upload without a token is refused. */
    public static String upload(String uploadToken, File file) throws IOException {
        if (uploadToken == null || uploadToken.isEmpty()) {
            throw new IOException("no upload token");
        }
        File folder = new File(System.getProperty("panda.files",
                new File(System.getProperty("java.io.tmpdir"), "panda-files").getPath()));
        folder.mkdirs();
        File stored = new File(folder, System.currentTimeMillis() + "_" + file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(stored)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return "file://" + stored.getAbsolutePath();
    }
}
