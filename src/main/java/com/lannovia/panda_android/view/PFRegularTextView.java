package com.lannovia.panda_android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text view of the app's regular text style.
 */
public class PFRegularTextView extends AppCompatTextView {

    public PFRegularTextView(Context context) {
        super(context);
    }

    public PFRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
