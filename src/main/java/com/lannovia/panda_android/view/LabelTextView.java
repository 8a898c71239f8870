package com.lannovia.panda_android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.util.DisplayUtils;

/**
 * A small framed label, such as one feature of a room.
 */
public class LabelTextView extends AppCompatTextView {

    public LabelTextView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bg_label);
        int padding = (int) DisplayUtils.dip2px(context, 4);
        setPadding(padding, padding / 2, padding, padding / 2);
    }
}
