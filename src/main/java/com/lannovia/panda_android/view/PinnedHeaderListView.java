/*
 * Draws the section header of the first visible row over the top of a sectioned list after the
 * rows are drawn, and turns raw item clicks into a section and a position in that section. The
 * adapter must be a PinnedSectionedHeaderAdapter; with any other adapter, an empty adapter or no
 * child views, only the plain list is drawn. The pinned header view and its section are kept
 * between frames, so the adapter can rebind the same view while the section stays the same.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list in sections whose current section header stays pinned at the top while its rows scroll
 * under it; the next header pushes it away. Its adapter is a PinnedSectionedHeaderAdapter, and
 * clicks are reported by section and position in the section.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Maps raw list positions to sections and to positions within them; getSectionHeaderView
     * builds or rebinds the view that is drawn as the pinned header.
     */
    public interface PinnedSectionedHeaderAdapter extends ListAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        int getPositionInSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);
    }

    public abstract static class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            PinnedSectionedHeaderAdapter adapter = (PinnedSectionedHeaderAdapter) adapterView.getAdapter();
            int section = adapter.getSectionForPosition(rawPosition);
            if (adapter.isSectionHeader(rawPosition)) {
                onSectionClick(adapterView, view, section, id);
            } else {
                onItemClick(adapterView, view, section, adapter.getPositionInSectionForPosition(rawPosition), id);
            }
        }

        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the header painted afterwards lies on top of them.
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof PinnedSectionedHeaderAdapter) || getAdapter().getCount() == 0
                || getChildCount() == 0) {
            return;
        }
        PinnedSectionedHeaderAdapter adapter = (PinnedSectionedHeaderAdapter) getAdapter();
        int first = getFirstVisiblePosition();
        int section = adapter.getSectionForPosition(first);
        // The old view is offered for reuse only while the section is unchanged; a new section
        // passes null, so the adapter builds a fresh header.
        View header = adapter.getSectionHeaderView(section, section == pinnedSection ? pinnedHeader : null, this);
        pinnedHeader = header;
        pinnedSection = section;
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        // Child 1 shows position first + 1; when that row is the next section's header, its top
        // pushes the pinned header up. Example: a header 40 px tall with child 1's top at 25 gives
        // an offset of -15, so 15 px slide off the top; a top at 50 gives 0.
        if (getChildCount() > 1 && adapter.isSectionHeader(first + 1)) {
            offset = Math.min(0, getChildAt(1).getTop() - header.getMeasuredHeight());
        }
        // Saving and restoring keep the translation from reaching anything drawn later on this
        // canvas.
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
