package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * The checkout's bottom bar: the total to pay beside the pay button. A tap anywhere on the bar
 * goes to its click listener.
 */
public class TotalCardView extends LinearLayout {

    private final TextView totalText;

    public TotalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_total_card, this, true);
        totalText = (TextView) findViewById(R.id.text_total_view_total_card);
    }

    public void setTotal(String total) {
        totalText.setText(getContext().getString(R.string.text_total_view_total_card, total));
    }
}
