/*
 * Runs the app's main screen in Robolectric against a local ApiServer that serves a data folder,
 * to show what the screen displays without a device. The server's URL is set as a system property
 * before MainActivity is built, and an optional token is cached first so the screen starts logged
 * in. Once the main looper has had time to settle, every visible non-empty text is printed and the
 * decor view is saved as a PNG. The server is stopped in finally, even when a step throws.
 */
package com.lannovia.panda_android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.imp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.ApiServer;

/**
 * The app's start under Robolectric (its host here), run by the README's start command: the API
 * stand-in serves the data folder -Dpanda.data (stubs/sample-data by default), MainActivity opens
 * on page -Dpanda.page (0 home, 1 rent, 2 mine), logged in with the token -Dpanda.token when one is
 * given, and the texts on screen are printed and a screenshot is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(new File(System.getProperty("panda.data", "stubs/sample-data")));
        // The URL returned by start goes into the property ServiceFactory reads, so it has to be
        // set before the activity is created.
        System.setProperty(ServiceFactory.BASE_URL_SETTING, server.start(0));
        try {
            String token = System.getProperty("panda.token");
            if (token != null) {
                AppCacheModel.updateValue("token", token);
            }
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            activity.setCurrentItem(Integer.parseInt(System.getProperty("panda.page", "0")));
            // Thirty rounds of idling plus a 100 ms sleep, about three seconds in all, let replies
            // handled on other threads post back to the main looper and be processed.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen: " + activity.getClass().getSimpleName() + ", page " + activity.getCurrentItem());
            printTexts(root);
            // The bitmap takes the decor view's measured size, and createBitmap throws if that
            // width or height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Screenshot: target/start.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
