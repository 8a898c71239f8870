/*
 * A bottom popup, half the screen high, for picking a date from one list and a time slot from
 * another, then reporting the choice. The constructor picks the prompt text by status, and for
 * status 1 it drops every slot in timeList whose end time is before now. A date click updates the
 * date text and, for status 1, rebuilds the slot list. A slot click stores its text, and the
 * confirm button splits that text into start and end times on the chosen date for
 * OnConfirmClickListener. Showing dims the activity and dismissing undims it, so the activity must
 * be a BaseActivity.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.AppointmentDatePickerAdapter;
import com.lannovia.panda_android.adapter.AppointmentTimePickerAdapter;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.DateUtils;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.util.PreferenceHelper;
import com.lannovia.panda_android.util.SystemState;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppointmentTimePicker extends PopupWindow {

    @BindView(R.id.recycler_date_view_appointment_time_picker)
    RecyclerView rcDatePickerList;
    @BindView(R.id.recycler_time_view_appointment_time_picker)
    RecyclerView rcTimePickerList;
    @BindView(R.id.text_title_appointment_time_picker)
    TextView tvTitle;
    @BindView(R.id.notice_view_appointment_time_picker)
    TextView noticeViewAppointment;

    private AppointmentDatePickerAdapter dateAdapter;
    private AppointmentTimePickerAdapter timeAdapter;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Full text of the chosen date item; it holds the first date until a date is clicked.
     */
    private String showDateText;
    /**
     * Chosen slot text; null until a slot is clicked, and cleared again when a status 1 date click
     * rebuilds the slots.
     */
    private String showTimeText;
    /**
     * Prompt shown when confirming without both a date and a slot; set from status in the
     * constructor.
     */
    private String toast;
    private Activity mAttachActivity;
    /**
     * First ten characters of the chosen date text, used as the date part of the start and end
     * times.
     */
    private String date;

    public AppointmentTimePicker(@NonNull final Activity attachActivity,
                                 @NonNull List<String> dateList,
                                 @NonNull List<String> timeList, int status) {
        super(attachActivity);
        mAttachActivity = attachActivity;
        LayoutInflater layoutInflater = (LayoutInflater) attachActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_appointment_time_picker, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtils.getScreenHeight(mAttachActivity) / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // Dismissing undims the activity; the cast requires attachActivity to be a BaseActivity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) attachActivity).hideBackground();
            }
        });
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Only status 1 filters the slots; 2 to 4 just pick the prompt.
        switch (status) {
            case 1:
                toast = "请选择维修时间";

                String timeToString = DateUtils.getTimeToString(System.currentTimeMillis());

                // 去掉当前时间之前的时间段
                Iterator<String> timeListIterator = timeList.iterator();
                while (timeListIterator.hasNext()) {
                    String time = timeListIterator.next();
                    // The slot's end time is taken from characters 6 to 10 once spaces are
                    // removed, so "09:00 - 10:00" becomes "09:00-10:00" and gives "10:00".
                    String endTime = DateUtils.removeAllSpace(time).substring(6, 11);
                    try {
                        // A slot is dropped when the current time parses to a later stamp than its
                        // end; if parsing fails, the slot is kept.
                        if (DateUtils.dateToStamp(timeToString) > DateUtils.dateToStamp(endTime)) {
                            // Removal goes through the iterator, so the timeList passed in is
                            // itself shortened.
                            timeListIterator.remove();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                toast = "请选择取衣时间";
                break;
            case 3:
                toast = "请选择保洁时间";
                break;
            case 4:
                toast = "请选择约看时间";
        }
        LinearLayoutManager dateManager = new LinearLayoutManager(mAttachActivity);
        LinearLayoutManager timeManager = new LinearLayoutManager(mAttachActivity);
        rcDatePickerList.setLayoutManager(dateManager);
        rcTimePickerList.setLayoutManager(timeManager);
        dateAdapter = new AppointmentDatePickerAdapter(mAttachActivity, dateList);
        // With no slots left, the notice view is shown in place of the slot list.
        if (timeList.size() > 0) {
            rcTimePickerList.setVisibility(View.VISIBLE);
            noticeViewAppointment.setVisibility(View.GONE);
        } else {
            rcTimePickerList.setVisibility(View.GONE);
            noticeViewAppointment.setVisibility(View.VISIBLE);
        }
        timeAdapter = new AppointmentTimePickerAdapter(mAttachActivity, timeList);
        rcDatePickerList.setAdapter(dateAdapter);
        rcTimePickerList.setAdapter(timeAdapter);
        // dateList must not be empty. The first date is preset, as a date click would set it.
        showDateText = dateList.get(0);
        // Each date text must begin with a ten-character date, or substring throws
        // StringIndexOutOfBoundsException.
        date = showDateText.substring(0, 10);
        dateAdapter.setOnItemClickListener(new AppointmentDatePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int postion) {
                date = text.substring(0, 10);
                dateAdapter.setDefSelect(postion);
                showDateText = text;
                //维修时按所选日期重新筛选时间段
                if (status == 1) {
                    showTimeText = null;
                    weixiuTimeShow(timeList, postion);
                }
                // weixiuTimeShow may replace timeAdapter, so the slot listener is attached again
                // to the current adapter.
                timeAdapterClick();
            }
        });
        // Attaches the slot listener to the first adapter; date clicks attach it again.
        timeAdapterClick();
    }

    //时间段选择
    private void timeAdapterClick() {
        timeAdapter.setOnItemClickListener(new AppointmentTimePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String timeText, int position) {
                showTimeText = timeText;
            }
        });
    }

    //按所选日期显示可选时间段
    private void weixiuTimeShow(List<String> timeList, int position) {
        // Position 0 filters timeList by the current time and shows it; any other position shows
        // the slots stored under FIXTIMELIST instead.
        List<String> fixTimeList = new ArrayList<>();
        // Only the first date item has past slots removed.
        if (position == 0) {
            String timeToString = DateUtils.getTimeToString(System.currentTimeMillis());
            Iterator<String> timeListIterator = timeList.iterator();
            while (timeListIterator.hasNext()) {
                String time = timeListIterator.next();
                String endTime = DateUtils.removeAllSpace(time).substring(6, 11);
                try {
                    if (DateUtils.dateToStamp(timeToString) > DateUtils.dateToStamp(endTime)) {
                        // This removes from the same timeList the constructor filtered, so a
                        // dropped slot stays gone for later clicks.
                        timeListIterator.remove();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // If nothing is left, timeAdapter keeps its old adapter and the list is hidden behind
            // the notice.
            if (timeList.size() > 0) {
                rcTimePickerList.setVisibility(View.VISIBLE);
                noticeViewAppointment.setVisibility(View.GONE);
                timeAdapter = new AppointmentTimePickerAdapter(mAttachActivity, timeList);
                rcTimePickerList.setAdapter(timeAdapter);
            } else {
                rcTimePickerList.setVisibility(View.GONE);
                noticeViewAppointment.setVisibility(View.VISIBLE);
            }
        } else {
            // Later dates always show the list, even when the stored set is empty.
            rcTimePickerList.setVisibility(View.VISIBLE);
            noticeViewAppointment.setVisibility(View.GONE);
            PreferenceHelper helper = new PreferenceHelper(mAttachActivity);
            // The key must be stored, because a null Set makes the ArrayList constructor throw.
            // The Set has no order, so the slots are sorted ("09:00-10:00" before "14:00-15:00").
            fixTimeList = new ArrayList<>(helper.getPreferenceSetString("FIXTIMELIST", null));//拿到时间列表
            Collections.sort(fixTimeList);
            timeAdapter = new AppointmentTimePickerAdapter(mAttachActivity, fixTimeList);
            rcTimePickerList.setAdapter(timeAdapter);
        }
    }

    /**
     * Hides the soft keyboard, shows the popup at the bottom of the activity's decor view and dims
     * the activity through BaseActivity.
     */
    public void showPicker() {
        hideKeyBoardIfNeed();
        View rootView = mAttachActivity.getWindow().getDecorView();
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ((BaseActivity) mAttachActivity).showBackground();
    }

    private void hideKeyBoardIfNeed() {
        // toggleSoftInput flips the keyboard state, so it is called only when SystemState reports
        // the keyboard as shown.
        if (SystemState.isKeyboardShown(mAttachActivity.getWindow().getDecorView())) {
            InputMethodManager imm = (InputMethodManager) mAttachActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.image_confirm_view_appointment_time_picker)
    public void onConfirmClick() {
        // Without a listener the click does nothing and the popup stays open.
        if (onConfirmClickListener != null) {
            // Both a date and a slot must be chosen; otherwise the prompt is toasted and the popup
            // stays open.
            if (TextUtils.isEmpty(showDateText) || TextUtils.isEmpty(showTimeText)) {
                Toast.makeText(mAttachActivity, toast, Toast.LENGTH_SHORT).show();
            } else {
                // Slot text must contain "-". For example, "09:00-10:00" gives startTime "<date>
                // 09:00:00" and endTime "<date> 10:00:00", on the date shown when confirming.
                String[] time = showTimeText.split("-");
                String startTime = String.format("%s %s:00", date, time[0]);
                String endTime = String.format("%s %s:00", date, time[1]);
                // Joins the full date text and slot text with a space, such as "<date text>
                // 09:00-10:00".
                String formatTime = String.format("%s %s", showDateText, showTimeText);
                onConfirmClickListener.onConfirmClick(formatTime, startTime, endTime);
                // Dismissing also runs the dismiss listener, which undims the activity.
                dismiss();
            }
        }
    }

    @OnClick(R.id.image_cancel_view_appointment_time_picker)
    public void onCancelClick() {
        dismiss();
    }

    public void setTitle(int resString) {
        setTitle(mAttachActivity.getString(resString));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String chooseTime, String startTime, String endTime);
    }

    /**
     * 更新界面
     */
    public void updateView() {
        // Refreshes both lists after their data changes; timeAdapter is whichever adapter was set
        // last.
        if (dateAdapter != null) {
            dateAdapter.notifyDataSetChanged();
        }
        if (timeAdapter != null) {
            timeAdapter.notifyDataSetChanged();
        }
    }
}
