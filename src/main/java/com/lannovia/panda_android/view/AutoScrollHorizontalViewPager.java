package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture banner: turns its pages sideways on its own, and can be swiped.
 */
public class AutoScrollHorizontalViewPager extends AutoScrollViewPager {

    public AutoScrollHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
