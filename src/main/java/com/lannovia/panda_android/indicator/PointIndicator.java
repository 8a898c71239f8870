/*
 * Draws one filled circle per adapter page, centred in the view as a row, and redraws whenever the
 * linked pager selects another page.
 */
package com.lannovia.panda_android.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.lannovia.panda_android.R;

/**
 * A row of points under a pager, one per page, the current page's point in the primary colour.
 */
public class PointIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pager with an adapter is linked.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Circles are as tall as the view and sit 4 radii apart, one diameter of gap between them,
        // so the row is radius × (4 × count − 2) wide; with height 10, width 100 and 3 pages,
        // radius is 5, the row is 50 wide and the centres fall at 30, 50 and 70.
        float radius = getHeight() / 2f;
        float start = (getWidth() - radius * (4 * count - 2)) / 2 + radius;
        for (int i = 0; i < count; i++) {
            // The colour is reset for each circle because the one Paint is shared.
            paint.setColor(getResources().getColor(i == viewPager.getCurrentItem() ? R.color.colorPrimary : R.color.white));
            canvas.drawCircle(start + i * radius * 4, radius, radius, paint);
        }
    }
}
