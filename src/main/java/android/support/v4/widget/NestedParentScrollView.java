package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's scrolling body: a NestedScrollView that, as a nested scrolling parent, scrolls
 * together with the lists inside it.
 */
public class NestedParentScrollView extends NestedScrollView {

    public NestedParentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
