/*
 * A LinearLayout that, when inflated from XML, reads a text size, a text colour and a hint colour
 * from its styled attributes into fields. A view created in code skips that step, so these fields
 * stay 0.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannovia.panda_android.R;

@Deprecated
public class RichEditView extends LinearLayout {

    private Context mContext;

    // 默认文字大小值
    private static final int DEFAULT_TEXT_SIZE = 30;

    //默认文字色值
    private static final int DEFAULT_TEXT_COLOR = R.color.textPrimary;

    //默认提示文字色值
    private static final int DEFAULT_TEXT_HINT_COLOR = R.color.textHint;


    private int textSize;
    private int textColor;
    private int textColorHint;

    /**
     * The code-only constructor calls just the empty init(), so textSize, textColor and
     * textColorHint keep the value 0.
     */
    public RichEditView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }


    public RichEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public RichEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init() {

    }

    private void init(AttributeSet attrs) {
        // Runs the shared setup first, then reads the XML attributes.
        init();
        /**
         * 得到attr中自定义的属性
         */
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.RichEditView);
        textSize = typedArray.getDimensionPixelSize(R.styleable.RichEditView_rich_text_size,
                DEFAULT_TEXT_SIZE);
        textColor = typedArray.getColor(R.styleable.RichEditView_rich_text_color,
                mContext.getResources().getColor(DEFAULT_TEXT_COLOR));
        textColorHint = typedArray.getColor(R.styleable.RichEditView_rich_text_color_hint,
                mContext.getResources().getColor(DEFAULT_TEXT_HINT_COLOR));
        typedArray.recycle();
    }


}
