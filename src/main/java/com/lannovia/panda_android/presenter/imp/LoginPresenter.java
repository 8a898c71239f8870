package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.user.LoginRes;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.ILoginView;
import com.lannovia.panda_android.value.Constant;

/**
 * Logs in by phone and password, or by a third-party identity. A login keeps the token and the
 * user's info, which makes the app logged in; a failure shows its message.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView view) {
        attachView(view);
    }

    public void Login(String phone, String password) {
        addApiSubScribe(ServiceFactory.getMineService().login(phone, password, Constant.OS_TYPE_ANDROID),
                new LoginSubscriber("Login"));
    }

    /** type is the platform code ("1" WeChat, "2" QQ), openID the platform's user ID. */
    public void qcLogin(String type, String openID) {
        addApiSubScribe(ServiceFactory.getMineService().qcLogin(type, openID, Constant.OS_TYPE_ANDROID),
                new LoginSubscriber("qcLogin"));
    }

    private class LoginSubscriber extends ResponseSubscriber<LoginRes> {

        private final String method;

        LoginSubscriber(String method) {
            this.method = method;
        }

        @Override
        protected void requestSuccess(LoginRes response) {
            LoginRes.LoginData data = response.getData();
            if (Constant.FALSE.equals(data.getIs_bind_phone())) {
                attachedView.needBindPhone();
                return;
            }
            AppCacheModel.updateValue("token", data.getAccess_token());
            UserInfoModel.updateUserInfo(data.getAccess_token(), data.getUserinfo());
            attachedView.onLoginSuccess();
        }

        @Override
        protected void requestFail(String code, String msg) {
            failLog("LoginPresenter", method, code, msg);
            attachedView.showToast(msg);
        }

        @Override
        protected void requestComplete() {
        }
    }
}
