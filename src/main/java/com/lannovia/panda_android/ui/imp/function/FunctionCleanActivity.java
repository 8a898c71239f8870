/*
 * Cleaning booking form. onCreate creates FunctionCleanPresenter and asks it for the form data.
 * That data comes back through initForm, which fills the address, count and price and builds the
 * time picker; confirming a slot stores its start and end times. Commit checks the time, contact
 * name and phone in that order, then sends them with the at-home choice and the message through
 * commitCleanForm. commitSuccess shows a toast and calls finishWithOK. getBackgroundView gives
 * BaseActivity the cover view to show and hide.
 */
package com.lannovia.panda_android.ui.imp.function;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CleanInitRes;
import com.lannovia.panda_android.presenter.imp.FunctionCleanPresenter;
import com.lannovia.panda_android.ui.IFunctionCleanView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.AppointmentTimePicker;

/**
 * 保洁预约：选时间、填联系人，选无人在家时可否直接保洁，提交。
 */
public class FunctionCleanActivity extends LoadingActivity implements IFunctionCleanView {

    /** Status of AppointmentTimePicker for cleaning. */
    private static final int TIME_STATUS_CLEAN = 3;

    @BindView(R.id.top_layout_activity_function_clean)
    TopLayout topLayout;
    @BindView(R.id.make_appointment_activity_function_clean)
    LinearLayout makeAppointment;
    @BindView(R.id.card_time_activity_function_clean)
    SimpleTextCard cardTime;
    @BindView(R.id.card_address_activity_function_clean)
    SimpleTextCard cardAddress;
    @BindView(R.id.card_contact_person_activity_function_clean)
    SimpleEditCard cardContactPerson;
    @BindView(R.id.card_contact_phone_activity_function_clean)
    SimpleEditCard cardContactPhone;
    @BindView(R.id.edit_leave_message)
    EditText messageEdit;
    @BindView(R.id.card_radiobtn_yes_activity_function_clean)
    RadioButton cardRadiobtnYes;
    @BindView(R.id.card_radiobtn_contact_activity_function_clean)
    RadioButton cardRadiobtnContact;
    @BindView(R.id.card_cleannum_activity_function_clean)
    TextView cardCleannum;
    @BindView(R.id.card_cleanprize_activity_function_clean)
    TextView cardCleanprize;

    /**
     * Created in onCreate and detached in onDestroy; its replies arrive through initForm and
     * commitSuccess.
     */
    private FunctionCleanPresenter presenter;
    private AppointmentTimePicker timePicker;
    /**
     * Both times are set together, only by the picker's confirm, so a non-empty startTime means
     * endTime was set in the same confirm.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_clean);
        ButterKnife.bind(this);
        topLayout.init(this);

        presenter = new FunctionCleanPresenter(this);
        presenter.initCleanForm();
    }

    @Override
    protected View getBackgroundView() {
        // Looked up on each call; BaseActivity's showBackground and hideBackground toggle this
        // view.
        return findViewById(R.id.view_background);
    }

    @Override
    public void initForm(CleanInitRes.DataBean data) {
        cardAddress.setContent(data.getAddress());
        cardCleannum.setText(data.getClean_num());
        cardCleanprize.setText(data.getClean_price());
        // A second initForm call would build a new picker and replace the old one.
        timePicker = new AppointmentTimePicker(this, data.getReserve_data(), data.getTime_arr(), TIME_STATUS_CLEAN);
        timePicker.setTitle(R.string.text_card_title_time_activity_function_clean);
        timePicker.setOnConfirmClickListener(new AppointmentTimePicker.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String chooseTime, String startTime, String endTime) {
                cardTime.setContent(chooseTime);
                // The listener's parameters shadow the fields, so the fields must be reached
                // through FunctionCleanActivity.this. A bare assignment would set the parameter
                // and leave the fields empty.
                FunctionCleanActivity.this.startTime = startTime;
                FunctionCleanActivity.this.endTime = endTime;
            }
        });
    }

    /** The picker exists once the form's dates and slots have arrived. */
    @OnClick(R.id.card_time_activity_function_clean)
    public void onChooseDate() {
        if (timePicker != null) {
            timePicker.showPicker();
        }
    }

    @OnClick(R.id.card_radiobtn_yes_activity_function_clean)
    public void onRadiobtnYesClick() {
        // Each handler sets both buttons, so after any click exactly one is checked. If neither is
        // checked, commit sends Constant.FALSE.
        cardRadiobtnYes.setChecked(true);
        cardRadiobtnContact.setChecked(false);
    }

    @OnClick(R.id.card_radiobtn_contact_activity_function_clean)
    public void onRadiobtnContactClick() {
        cardRadiobtnContact.setChecked(true);
        cardRadiobtnYes.setChecked(false);
    }

    @OnClick(R.id.make_appointment_activity_function_clean)
    public void onCommitClick() {
        // The checks stop at the first gap and show its toast; with no time picked, a missing name
        // or phone is not reported yet.
        if (TextUtils.isEmpty(startTime)) {
            MakeToast.create(this, R.string.toast_time_is_empty_activity_function_clean);
            return;
        }
        String name = cardContactPerson.getContent();
        if (TextUtils.isEmpty(name)) {
            // The field's hint text doubles as its empty-field toast.
            MakeToast.create(this, R.string.hint_card_contact_person_activity_function_clean);
            return;
        }
        String phone = cardContactPhone.getContent();
        if (TextUtils.isEmpty(phone)) {
            MakeToast.create(this, R.string.hint_card_contact_phone_activity_function_clean);
            return;
        }
        // "1": the cleaner may come in while nobody is at home; "0": contact first.
        String allowClean = cardRadiobtnYes.isChecked() ? Constant.TRUE : Constant.FALSE;
        // The message is optional and may be sent empty.
        presenter.commitCleanForm(startTime, endTime, name, phone, allowClean, messageEdit.getText().toString());
    }

    @Override
    public void commitSuccess() {
        MakeToast.create(this, R.string.toast_commit_success_activity_function_clean);
        finishWithOK();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
