package com.lannovia.panda_android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.lannovia.panda_android.R;

/**
 * A check mark that a tap turns on or off. A single check works as a radio button: a tap only
 * turns it on, so it is turned off only by setChecked(false). The listener hears every change.
 */
public class SimpleCheck extends AppCompatImageView {

    private boolean checked;
    private boolean singleCheck;
    private OnCheckedChangedListener listener;

    public SimpleCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.mipmap.icon_check_normal);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(singleCheck || !checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setImageResource(checked ? R.mipmap.icon_check_selected : R.mipmap.icon_check_normal);
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangedListener {
        void onCheckedChanged(boolean isChecked);
    }
}
