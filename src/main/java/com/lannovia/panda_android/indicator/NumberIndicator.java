/*
 * Shows a pager's place as text "current/total" against a list: setupWithViewPager keeps both, and
 * a page listener rewrites the text on each selection.
 */
package com.lannovia.panda_android.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.List;

/**
 * Page number of a gallery, as "current/total". notifyDataSetChanged refreshes it after the list
 * changed; it is empty while the list is.
 */
public class NumberIndicator extends AppCompatTextView {

    private ViewPager viewPager;
    private List<String> list;

    public NumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before notifyDataSetChanged, which reads both fields.
     */
    public void setupWithViewPager(ViewPager viewPager, List<String> list) {
        this.viewPager = viewPager;
        this.list = list;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // The modulo keeps the number in range when the pager has more items than the list: item 7
        // of a 3-entry list gives 7 % 3 + 1, shown as "2/3".
        setText(list.isEmpty() ? "" : (viewPager.getCurrentItem() % list.size() + 1) + "/" + list.size());
    }
}
