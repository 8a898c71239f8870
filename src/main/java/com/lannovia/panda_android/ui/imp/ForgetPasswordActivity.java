/*
 * Resets the password of the account whose mobile number UserInfoModel holds. onCreate shows that
 * number and makes the two presenters. A tap on the code button starts a per-second countdown on
 * the button and asks VerifyPresenter for a code of type Constant.VERIFY_TYPE_REVERT. A tap on the
 * login button checks both fields and hands the number, code and new password to
 * ForgetPasswordPresenter, which answers through reqSuccess or reqError. onDestroy drops pending
 * countdown ticks and detaches both presenters.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.ForgetPasswordPresenter;
import com.lannovia.panda_android.presenter.imp.VerifyPresenter;
import com.lannovia.panda_android.ui.ISimpleView;
import com.lannovia.panda_android.ui.IVerifyView;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Sets a new password for the phone number kept on the device: an SMS code is sent to it (the
 * button counts down 60 s before it can ask again), then the code and the new password are sent.
 */
public class ForgetPasswordActivity extends LoadingActivity implements IVerifyView, ISimpleView {

    @BindView(R.id.top_layout_activity_forget_password)
    TopLayout topLayout;
    @BindView(R.id.text_phone_number_activity_forget_password)
    TextView phoneText;
    @BindView(R.id.edit_verify_activity_forget_password)
    EditText verifyEdit;
    @BindView(R.id.edit_new_pass_activity_forget_password)
    EditText newPassEdit;
    @BindView(R.id.text_get_verify_code_activity_forget_password)
    TextView getVerifyText;

    private VerifyPresenter<IVerifyView> verifyPresenter;
    private ForgetPasswordPresenter presenter;
    private final Handler timerHandler = new Handler();
    /**
     * Seconds left on the countdown, shared by the click handler and the runnable; it runs from 60
     * down to 0 and is put back to 60 when the countdown ends, so the next tap starts a full
     * minute again.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        topLayout.init(this);
        phoneText.setText(UserInfoModel.getUserInfo().getMobile());
        verifyPresenter = new VerifyPresenter<>(this);
        presenter = new ForgetPasswordPresenter(this);
    }

    @OnClick(R.id.text_get_verify_code_activity_forget_password)
    public void onGetVerifyCodeClick() {
        String phone = phoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MakeToast.create(this, R.string.toast_phone_is_empty);
            return;
        }
        // The button stays unclickable until the countdown ends, so another tap can't start a
        // second self-reposting runnable on the same counter.
        getVerifyText.setClickable(false);
        getVerifyText.setText(getString(R.string.text_refresh_verify_count_down, time));
        // The runnable reposts itself every second: from 60 it shows 59, 58 … 0 over 60 ticks,
        // then on the next tick resets time and makes the button clickable again, about 61 s after
        // the tap.
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time > 0) {
                    time--;
                    getVerifyText.setText(getString(R.string.text_refresh_verify_count_down, time));
                    timerHandler.postDelayed(this, 1000);
                } else {
                    time = 60;
                    getVerifyText.setClickable(true);
                    getVerifyText.setText(R.string.text_refresh_verify_activity_register);
                }
            }
        }, 1000);
        // The countdown is already running when the code request is sent.
        verifyPresenter.getVerifyCode(phone, Constant.VERIFY_TYPE_REVERT);
    }

    @OnClick(R.id.text_login_button_activity_forget_password)
    public void onLoginClick() {
        String verify = verifyEdit.getText().toString();
        if (TextUtils.isEmpty(verify)) {
            MakeToast.create(this, R.string.toast_verify_is_empty);
            return;
        }
        String password = newPassEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            MakeToast.create(this, R.string.toast_password_is_empty);
            return;
        }
        // The number sent is the one shown, filled from UserInfoModel in onCreate; only the code
        // and the password are typed by the user.
        presenter.forgetPassword(phoneText.getText().toString(), verify, password);
    }

    @Override
    public void reqSuccess() {
        MakeToast.create(this, R.string.toast_password_changed);
        // finishWithOK sets RESULT_OK before finishing, so the screen that opened this one can
        // tell the password changed.
        finishWithOK();
    }

    @Override
    public void reqError() {
        MakeToast.create(this, R.string.toast_password_change_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the reposting countdown from writing to the button after
        // the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
        verifyPresenter.detachView(this);
        presenter.detachView(this);
    }
}
