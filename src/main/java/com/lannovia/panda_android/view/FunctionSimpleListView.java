/*
 * setDataList rebuilds every child: one horizontal row for each four functions, each cell a
 * FunctionItemView of equal weight. getItemView finds a cell again by its position. A click on a
 * cell passes its position and view to the listener, which is read at click time.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannovia.panda_android.value.FunctionMessage;

import java.util.List;

/**
 * A grid of functions, four in a row; a tap on one tells its position.
 */
public class FunctionSimpleListView extends LinearLayout {

    private static final int COLUMNS = 4;

    public interface OnItemClickListener {
        void onItemClick(int position, FunctionItemView view);
    }

    private OnItemClickListener onItemClickListener;

    public FunctionSimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDataList(List<FunctionMessage> functions) {
        // The old rows go first, so each call makes new item views and the statuses set earlier
        // are lost.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < functions.size(); i++) {
            // A new row starts at positions 0, 4, 8 and so on; for example, 6 functions give one
            // row of 4 and one of 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            final FunctionItemView item = new FunctionItemView(getContext());
            item.setFunction(functions.get(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
            // Width 0 with weight 1 out of the row's sum of 4 gives each item a quarter of the
            // row, even in a short last row.
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public FunctionItemView getItemView(int position) {
        // Position 6 maps to row 1, cell 2; the position must be below the count of the last
        // setDataList call.
        return (FunctionItemView) ((ViewGroup) getChildAt(position / COLUMNS)).getChildAt(position % COLUMNS);
    }
}
