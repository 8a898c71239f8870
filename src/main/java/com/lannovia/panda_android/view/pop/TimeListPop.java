/*
 * Bottom popup showing a list of time strings through an AppointmentDatePickerAdapter. Tapping a
 * row only records its text. Confirm passes that text to the listener and then dismisses; the text
 * is null if no row was tapped since construction or since updateView. showPicker dims the
 * activity through BaseActivity.showBackground, and the dismiss listener undims it, so confirm,
 * cancel and outside taps all restore the background.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.AppointmentDatePickerAdapter;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.DisplayUtils;

import java.util.List;

/**
 * Bottom popup with one list of times; confirm reports the tapped one (null when none was tapped).
 * The activity must be a BaseActivity, whose background dims while the popup shows.
 */
public class TimeListPop extends PopupWindow {

    /**
     * Receives null when confirm is tapped before any row.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(@Nullable String time);
    }

    private final Activity activity;
    private final TextView titleText;
    private final AppointmentDatePickerAdapter adapter;
    private OnConfirmClickListener onConfirmClickListener;
    private String selectTime;

    public TimeListPop(final Activity activity, List<String> timeList) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_time_list, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is half the screen whatever the list's length, e.g. 960 px on a 1920 px
        // screen; longer lists scroll inside it.
        setHeight(DisplayUtils.getScreenHeight(activity) / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every dismissal, whether from confirm, cancel or an outside tap, and pairs with
        // showBackground in showPicker.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) activity).hideBackground();
            }
        });

        titleText = (TextView) view.findViewById(R.id.text_title_pop_time_list);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_pop_time_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AppointmentDatePickerAdapter(activity, timeList);
        // -1 starts with no row highlighted, which matches selectTime starting as null.
        adapter.setDefSelect(-1);
        adapter.setOnItemClickListener(new AppointmentDatePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int postion) {
                // Only the text is kept; the position argument is not used, and nothing is
                // reported until confirm.
                selectTime = text;
            }
        });
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.text_confirm_pop_time_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the popup still showing and the
                // background still dimmed.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(selectTime);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.text_cancel_pop_time_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(int titleRes) {
        titleText.setText(titleRes);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public void showPicker() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ((BaseActivity) activity).showBackground();
    }

    /** Shows the list again after it changed; the earlier choice is dropped. */
    public void updateView() {
        // The stored text and the adapter's highlight are reset together, so confirm cannot report
        // a row that no longer shows as chosen.
        selectTime = null;
        adapter.setDefSelect(-1);
    }
}
