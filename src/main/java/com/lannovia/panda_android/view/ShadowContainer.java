package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lannovia.panda_android.R;

/**
 * A card that lifts its content off the page with a soft shadow around it.
 */
public class ShadowContainer extends FrameLayout {

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.shape_shadow_container);
    }
}
