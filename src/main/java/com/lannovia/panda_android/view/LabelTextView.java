package com.lannovia.panda_android.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.util.DisplayUtils;

/**
 * A feature label: short text in a thin rounded frame.
 */
public class LabelTextView extends AppCompatTextView {

    public LabelTextView(Context context) {
        super(context);
        int padding = (int) DisplayUtils.convertPixel(context, 10);
        setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(DisplayUtils.convertPixel(context, 4));
        frame.setStroke(1, getResources().getColor(R.color.textLight));
        setBackgroundDrawable(frame);
    }
}
