/*
 * Builds one equal-width, centred TextView per text and recolours all of them whenever a position
 * is selected. A tap selects its own tab and then tells the listener. setTexts replaces every
 * earlier tab and starts with the first one selected.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A row of text tabs; the selected one shows in the primary colour. A tap selects the tab and
 * tells its position.
 */
public class TabSelectButton extends LinearLayout {

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    private OnItemClickedListener onItemClickedListener;

    public TabSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(String[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectPosition(position);
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(position);
                    }
                }
            });
            // A width of 0 with weight 1 splits the row evenly: three texts each get a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With an empty array there are no tabs, and this call colours nothing.
        setSelectPosition(0);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        onItemClickedListener = listener;
    }

    /**
     * Changes colours only and does not call the listener; a position outside the tabs leaves
     * every tab in the normal colour.
     */
    public void setSelectPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.colorPrimary : R.color.textPrimary));
        }
    }
}
