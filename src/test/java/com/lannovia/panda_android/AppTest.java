package com.lannovia.panda_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.ApiServer;

/**
 * Base of the app's tests: each test gets the API stand-in on a free port, serving the answers the
 * test gives, and the app pointed at it. API calls are made at once on the calling
 * thread; their answers reach the views when the main looper runs (idle()).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private ApiServer server;
    private File data;

    @Before
    public void startApi() throws IOException {
        data = Files.createTempDirectory("api").toFile();
        server = new ApiServer(data);
        System.setProperty(ServiceFactory.BASE_URL_SETTING, server.start(0));
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopApi() {
        // Runs what the test left waiting, such as ButterKnife's re-enabling of clicks, which
        // would otherwise stay off for the next test.
        idle();
        RxJavaHooks.reset();
        server.stop();
    }

    /** Makes the stand-in answer the API path (e.g. "User/userinfo.html") with this JSON. */
    protected void answer(String path, String json) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The requests the stand-in received for the API path, oldest first. */
    protected List<ApiServer.Request> requests(String path) {
        List<ApiServer.Request> found = new ArrayList<>();
        for (ApiServer.Request request : server.getRequests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request for the API path; fails when there was none. */
    protected ApiServer.Request lastRequest(String path) {
        List<ApiServer.Request> found = requests(path);
        if (found.isEmpty()) {
            throw new AssertionError("no request for " + path + "; got " + server.getRequests());
        }
        return found.get(found.size() - 1);
    }

    /** Runs what is waiting on the main thread, such as API answers. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view and runs the main looper: ButterKnife's click handlers ignore a click until
     * the one before it has been followed by a looper run.
     */
    protected static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    protected static void click(android.app.Activity activity, int viewId) {
        click(activity.findViewById(viewId));
    }

    /** The text the TextView of this id shows. */
    protected static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void login(String token) {
        AppCacheModel.updateValue("token", token);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
