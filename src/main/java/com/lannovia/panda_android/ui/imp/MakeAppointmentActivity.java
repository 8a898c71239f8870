/*
 * Collects an appointment request (name, gender, phone, industry, appointment date, a second date
 * from the live-time picker and a free-text message) and hands it to MakeAppointmentPresenter.
 * onCreate binds views, builds the popups and listeners, then reads modelID from the intent and
 * asks the presenter for the form data. The presenter answers through initForm, which prefills the
 * user's details and loads both date pickers, and through commitSuccess once a submission is
 * accepted. The industry comes back from IndustryListActivity through onActivityResult.
 * onCommitClick stores appointmentTime, and commitSuccess reads it back to build the confirmation
 * message, so that callback must follow a commit.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes;
import com.lannovia.panda_android.presenter.imp.MakeAppointmentPresenter;
import com.lannovia.panda_android.ui.IMakeAppointmentView;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.MakeLog;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.AppointmentTimePicker;
import com.lannovia.panda_android.view.pop.ConfirmDialog;
import com.lannovia.panda_android.view.pop.TimeListPop;

import java.util.ArrayList;
import java.util.List;

public class MakeAppointmentActivity extends BaseActivity implements IMakeAppointmentView {

    private static final String TAG = "MakeAppointmentActivity";
    /**
     * Request code passed to startActivityForResult for the industry list; onActivityResult
     * ignores results carrying any other code.
     */
    private static final int REQUEST_CODE_INDUSTRY = 0;
    /**
     * Passed as the status argument to the AppointmentTimePicker built in initForm.
     */
    public static final int TIME_STATUS_MAKEAPPOINTMENT = 4;

    @BindView(R.id.top_layout_activity_make_appointment)
    TopLayout topLayout;
    @BindView(R.id.check_gender_male_activity_make_appointment)
    SimpleCheck checkMale;
    @BindView(R.id.check_gender_female_activity_make_appointment)
    SimpleCheck checkFemale;
    @BindView(R.id.card_name)
    SimpleEditCard nameCard;
    @BindView(R.id.card_phone)
    SimpleEditCard phoneCard;
    @BindView(R.id.card_industry)
    SimpleTextCard industryCard;
    @BindView(R.id.card_appointment_time)
    SimpleTextCard appointmentTimeCard;
    @BindView(R.id.card_live_time)
    SimpleTextCard liveTimeCard;
    @BindView(R.id.edit_leave_message)
    EditText messageEdit;

    /**
     * modelID comes from the launching intent and projectID from the form data in initForm; both
     * are sent back with the commit.
     */
    private String modelID;
    private String projectID;
    /**
     * Set only from the industry list result; onCommitClick refuses to submit while it is empty.
     */
    private String industryCode;
    /**
     * Saved by onCommitClick just before committing, so commitSuccess can put it into the
     * confirmation message.
     */
    private String appointmentTime;

    private ConfirmDialog confirmDialog;
    /**
     * The three lists are created in initPopup, and initForm later clears and refills them in
     * place rather than replacing them.
     */
    private List<String> appointmentDateList;
    private List<String> liveDateList;
    private List<String> timeList;
    private AppointmentTimePicker appointmentTimePicker;
    private TimeListPop liveTimePicker;

    private MakeAppointmentPresenter presenter;
    /**
     * Taken from the intent and forwarded unchanged to both presenter calls; initData turns a
     * missing extra into an empty string.
     */
    private String is_dispersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_appointment);
        ButterKnife.bind(this);

        presenter = new MakeAppointmentPresenter(this);

        // Order matters: initView creates the popups and lists that initForm fills, so they must
        // exist before initData starts the request whose reply calls initForm.
        initView();
        initCtrl();
        initData();
    }

    @Override
    protected View getBackgroundView() {
        return findViewById(R.id.view_background);
    }

    private void initView() {
        initPopup();
        initTopLayout();
        initCheckGender();
    }

    private void initCtrl() {
        // Opens the industry list; the user's choice arrives later in onActivityResult.
        industryCard.setChooseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MakeAppointmentActivity.this,
                        IndustryListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_INDUSTRY);
            }
        });

        appointmentTimeCard.setChooseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // appointmentTimePicker is created only in initForm, so until the form data has
                // arrived a tap does nothing.
                if (appointmentTimePicker != null) {
                    appointmentTimePicker.showPicker();
                }
            }
        });

        liveTimeCard.setChooseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // liveTimePicker is built in initPopup, so it is never null here, but its date
                // list stays empty until initForm fills it.
                liveTimePicker.showPicker();
            }
        });
    }

    private void initData() {
        modelID = getIntent().getStringExtra("modelID");
        is_dispersion = getIntent().getStringExtra("is_dispersion");
        if (is_dispersion == null) {
            is_dispersion = "";
        }
        // Only in dev builds does a missing modelID stop the screen; in other builds the empty id
        // is sent to the presenter as is.
        if (PandaApp.isDev() && TextUtils.isEmpty(modelID)) {
            throw new AssertionError("modelID is empty");
        }

        presenter.initAppointmentForm(modelID, is_dispersion);
    }

    private void initPopup() {
        confirmDialog = new ConfirmDialog(this);
        // Confirming the success dialog leaves the screen through the normal back path.
        confirmDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeAppointmentActivity.this.onBackPressed();
            }
        });

        timeList = new ArrayList<>();
        appointmentDateList = new ArrayList<>();
        liveDateList = new ArrayList<>();

        //liveTimePicker
        liveTimePicker = new TimeListPop(this, liveDateList);
        liveTimePicker.setTitle(R.string.text_card_title_live_in_time_activity_make_appointment);
        liveTimePicker
                .setOnConfirmClickListener(new TimeListPop.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(@Nullable String time) {
                        liveTimeCard.setContent(time);
                    }
                });
    }

    private void initTopLayout() {
        topLayout.init(this);
        topLayout.setTitle(R.string.text_title_activity_make_appointment);
    }

    /**
     * The two listeners make the pair act like radio buttons: checking one unchecks the other. For
     * example, tapping female while male is checked leaves only female checked. Unchecking a box
     * does nothing to the other one.
     */
    private void initCheckGender() {
        checkMale.setSingleCheck(true);
        checkFemale.setSingleCheck(true);
        checkMale.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean status) {
                if (status) {
                    checkFemale.setChecked(false);
                }
            }
        });
        checkFemale.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean status) {
                if (status) {
                    checkMale.setChecked(false);
                }
            }
        });
    }

    /**
     * Handles a tap anywhere on the male row; initForm also calls it to preselect the gender sent
     * by the server.
     */
    @OnClick(R.id.linear_gender_male_activity_make_appointment)
    public void onMaleClick() {
        checkMale.setChecked(true);
    }

    @OnClick(R.id.linear_gender_female_activity_make_appointment)
    public void onFemaleClick() {
        checkFemale.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only a successful reply to the industry request that carries an intent; a
        // cancelled pick leaves the previous industry in place.
        if (RESULT_OK != resultCode || REQUEST_CODE_INDUSTRY != requestCode || data == null) {
            return;
        }

        industryCode = data.getStringExtra("industryCode");
        // In non-dev builds an empty code is stored anyway, and onCommitClick then rejects the
        // form until another industry is picked.
        if (PandaApp.isDev() && TextUtils.isEmpty(industryCode)) {
            throw new AssertionError("industry code is empty");
        }
        String industryName = data.getStringExtra("industryName");

        industryCard.setContent(industryName);
    }

    @OnClick(R.id.text_commit_message)
    public void onCommitClick() {
        // Checks the fields in screen order and stops at the first gap with a toast naming it, so
        // only one problem is reported per tap.
        String name = nameCard.getContent();
        if (TextUtils.isEmpty(name)) {
            MakeToast.create(this, R.string.hint_card_name_activity_make_appointment);
            return;
        }

        String gender = null;
        // If neither box is checked, gender stays null and the submission stops below.
        if (checkMale.isChecked()) {
            gender = Constant.GENDER_MALE;
        } else if (checkFemale.isChecked()) {
            gender = Constant.GENDER_FEMALE;
        }
        if (gender == null) {
            MakeToast.create(this, R.string.toast_gender_is_empty_make_appointment);
            return;
        }

        String phone = phoneCard.getContent();
        if (TextUtils.isEmpty(phone)) {
            MakeToast.create(this, R.string.hint_card_phone_activity_make_appointment);
            return;
        }

        if (TextUtils.isEmpty(industryCode)) {
            MakeToast.create(this, R.string.toast_industry_is_empty_make_appointment);
            return;
        }

        // The time cards show the choose placeholder text until a date is confirmed, so that text
        // counts as empty too.
        appointmentTime = appointmentTimeCard.getText();
        if (TextUtils.isEmpty(appointmentTime) ||
                appointmentTime.equals(getString(R.string.text_choose_activity_make_appointment))) {
            MakeToast.create(this, R.string.toast_appointment_time_is_empty_make_appointment);
            return;
        }

        String liveTime = liveTimeCard.getText();
        if (TextUtils.isEmpty(liveTime) || liveTime.equals(getString(R.string.text_choose_activity_make_appointment))) {
            MakeToast.create(this, R.string.toast_live_in_time_is_empty_activity_make_appointment);
            return;
        }

        // projectID is whatever initForm stored; the free-text message may be empty.
        presenter.commitAppointmentForm(projectID, modelID, name, gender, phone,
                industryCode, appointmentTime, liveTime, messageEdit.getText().toString(), is_dispersion);
    }

    @Override
    public void initForm(@NonNull AppointmentInitRes.AppointmentInit initData) {
        AppointmentInitRes.AppointmentInit.UserInfo userInfo = initData.getUinfo();
        // 名字
        nameCard.setContent(userInfo.getUname());
        // 性别
        String gender = userInfo.getSex();
        // An unknown or missing sex value leaves both boxes unchecked and is only logged.
        if (Constant.GENDER_MALE.equals(gender)) {
            onMaleClick();
        } else if (Constant.GENDER_FEMALE.equals(gender)) {
            onFemaleClick();
        } else {
            MakeLog.create(Log.VERBOSE, TAG, "initForm", "wrong response", "gender is illegal");
        }
        // 手机
        String phone = userInfo.getPhone();
        phoneCard.setContent(phone);
        if (TextUtils.isEmpty(phone)) {
            MakeLog.create(Log.VERBOSE, TAG, "initForm", "wrong response", "phone is illegal");
        }

        timeList.clear();
        timeList.addAll(initData.getTime_arr());
        appointmentDateList.clear();
        appointmentDateList.addAll(initData.getReserve_data());
        // Rebuilt on every call; once it exists, the appointment card's tap handler starts opening
        // it.
        appointmentTimePicker =
                new AppointmentTimePicker(this, appointmentDateList, timeList, TIME_STATUS_MAKEAPPOINTMENT);
        appointmentTimePicker
                .setTitle(R.string.text_card_title_appointment_time_activity_make_appointment);
        appointmentTimePicker
                .setOnConfirmClickListener(new AppointmentTimePicker.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String date, String timeA, String timeB) {
                        // Only the date is shown on the card; the picker's timeA and timeB are
                        // dropped, and onCommitClick later reads this card text as
                        // appointmentTime.
                        appointmentTimeCard.setContent(date);
                    }
                });

        appointmentTimePicker.updateView();

        liveDateList.clear();
        liveDateList.addAll(initData.getIn_data());
        // liveTimePicker has existed since initPopup, so here it is only refreshed after its list
        // is refilled.
        liveTimePicker.updateView();

        projectID = initData.getProjects_id();
    }

    @Override
    public void commitSuccess() {
        // Index 0 is the tip and index 1 is the message.
        SpannableStringBuilder[] builders = getAppointmentSpannable();
        confirmDialog.show(builders[0], builders[1]);
    }

    /**
     * Builds the two texts of the success dialog: the tip, all in textPrimary, and the message
     * with appointmentTime filled in and colored in three fixed ranges.
     */
    private SpannableStringBuilder[] getAppointmentSpannable() {
        int primaryColor = getResources().getColor(R.color.textPrimary);
        int importantColor = getResources().getColor(R.color.colorPrimary);

        String tip = getString(R.string.text_tip_make_appointment_dialog);
        SpannableStringBuilder tipBuilder = new SpannableStringBuilder(tip);
        tipBuilder.setSpan(new ForegroundColorSpan(primaryColor), 0, tip.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String message = getString(R.string.text_message_make_appointment_dialog, appointmentTime);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(message);
        // The offsets 0–2, 2–24 and 24–32 are fixed character positions that do not follow the
        // length of appointmentTime, so the formatted message must be at least 32 characters long
        // for these setSpan calls to succeed.
        messageBuilder.setSpan(new ForegroundColorSpan(primaryColor),
                0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageBuilder.setSpan(new ForegroundColorSpan(importantColor),
                2, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageBuilder.setSpan(new ForegroundColorSpan(primaryColor),
                24, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableStringBuilder[]{tipBuilder, messageBuilder};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this view from the presenter when the screen goes away.
        presenter.detachView(this);
    }
}
