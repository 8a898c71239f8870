/*
 * Adds a co-tenant to the order passed in as "orderID". The user enters the co-tenant's phone and
 * requests a verification code through VerifyPresenter, which starts a one-second countdown on the
 * request button. On confirm, the order ID, phone and code go to AddCotenantPresenter.addLease.
 * Results arrive through onAddCotenantSuccess, which calls finishWithOK, or through getHomeData,
 * which may open the identity upload page before finishing. onDestroy removes pending countdown
 * ticks and detaches both presenters.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.IndefyActivity;
import com.lannovia.panda_android.model.api.bean.lease.AddLeaseRes;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.VerifyPresenter;
import com.lannovia.panda_android.presenter.imp.lease.AddCotenantPresenter;
import com.lannovia.panda_android.ui.IAddCotenantView;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.IVerifyView;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.util.TextVerification;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.TopLayout;

/**
 * 功能：添加合租人/人员
 */
public class AddCotenantActivity extends LoadingActivity implements
        IAddCotenantView, IVerifyView, IDetailsView<AddLeaseRes> {

    @BindView(R.id.top_layout_activity_add_cotenant)
    TopLayout topLayout;
    @BindView(R.id.text_phone_activity_add_cotenant)
    EditText phoneEdit;
    @BindView(R.id.edit_verify_activity_add_cotenant)
    TextView verifyEdit;
    @BindView(R.id.text_get_verify_code_activity_add_cotenant)
    TextView getVerifyText;

    private AddCotenantPresenter presenter;
    private VerifyPresenter<IVerifyView> verifyPresenter;

    /**
     * Created with the activity on the main thread, so the countdown runnables run there and may
     * update getVerifyText directly.
     */
    private Handler timerHandler = new Handler();
    /**
     * Seconds left in the countdown. It is decremented once per tick and set back to 60 when the
     * countdown ends.
     */
    private int time = 60;

    /**
     * Required "orderID" extra; onConfirmClick passes it to addLease.
     */
    private String mOrderID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cotenant);
        ButterKnife.bind(this);

        mOrderID = getIntent().getStringExtra("orderID");
        if (TextUtils.isEmpty(mOrderID)) {
            MakeToast.create(this, R.string.toast_intent_error);
            finish();
        }

        presenter = new AddCotenantPresenter(this);
        verifyPresenter = new VerifyPresenter<>(this);
        initView();
    }

    private void initView() {
        initTopLayout();
    }

    private void initTopLayout() {
        topLayout.init(this);
    }

    @OnClick(R.id.text_get_verify_code_activity_add_cotenant)
    public void onGetVerifyClick() {
        // The checks run in order: empty phone, the user's own number, then format. The first one
        // that fails shows its toast and stops, so no code is requested.
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MakeToast.create(this, R.string.toast_phone_is_empty);
            return;
        }
        if (phone.equals(UserInfoModel.getUserInfo().getMobile())) {
            MakeToast.create(this, R.string.text_toast_can_not_add_self);
            return;
        }
        if (!TextVerification.isPhoneNumber(phone)) {
            MakeToast.create(this, R.string.toast_phone_illegal);
            return;
        }

        // A non-clickable view does not fire its click listener, which blocks a second code
        // request while the countdown runs.
        getVerifyText.setClickable(false);
        getVerifyText.setTextColor(getResources().getColor(R.color.colorPrimary));
        getVerifyText.setText(getString(R.string.text_refresh_verify_count_down, time));
        // Trace: the tap shows 60. Each tick one second apart lowers time and shows it, so the
        // label reads 59 through 0. The tick after 0 takes the else branch and re-enables the
        // button, about 61 seconds after the tap.
        Runnable countDownRunnable = new Runnable() {
            public void run() {
                if (time > 0) {
                    time--;
                    getVerifyText.setText(getString(R.string.text_refresh_verify_count_down, time));
                    timerHandler.postDelayed(this, 1000);
                } else {
                    getVerifyText.setClickable(true);
                    time = 60;
                    getVerifyText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    getVerifyText.setText(R.string.text_refresh_verify_activity_register);
                }
            }
        };
        timerHandler.postDelayed(countDownRunnable, 1000);

        // The code request is sent right after the countdown starts, so the countdown does not
        // wait for the request's result.
        verifyPresenter.getVerifyCode(phone, Constant.VERIFY_TYPE_COTENANT);
    }

    @OnClick(R.id.text_confirm_add_activity_add_cotenant)
    public void onConfirmClick() {
        // Same empty and format checks as onGetVerifyClick, followed by a check that the
        // verification code is not empty.
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MakeToast.create(this, R.string.toast_phone_is_empty);
            return;
        }
        if (!TextVerification.isPhoneNumber(phone)) {
            MakeToast.create(this, R.string.toast_phone_illegal);
            return;
        }

        String verify = verifyEdit.getText().toString();
        if (TextUtils.isEmpty(verify)) {
            MakeToast.create(this, R.string.toast_verify_is_empty);
            return;
        }

        presenter.addLease(mOrderID, phone, verify);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onAddCotenantSuccess() {
        // The success path ends with finishWithOK, whereas getHomeData ends with a plain finish().
        finishWithOK();
    }

    // 添加结果返回：未上传证件时跳转身份认证页
    @Override
    public void getHomeData(AddLeaseRes res) {
        // When the returned data shows no ID upload, the identity page is opened for the returned
        // co-tenant id with IntentType "1". In both cases this screen then closes.
        if (!res.getData().isUpload()) {
            Intent intent = new Intent(AddCotenantActivity.this, IndefyActivity.class);
            // 用户ID
            intent.putExtra("id", res.getData().getId());
            // 标题
            intent.putExtra("title", "合租人身份认证");
            // 提示语
            intent.putExtra("tips", "完成签约需要核实合租人的身份信息\n请上传TA的身份证");
            // 身份类型
            intent.putExtra("IntentType", "1");
            startActivity(intent);
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback on this handler, so no countdown tick
        // touches getVerifyText after the activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        presenter.detachView(this);
        verifyPresenter.detachView(this);
    }
}
