/*
 * getItemOffsets reserves dividerWidth to the right of and below every item, and onDraw paints
 * those strips before the items are drawn. The width starts at 0, so no space is reserved until
 * setDividerWidth is called.
 */
package com.lannovia.panda_android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the set colour and width to the right of and below each item, for lists and
 * grids.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int dividerWidth;

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    public void setDividerWidth(int width) {
        dividerWidth = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip also reaches dividerWidth below the item, filling the corner where
            // it meets the bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth,
                    child.getBottom() + dividerWidth, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + dividerWidth, paint);
        }
    }
}
