/*
 * Collects a reservation for one room and submits it through ReservePresenter. onCreate binds the
 * views, reads the room id, and makes the two gender checks exclusive. It also builds the move-in
 * date list and the chooser listeners, then prefills name and phone from UserInfoModel. The
 * industry comes back from IndustryListActivity in onActivityResult, and the date comes from
 * TimeListPop. onCommitClick checks the fields and submits; the presenter's answer arrives in
 * reserveSuccess or reserveFail, and both close the loading state.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.api.bean.rent.ReserveInitRes;
import com.lannovia.panda_android.model.api.bean.rent.ReserveRes;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.ReservePresenter;
import com.lannovia.panda_android.ui.IReserveView;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.OfflineDialog;
import com.lannovia.panda_android.view.pop.TimeListPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 预定: the reservation form for the room of the extra "roomID". Name and phone start from the kept
 * user info; the user gives the gender, the industry and the move-in date. The order it makes is
 * paid on PayActivity, or offline through the OfflineDialog.
 */
public class ReserveActivity extends LoadingActivity implements IReserveView {

    /**
     * Request code for IndustryListActivity. onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_CODE_INDUSTRY = 0;
    /**
     * Move-in dates offered, from today on.
     */
    private static final int LIVE_DAYS = 30;

    @BindView(R.id.top_layout_activity_reserve)
    TopLayout topLayout;
    @BindView(R.id.check_gender_male_activity_reserve)
    SimpleCheck checkMale;
    @BindView(R.id.check_gender_female_activity_reserve)
    SimpleCheck checkFemale;
    @BindView(R.id.card_name_activity_reserve)
    SimpleEditCard nameCard;
    @BindView(R.id.card_phone_activity_reserve)
    SimpleEditCard phoneCard;
    @BindView(R.id.card_industry_activity_reserve)
    SimpleTextCard industryCard;
    @BindView(R.id.card_live_time_activity_reserve)
    SimpleTextCard liveTimeCard;

    private String roomID;
    /**
     * Set only from the industry list's result. It stays empty until then, and empty blocks
     * submission.
     */
    private String industryCode;

    /**
     * Built once in onCreate, so the offered dates start from the day the screen was opened.
     */
    private TimeListPop liveTimePicker;
    /**
     * Created on the first offline reservation and reused afterwards.
     */
    private OfflineDialog offlineDialog;

    private ReservePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve);
        ButterKnife.bind(this);
        presenter = new ReservePresenter(this);
        roomID = getIntent().getStringExtra("roomID");

        topLayout.init(this);
        topLayout.setTitle(R.string.title_activity_reserve);
        initCheckGender();
        initPopup();
        initCtrl();

        // Name and phone are only prefilled. The user can still edit them, and onCommitClick reads
        // both cards again.
        UserInfo userInfo = UserInfoModel.getUserInfo();
        nameCard.setContent(userInfo.getNickname());
        phoneCard.setContent(userInfo.getMobile());
    }

    @Override
    protected View getBackgroundView() {
        return findViewById(R.id.view_background);
    }

    private void initPopup() {
        List<String> liveDateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Each pass formats the calendar as yyyy-MM-dd, then moves it one day on. Opening on the
        // 30th of a 31-day month gives the 30th, the 31st, then the 1st of the next month onward,
        // 30 entries in all, because Calendar.add carries into the next month.
        for (int i = 0; i < LIVE_DAYS; i++) {
            liveDateList.add(DateFormat.format("yyyy-MM-dd", calendar).toString());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        liveTimePicker = new TimeListPop(this, liveDateList);
        liveTimePicker.setTitle(R.string.text_card_title_live_in_time_activity_make_appointment);
        liveTimePicker.setOnConfirmClickListener(new TimeListPop.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(@Nullable String time) {
                // The chosen text is written as is. Whether a date was really chosen is judged
                // later from this card's text.
                liveTimeCard.setContent(time);
            }
        });
    }

    private void initCtrl() {
        industryCard.setChooseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The industry list answers in onActivityResult under REQUEST_CODE_INDUSTRY.
                startActivityForResult(new Intent(ReserveActivity.this, IndustryListActivity.class),
                        REQUEST_CODE_INDUSTRY);
            }
        });

        liveTimeCard.setChooseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveTimePicker.showPicker();
            }
        });
    }

    private void initCheckGender() {
        // Each check's listener clears the other one, so at most one gender is ever selected.
        checkMale.setSingleCheck(true);
        checkFemale.setSingleCheck(true);
        checkMale.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean status) {
                // Only a change to checked clears the other check. Unchecking leaves the other
                // alone, so both can end up unchecked, which onCommitClick rejects.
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

    @OnClick(R.id.linear_gender_male_activity_reserve)
    public void onMaleClick() {
        // Tapping the whole row checks male, and the male listener then clears female.
        checkMale.setChecked(true);
    }

    @OnClick(R.id.linear_gender_female_activity_reserve)
    public void onFemaleClick() {
        checkFemale.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled picks and null data are ignored, and any earlier
        // choice is kept.
        if (RESULT_OK != resultCode || REQUEST_CODE_INDUSTRY != requestCode || data == null) {
            return;
        }
        // The code is what gets submitted; the name is only shown on the card.
        industryCode = data.getStringExtra("industryCode");
        industryCard.setContent(data.getStringExtra("industryName"));
    }

    @OnClick(R.id.text_commit_activity_reserve)
    public void onCommitClick() {
        String name = nameCard.getContent();
        // The checks run in the order name, gender, phone, industry, date. Only the first missing
        // field gets a toast, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            MakeToast.create(this, R.string.hint_card_name_activity_make_appointment);
            return;
        }

        // Gender codes are "1" for male and "2" for female, as on the appointment form.
        String gender = null;
        // Male is tested first, though the listeners keep both from being checked at once.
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

        // This check uses the stored code, not the card's text.
        if (TextUtils.isEmpty(industryCode)) {
            MakeToast.create(this, R.string.toast_industry_is_empty_make_appointment);
            return;
        }

        // The card shows the "choose" placeholder until a date is picked.
        String liveTime = liveTimeCard.getText();
        if (TextUtils.isEmpty(liveTime) || liveTime.equals(getString(R.string.text_choose_activity_make_appointment))) {
            MakeToast.create(this, R.string.toast_live_in_time_is_empty_activity_make_appointment);
            return;
        }

        // Loading stays up until reserveSuccess or reserveFail closes it.
        showLoading();
        // In the presenter's argument order, liveTime comes before industryCode.
        presenter.commitReserveForm(roomID, name, gender, phone, liveTime, industryCode);
    }

    @Override
    public void initForm(@NonNull ReserveInitRes.ReserveInit data) {
    }

    /**
     * Goes on as the unpaid reservations do: PayActivity for the deposit, or the offline dialog
     * leading to the credentials upload.
     */
    @Override
    public void reserveSuccess(@NonNull final ReserveRes.Reserve data) {
        closeLoading();
        // Only the exact string "1" selects offline payment. Any other value, null included, goes
        // to PayActivity.
        if ("1".equals(data.getOfflinepay())) {
            if (offlineDialog == null) {
                offlineDialog = new OfflineDialog(this);
            }
            // The listener is set again on every success, so confirming always uploads the
            // reservation from this call, not an earlier one.
            offlineDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reservation goes whole under the key "Reserve", so ReserveRes.Reserve
                    // has to be a type an Intent extra accepts.
                    startActivity(new Intent(ReserveActivity.this, UploadCredentialsActivity.class)
                            .putExtra("Reserve", data));
                }
            });
            offlineDialog.show(data);
        } else {
            Intent intent = new Intent(this, PayActivity.class);
            // Both total and earnest carry the deposit, so the pay screen gets the deposit as the
            // whole amount. The order type marks it as an earnest order.
            intent.putExtra("total", data.getDeposit());
            intent.putExtra("earnest", data.getDeposit());
            intent.putExtra("orderNumber", data.getO_sn());
            intent.putExtra("orderType", Constant.ORDER_EARNEST);
            startActivity(intent);
        }
    }

    @Override
    public void reserveFail(String message) {
        // The form is left as filled, so the user can correct it and submit again.
        closeLoading();
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unhooks this activity from the presenter made in onCreate.
        presenter.detachView(this);
    }
}
