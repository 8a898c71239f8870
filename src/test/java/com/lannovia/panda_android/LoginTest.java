/*
 * Runs the login screens against the test API server. openLogin starts MainActivity, calls
 * needLogin and builds LoginActivity from the intent that call fires; type fills in phone and
 * password and taps login. The tests cover a successful phone login, the order of the input
 * checks, a server failure, third-party login with platform identities given through system
 * properties, auth errors and cancel, the screens the links open, and the forgotten-password flow
 * with its code countdown.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.ui.imp.BindPhoneActivity;
import com.lannovia.panda_android.ui.imp.ForgetPasswordActivity;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.RegisterActivity;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Login from the app's start (a login-gated tap opens LoginActivity), third-party login through
 * the UMeng stand-in, the links, and the forgotten password.
 */
public class LoginTest extends AppTest {

    private static final String LOGIN = "User/login.html";
    private static final String QC_LOGIN = "User/qclogin.html";

    /**
     * System properties outlive a test, so clearing both identities here keeps one test's platform
     * login out of the next.
     */
    @After
    public void clearIdentities() {
        System.clearProperty("umeng.WEIXIN");
        System.clearProperty("umeng.QQ");
    }

    private LoginActivity openLogin() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.needLogin();
        // The test stops here unless needLogin started LoginActivity; the activity is then built
        // from that same intent, so it gets whatever extras MainActivity passed.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private void type(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.edit_phone_activity_login)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_password_activity_login)).setText(password);
        // click also runs the main looper, so the server's answer has been handled by the time
        // type returns.
        click(activity, R.id.text_login_button_activity_login);
    }

    @Test
    public void phoneLoginKeepsTheTokenRegistersThePushIdAndCloses() throws Exception {
        // The registration-id path needs an answer too, because a successful login posts the push
        // id with the new token.
        answer(LOGIN, "{\"code\":\"200\",\"data\":{\"access_token\":\"tk\",\"userinfo\":{\"nickname\":\"熊猫\",\"mobile\":\"13800000000\"}}}");
        answer("User/set_registration_id.html", "{\"code\":\"200\"}");
        LoginActivity activity = openLogin();
        type(activity, "13800000000", "secret");

        assertEquals("secret", lastRequest(LOGIN).fields.get("password"));
        assertEquals("tk", lastRequest("User/set_registration_id.html").fields.get("access_token"));
        // The user info is stored under the returned token, which is why getUserInfo is read back
        // with tk.
        assertTrue(PandaApp.isLogin());
        assertEquals("熊猫", UserInfoModel.getUserInfo("tk").getNickname());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneLoginChecksInOrderAndShowsAFailure() throws Exception {
        LoginActivity activity = openLogin();
        // Each call fixes one more field, so the toasts prove the checks run in order: empty
        // phone, then a malformed phone (12345), then an empty password.
        type(activity, "", "");
        assertEquals(activity.getString(R.string.toast_phone_is_empty), latestToast());
        type(activity, "12345", "");
        assertEquals(activity.getString(R.string.toast_phone_illegal), latestToast());
        type(activity, "13800000000", "");
        assertEquals(activity.getString(R.string.toast_password_is_empty), latestToast());
        // None of the rejected inputs reached the server.
        assertTrue(requests(LOGIN).isEmpty());

        answer(LOGIN, "{\"code\":\"401\",\"msg\":\"密码错误\"}");
        type(activity, "13800000000", "wrong");
        // A non-200 code shows the server's msg as a toast and leaves the user logged out on the
        // login screen.
        assertEquals("密码错误", latestToast());
        assertFalse(PandaApp.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thirdPartyLoginSendsThePlatformIdentity() throws Exception {
        // Identities are given as key=value pairs joined by &. QQ's uses uid where WeChat's uses
        // openid, yet both arrive at the server in the openid field.
        System.setProperty("umeng.WEIXIN", "openid=wx-9&name=Tom&iconurl=http://img/t.png");
        System.setProperty("umeng.QQ", "uid=qq-7&name=Ann");
        // is_bind_phone 0 makes the activity open BindPhoneActivity instead of logging in.
        answer(QC_LOGIN, "{\"code\":\"200\",\"data\":{\"is_bind_phone\":\"0\"}}");
        LoginActivity activity = openLogin();

        click(activity, R.id.image_login_with_qq_activity_login);
        // QQ is sent as type 2 and WeChat as type 1.
        assertEquals("2", lastRequest(QC_LOGIN).fields.get("type"));
        assertEquals("qq-7", lastRequest(QC_LOGIN).fields.get("openid"));

        click(activity, R.id.image_login_with_we_chat_activity_login);
        assertEquals("1", lastRequest(QC_LOGIN).fields.get("type"));
        assertEquals("wx-9", lastRequest(QC_LOGIN).fields.get("openid"));
        Intent bind = shadowOf(activity).getNextStartedActivity();
        // Started intents are queued, and the QQ login above also opened a BindPhoneActivity (with
        // type 2), so the loop skips ahead to the one with type 1.
        while (!BindPhoneActivity.class.getName().equals(bind.getComponent().getClassName())
                || !"1".equals(bind.getStringExtra("type"))) {
            bind = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("wx-9", bind.getStringExtra("openID"));
        assertEquals("Tom", bind.getStringExtra("nickname"));
        assertEquals("http://img/t.png", bind.getStringExtra("headUrl"));
        assertFalse(PandaApp.isLogin());
    }

    @Test
    public void authErrorToastsItsTextAndCancelOrBackSendNothing() throws Exception {
        LoginActivity activity = openLogin();
        click(activity, R.id.image_login_with_qq_activity_login);
        // No QQ identity is set in this test, so the auth fails and its error text is shown as a
        // toast.
        assertEquals("QQ未授权", latestToast());
        // An error with no message is only logged.
        Field listener = LoginActivity.class.getDeclaredField("authListener");
        // authListener is private, so it is reached by reflection to deliver an error whose
        // Throwable has no message; the unchanged toast afterwards shows nothing new appeared.
        listener.setAccessible(true);
        ((UMAuthListener) listener.get(activity)).onError(SHARE_MEDIA.QQ, 0, new Throwable());
        assertEquals("QQ未授权", latestToast());

        // A cancelled WeChat auth sends no qclogin request, and the close button then finishes the
        // activity.
        System.setProperty("umeng.WEIXIN", "cancel");
        click(activity, R.id.image_login_with_we_chat_activity_login);
        click(activity, R.id.image_close_activity_login);
        assertTrue(requests(QC_LOGIN).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheirScreens() {
        LoginActivity activity = openLogin();
        // The two protocol links both open WebActivity.
        int[] links = {R.id.text_register_activity_login, R.id.text_forget_password_activity_login,
                R.id.text_protocol_activity, R.id.text_protocol_activity1};
        String[] screens = {RegisterActivity.class.getName(), ForgetPasswordActivity.class.getName(),
                WebActivity.class.getName(), WebActivity.class.getName()};
        for (int i = 0; i < links.length; i++) {
            click(activity, links[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i], intent.getComponent().getClassName());
        }
        // Each link started exactly one screen: after four clicks and four reads, no intent is
        // left in the queue.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertNull(privacy);
    }

    @Test
    public void forgetPasswordSendsTheCodeThenTheNewPassword() throws Exception {
        // The screen takes the phone from the stored user info, which is saved here under
        // old-token.
        UserInfo user = new UserInfo();
        user.setMobile("13800000000");
        UserInfoModel.updateUserInfo("old-token", user);
        answer("User/send_code.html", "{\"code\":\"200\"}");
        answer("User/forget_password.html", "{\"code\":\"200\"}");
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        TextView getCode = activity.findViewById(R.id.text_get_verify_code_activity_forget_password);

        click(activity, R.id.text_get_verify_code_activity_forget_password);
        assertEquals("13800000000", lastRequest("User/send_code.html").fields.get("phone"));
        assertEquals("2", lastRequest("User/send_code.html").fields.get("type"));
        // After the code is sent, the button is disabled and shows the countdown starting at 60.
        assertFalse(getCode.isClickable());
        assertEquals(activity.getString(R.string.text_refresh_verify_count_down, 60), getCode.getText().toString());
        // Advancing the looper by 62 seconds runs the whole countdown with time to spare;
        // afterwards the button is clickable again and shows the refresh text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(getCode.isClickable());
        assertEquals(activity.getString(R.string.text_refresh_verify_activity_register), getCode.getText().toString());

        click(activity, R.id.text_login_button_activity_forget_password);
        // The submit checks run in order, empty code first and then empty new password, and
        // neither reaches the server.
        assertEquals(activity.getString(R.string.toast_verify_is_empty), latestToast());
        ((EditText) activity.findViewById(R.id.edit_verify_activity_forget_password)).setText("1234");
        click(activity, R.id.text_login_button_activity_forget_password);
        assertEquals(activity.getString(R.string.toast_password_is_empty), latestToast());
        assertTrue(requests("User/forget_password.html").isEmpty());
        ((EditText) activity.findViewById(R.id.edit_new_pass_activity_forget_password)).setText("new-secret");
        click(activity, R.id.text_login_button_activity_forget_password);
        assertEquals("new-secret", lastRequest("User/forget_password.html").fields.get("password"));
        // A 200 answer finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
