package com.lannovia.panda_android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lannovia.panda_android.R;

/**
 * A row card that leads to another screen: its title, with an arrow at the right end.
 */
public class EnterCard extends AppCompatTextView {

    public EnterCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
    }
}
