/*
 * Runs the login screen, which signs in with a phone number and password or through QQ or WeChat
 * via the UMeng share SDK, and hands each login to LoginPresenter. For a social login, a button
 * handler sets loginType and share_media, getPlatformInfo later calls authListener, and onComplete
 * saves the platform's name, avatar and openID before calling qcLogin. The ILoginView callbacks
 * continue from there: needBindPhone passes the saved fields to BindPhoneActivity, and
 * onLoginSuccess starts push registration through PushPresenter. The screen closes in
 * onPushComplete, or in onResume once the app reports a logged-in user.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.presenter.imp.LoginPresenter;
import com.lannovia.panda_android.presenter.imp.PushPresenter;
import com.lannovia.panda_android.ui.ILoginView;
import com.lannovia.panda_android.ui.IPushView;
import com.lannovia.panda_android.util.MakeLog;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.util.TextVerification;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.PFRegularTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function: 登录界面
 */

public class LoginActivity extends LoadingActivity implements ILoginView, IPushView {
    private static final String TAG = "LoginActivity";
    /**
     * Results for these request codes are only forwarded to UMShareAPI in onActivityResult, and
     * nothing in this class branches on them.
     */
    private static final int REQUEST_CODE_REGISTER = 0;
    private static final int REQUEST_CODE_PASSWORD = 1;
    private static final int REQUEST_CODE_BIND = 2;
    @BindView(R.id.edit_phone_activity_login)
    EditText etPhoneNumber;
    @BindView(R.id.edit_password_activity_login)
    EditText etPassword;

    private PFRegularTextView text_protocol_activity1;

    private LoginPresenter loginPresenter;
    private PushPresenter pushPresenter;

    private UMAuthListener authListener;

    /**
     * Stays "0" until a QQ or WeChat button sets it, and onComplete reads it when the SDK answers
     * later.
     */
    private String loginType = "0";
    private String type; //登录类型. 1=微信,2=QQ
    /**
     * Filled in onComplete together with type, nickname and headUrl, and read again only by
     * needBindPhone.
     */
    private String openID;
    private String nickname;//昵称
    private String headUrl; //头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Creates LoginActivity_ViewBinding, which fills etPhoneNumber and etPassword and attaches
        // every click handler, so nothing below that uses the views works without it.
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this);
        pushPresenter = new PushPresenter(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, for example when a screen started for a
        // result comes back, so a login completed elsewhere also closes this one.
        if (PandaApp.isLogin()) {
            finish();
        }
    }

    private void initView() {
        // One listener serves both social buttons and also the deleteOauth calls in onCancel and
        // onBackPressed.
        authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map ends the attempt silently, with no login request and no saved fields.
                if (map != null) {
                    type = loginType;
                    nickname = map.get("name");
                    headUrl = map.get("iconurl");
                    // WeChat takes the id from "openid" and QQ takes it from "uid"; any other
                    // loginType leaves openID as it was.
                    switch (loginType) {
                        case Constant.LOGIN_TYPE_WECHAT:
                            openID = map.get("openid");
                            break;
                        case Constant.LOGIN_TYPE_QQ:
                            openID = map.get("uid");
                            break;
                        default:
                            break;
                    }

                    // The presenter's answer comes back through the ILoginView callbacks below.
                    loginPresenter.qcLogin(loginType, openID);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                MakeLog.createError(TAG, "UMAuth onError", "auth fail", throwable.getMessage(), throwable);
                // String.valueOf turns a null message into "null", so the matcher never receives
                // null.
                String message = String.valueOf(throwable.getMessage());
                Pattern pattern = Pattern.compile("错误信息：.*$");
                Matcher matcher = pattern.matcher(message);
                // For a message "…错误信息：abc", the match "错误信息：abc" splits on the full-width colon
                // into two parts and "abc" is toasted; a second full-width colon after the marker
                // gives three parts, and no toast is shown.
                if (matcher.find()) {
                    String[] parts = matcher.group().split("：");
                    if (parts.length == 2) {
                        MakeToast.create(LoginActivity.this, parts[1]);
                    }
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                MakeLog.create(Log.VERBOSE, TAG, "UMAuth onCancel", "auth fail", "user cancel");
                // Clears the authorization for the platform that was cancelled, reusing this same
                // listener.
                UMShareAPI.get(LoginActivity.this).deleteOauth(LoginActivity.this, share_media, this);
            }
        };
    }

    /**
     * 点击登录
     */
    @OnClick(R.id.text_login_button_activity_login)
    public void onLogInClick() {
        // The checks run in order: empty phone, then phone format, then empty password, and the
        // first failure toasts and returns, so only one message appears.
        String phoneNumber = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            MakeToast.create(this, R.string.toast_phone_is_empty);
            return;
        }
        if (!TextVerification.isPhoneNumber(phoneNumber)) {
            MakeToast.create(this, R.string.toast_phone_illegal);
            return;
        }
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            MakeToast.create(this, R.string.toast_password_is_empty);
            return;
        }
        loginPresenter.Login(phoneNumber, password);
    }

    /**
     * 微信或QQ登录
     */
    private SHARE_MEDIA share_media;

    @OnClick(R.id.image_login_with_qq_activity_login)
    public void onQQLogInClick() {
        // These must be set before getPlatformInfo, because onComplete reads loginType and
        // onBackPressed reads share_media.
        loginType = Constant.LOGIN_TYPE_QQ;
        share_media = SHARE_MEDIA.QQ;
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    @OnClick(R.id.image_login_with_we_chat_activity_login)
    public void onWeChatClick() {
        loginType = Constant.LOGIN_TYPE_WECHAT;
        share_media = SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * 点击注册
     */
    @OnClick(R.id.text_register_activity_login)
    public void onNewUserRegisterClick() {
        // Handled the same way as REQUEST_CODE_PASSWORD and REQUEST_CODE_BIND: the result goes to
        // the SDK, and the onResume check closes this screen if a login happened.
        startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_CODE_REGISTER);
    }

    @OnClick(R.id.text_forget_password_activity_login)
    public void onForgetPsdClick() {
        startActivityForResult(new Intent(this, ForgetPasswordActivity.class), REQUEST_CODE_PASSWORD);
    }

    /**
     * 关闭当前界面
     */
    @OnClick(R.id.image_close_activity_login)
    public void onCloseClick() {
        // The close button goes through onBackPressed so that any QQ or WeChat authorization is
        // removed first.
        onBackPressed();
    }

    @Override
    public void onLoginSuccess() {
        // 注册推送ID
        pushPresenter.initRegistrationID();
    }

    @Override
    public void onBackPressed() {
        // share_media stays null until a social button has been pressed; after that it names the
        // last platform chosen, whose authorization is removed on leaving.
        if (share_media != null) {
            UMShareAPI.get(this).deleteOauth(this, share_media, authListener);
        }
        super.onBackPressed();
    }

    @Override
    public void needBindPhone() {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // BindPhoneActivity reads the values under these four keys; type holds the loginType
        // captured when the authorization completed.
        intent.putExtra("type", type);
        intent.putExtra("openID", openID);
        intent.putExtra("nickname", nickname);
        intent.putExtra("headUrl", headUrl);
        startActivityForResult(intent, REQUEST_CODE_BIND);
    }

    @OnClick(R.id.text_protocol_activity)
    public void onProtocolClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.text_protocol_activity_register));
        PandaApp.isDev();
        // Opens the registration agreement page in WebActivity under the agreement title.
        intent.putExtra("url", "http://service.example/" + "xmapi.php?s=/User/reg_agreement.html");
        startActivity(intent);
    }

    @OnClick(R.id.text_protocol_activity1)
    public void onPrivacyPolicyClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.text_protocol_activity_register1));
        PandaApp.isDev();
        // Same as onProtocolClick but for the privacy policy page and its title.
        intent.putExtra("url", "http://service.example/" + "xmapi.php?s=/User/panda_privacy.html");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from LoginPresenter so the presenter no longer calls back into a
        // destroyed activity.
        loginPresenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng SDK receives the result of the QQ or WeChat authorization screen here and then
        // calls authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPushComplete() {
        // finishBranch comes from LoadingActivity, and this is the last step of a successful
        // login: credentials, then push registration, then close.
        finishBranch();
    }
}
