/*
 * Builds a full-width bottom dialog of five wheels (year, month, day, hour and minute) from the
 * values set through its Builder, and reports the chosen moment through OnDateSetListener.
 * createView sets the wheels from the starting moment, clamped between the minimum and the
 * maximum. The year wheel counts from minYear, so a wheel index turns back into a year by adding
 * minYear. Changing the year or month rebuilds the day wheel to fit the month, and confirming
 * reads all five wheels, clamps the result again and hands it to the call back.
 */
package com.lannovia.panda_android.view.TimePickerDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TimePickerDialog.data.Type;
import com.lannovia.panda_android.view.TimePickerDialog.listener.OnDateSetListener;
import com.lannovia.panda_android.view.TimePickerDialog.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog with wheels for a moment between a minimum and a maximum, made by its Builder.
 * "确定" hands the chosen moment to the call back.
 */
public class TimePickerDialog extends DialogFragment {

    private OnDateSetListener callBack;
    private boolean cyclic = true;
    /**
     * Defaults to 0, the start of the epoch in milliseconds.
     */
    private long minMillseconds;
    private long maxMillseconds = Long.MAX_VALUE;
    /**
     * Taken when the dialog object is created, unless the Builder sets another value.
     */
    private long currentMillseconds = System.currentTimeMillis();
    private Type type = Type.ALL;
    private String title;
    private int themeColor = 0xFF333333;
    private int normalColor = 0xFFBBBBBB;
    private int selectorColor = 0xFF333333;
    private int textSize = 16;

    /**
     * The year of the minimum; year wheel index i stands for year minYear + i.
     */
    private int minYear;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // The title feature must be removed before setContentView, which leaves only the inflated
        // layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height places the dialog as a sheet along the
        // bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private View createView() {
        View view = View.inflate(getActivity(), R.layout.pop_wheel, null);
        TextView cancel = (TextView) view.findViewById(R.id.text_cancel_pop_wheel);
        TextView titleText = (TextView) view.findViewById(R.id.text_title_pop_wheel);
        TextView sure = (TextView) view.findViewById(R.id.text_confirm_pop_wheel);
        cancel.setTextColor(themeColor);
        titleText.setTextColor(themeColor);
        sure.setTextColor(themeColor);
        titleText.setText(title);
        // Cancel only dismisses the dialog; confirm also passes the wheels' moment on, if a call
        // back is set.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onDateSet(TimePickerDialog.this, getChosenMillseconds());
                }
            }
        });

        LinearLayout wheels = (LinearLayout) view.findViewById(R.id.linear_wheels_pop_wheel);
        Calendar min = calendar(minMillseconds);
        Calendar max = calendar(maxMillseconds);
        // Example: a current moment earlier than the minimum starts the wheels at the minimum.
        Calendar current = calendar(Math.max(minMillseconds, Math.min(maxMillseconds, currentMillseconds)));
        minYear = min.get(Calendar.YEAR);
        // Type.ALL: year, month, day, hour and minute.
        yearWheel = addWheel(wheels, numbers(minYear, max.get(Calendar.YEAR), "年"),
                current.get(Calendar.YEAR) - minYear);
        // Calendar months count from 0, so index 0 is the item 01月 and index 11 is 12月.
        monthWheel = addWheel(wheels, numbers(1, 12, "月"), current.get(Calendar.MONTH));
        // days() reads the year and month wheels, so both must exist before this line; day 1 is
        // index 0.
        dayWheel = addWheel(wheels, days(), current.get(Calendar.DAY_OF_MONTH) - 1);
        hourWheel = addWheel(wheels, numbers(0, 23, "时"), current.get(Calendar.HOUR_OF_DAY));
        minuteWheel = addWheel(wheels, numbers(0, 59, "分"), current.get(Calendar.MINUTE));
        // Because WheelView.setItems clamps the current index, day 31 becomes the last day of a
        // shorter month: switching to February 2023 leaves 28 items, and index 30 becomes 27.
        Runnable updateDays = new Runnable() {
            @Override
            public void run() {
                dayWheel.setItems(days());
            }
        };
        // The hour and minute wheels need no listener, because their ranges never change.
        yearWheel.setOnChangedListener(updateDays);
        monthWheel.setOnChangedListener(updateDays);
        return view;
    }

    /** The days of the month the year and month wheels show. */
    private List<String> days() {
        Calendar month = Calendar.getInstance();
        // clear() resets every field, so only the year, the month and day 1 are set. Example: year
        // 2024 with month index 1 gives 29 days.
        month.clear();
        month.set(minYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        return numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
    }

    private WheelView addWheel(LinearLayout wheels, List<String> items, int currentItem) {
        WheelView wheel = new WheelView(getActivity());
        wheel.setCyclic(cyclic);
        wheel.setTextColors(normalColor, selectorColor);
        wheel.setTextSize(textSize);
        wheel.setItems(items);
        // setCurrentItem clamps the index into the item range, so a start index outside it shows
        // the nearest end.
        wheel.setCurrentItem(currentItem);
        // Each wheel takes an equal share of the row's width.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The moment the wheels show, kept between the minimum and the maximum. */
    private long getChosenMillseconds() {
        Calendar chosen = Calendar.getInstance();
        // clear() leaves seconds and milliseconds at zero, so the result always falls on a whole
        // minute.
        chosen.clear();
        chosen.set(minYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
        // Example: wheels showing a moment later than the maximum return the maximum itself.
        return Math.max(minMillseconds, Math.min(maxMillseconds, chosen.getTimeInMillis()));
    }

    private static Calendar calendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone, so the wheels show local time.
        calendar.setTimeInMillis(millseconds);
        return calendar;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Numbers below 10 get a leading 0: 5 with 时 becomes 05时.
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }

    /**
     * Writes straight into the single dialog created with the Builder, and build returns that same
     * instance each time, so setters called after build still change it.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        /**
         * Takes the title text itself, which is shown as it is.
         */
        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        /** The colour of the title and of the two buttons. */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            dialog.normalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.selectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            dialog.textSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
