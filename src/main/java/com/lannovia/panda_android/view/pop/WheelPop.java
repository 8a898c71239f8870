/*
 * Bottom popup that puts a WheelView of the given strings under a title. Confirm dismisses first,
 * then gives the listener the string at the wheel's current index, or null when the list is empty;
 * cancel only dismisses. If the context is a BaseActivity, showPicker dims its background and the
 * dismiss listener clears it. Other contexts skip the dimming, but showPicker still casts the
 * context to Activity to get its window.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.view.TimePickerDialog.wheel.WheelView;

import java.util.List;

/**
 * Bottom popup with a title and one wheel of the given texts. "确定" closes it and hands the
 * current text to the listener; the activity's background is dimmed while it shows.
 */
public class WheelPop extends PopupWindow {

    private final Context mContext;
    private final TextView titleText;
    private final WheelView wheelView;
    private OnConfirmClickListener onConfirmClickListener;

    /**
     * The confirm handler looks up the wheel's index in this same list object, so the wheel and
     * the reported text come from one list.
     */
    public WheelPop(Context context, final List<String> items) {
        super(context);
        mContext = context;
        View view = View.inflate(context, R.layout.pop_wheel, null);
        titleText = (TextView) view.findViewById(R.id.text_title_pop_wheel);
        // The wheel is built in code and added to the layout's container at full width and natural
        // height.
        wheelView = new WheelView(context);
        wheelView.setItems(items);
        ((LinearLayout) view.findViewById(R.id.linear_wheels_pop_wheel)).addView(wheelView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.text_cancel_pop_wheel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.text_confirm_pop_wheel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss comes before the listener, so the background is already undimmed
                // when the listener runs.
                dismiss();
                if (onConfirmClickListener != null) {
                    // With an empty list the wheel has no valid index, so null is reported instead
                    // of calling get; e.g. items [a, b, c] with the wheel on 1 report b.
                    onConfirmClickListener.onConfirmClick(items.isEmpty() ? null : items.get(getCurrentItem()));
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The instanceof check lets a plain Context skip the undimming instead of failing
                // a cast.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).hideBackground();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public void showPicker() {
        // The cast requires an Activity context even though the constructor accepts any Context;
        // the instanceof check below covers only the dimming.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showBackground();
        }
    }

    /** The position of the current text in the list. */
    public int getCurrentItem() {
        return wheelView.getCurrentItem();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(@Nullable String selItem);
    }
}
