/*
 * Draws a vertical list of strings around a current index and turns vertical drags into index
 * steps. offset holds how far the rows are dragged from rest; each half row of drag moves
 * currentItem by one and pulls offset back by a full row. A release snaps offset to 0 and runs the
 * changed listener. Row height comes from the text size, so setTextSize also changes the measured
 * height of the five rows.
 */
package com.lannovia.panda_android.view.TimePickerDialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: five rows show, the middle one is the current item, drawn in the selected
 * colour. Dragging turns the wheel row by row; a cyclic wheel goes on past its ends.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private List<String> items = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    /**
     * The drag distance in pixels from the resting position; it is positive when the rows are
     * dragged down.
     */
    private float offset;
    private float lastY;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable onChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        setTextColors(0xFFBBBBBB, 0xFF333333);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        // An empty list gives min(index, -1) and then 0, so the index stays at 0.
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColors(int normalColor, int selectedColor) {
        normalPaint.setColor(normalColor);
        selectedPaint.setColor(selectedColor);
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(int sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
        normalPaint.setTextSize(px);
        selectedPaint.setTextSize(px);
        requestLayout();
    }

    /** Told when a drag has left another item current. */
    public void setOnChangedListener(Runnable listener) {
        onChangedListener = listener;
    }

    /**
     * Example: 16 sp at a density of 2 is 32 px of text and rows of 76.8 px, so onMeasure asks for
     * 384 px.
     */
    private float itemHeight() {
        return selectedPaint.getTextSize() * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centreY = getHeight() / 2f;
        // Shifts the text so that its middle, not its baseline, lies on the row centre.
        float baseline = -(selectedPaint.descent() + selectedPaint.ascent()) / 2f;
        // Draws rows -3 to 3, one more than the five visible rows at each end, so a row sliding in
        // during a drag is already drawn.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = currentItem + row;
            if (cyclic) {
                // Wraps negative indexes too: item 0 at row -3 in a list of 12 gives ((-3 % 12) +
                // 12) % 12 = 9.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centreY + row * itemHeight + offset;
            // Only the row within half a row of the centre uses the selected paint.
            Paint paint = Math.abs(y - centreY) < itemHeight / 2 ? selectedPaint : normalPaint;
            canvas.drawText(items.get(index), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag; returning true asks for the
                // rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // Example with 76.8 px rows: an offset of 50 passes 38.4, so currentItem goes back
                // one and offset becomes -26.8. A non-cyclic wheel stops stepping at its ends, and
                // there offset keeps the extra drag.
                while (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    currentItem = cyclic && currentItem == 0 ? items.size() - 1 : currentItem - 1;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && (cyclic || currentItem < items.size() - 1)) {
                    currentItem = cyclic && currentItem == items.size() - 1 ? 0 : currentItem + 1;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener runs on every release or cancel, whether or not the item moved.
                offset = 0;
                invalidate();
                if (onChangedListener != null) {
                    onChangedListener.run();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
