package com.lannovia.panda_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.util.DisplayUtils;

/**
 * The title bar every screen draws itself: a back arrow, the title (from the layout's top_title or
 * setTitle), an optional menu (text or image) on the right and a divider line below. Sizes given
 * to its setters are in design pixels (see DisplayUtils.convertPixel).
 */
public class TopLayout extends RelativeLayout {

    private final ImageView backImage;
    private final TextView titleText;
    private final TextView menuText;
    private final ImageView menuImage;
    private final View dividerLine;

    public TopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_layout, this, true);
        backImage = (ImageView) findViewById(R.id.arrow_back_navigation_view_top_layout);
        titleText = (TextView) findViewById(R.id.text_title_view_top_layout);
        menuText = (TextView) findViewById(R.id.text_menu_view_top_layout);
        menuImage = (ImageView) findViewById(R.id.image_menu_view_top_layout);
        dividerLine = findViewById(R.id.divider_view_top_layout);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopLayout);
        titleText.setText(a.getString(R.styleable.TopLayout_top_title));
        a.recycle();
    }

    /** The back arrow leaves the screen as the back key does. */
    public void init(final Activity activity) {
        init(activity, new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void init(Activity activity, OnClickListener backListener) {
        backImage.setOnClickListener(backListener);
    }

    public void setTitle(int titleRes) {
        titleText.setText(titleRes);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setBackHide() {
        backImage.setVisibility(GONE);
    }

    public void setNavigationImage(int imageRes, int width, int height, int marginLeft) {
        backImage.setImageResource(imageRes);
        setSize(backImage, width, height);
        ((LayoutParams) backImage.getLayoutParams()).leftMargin = px(marginLeft);
        backImage.requestLayout();
    }

    public void setMenuText(int textRes, int color, int textSize, int marginRight) {
        menuImage.setVisibility(GONE);
        menuText.setVisibility(VISIBLE);
        menuText.setText(textRes);
        menuText.setTextColor(color);
        menuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(textSize));
        ((LayoutParams) menuText.getLayoutParams()).rightMargin = px(marginRight);
        menuText.requestLayout();
    }

    public void setMenuImage(int imageRes, int width, int height, int marginRight) {
        menuText.setVisibility(GONE);
        menuImage.setVisibility(VISIBLE);
        menuImage.setImageResource(imageRes);
        setSize(menuImage, width, height);
        ((LayoutParams) menuImage.getLayoutParams()).rightMargin = px(marginRight);
        menuImage.requestLayout();
    }

    /** The same listener serves the text and the image menu. */
    public void setOnMenuClick(OnClickListener listener) {
        menuText.setOnClickListener(listener);
        menuImage.setOnClickListener(listener);
    }

    /** The menu that is showing: the image when one is set, else the text. */
    public View getTopMenu() {
        return menuImage.getVisibility() == VISIBLE ? menuImage : menuText;
    }

    /** Shows or hides the divider, with a View visibility constant. */
    public void setDividerLine(int visibility) {
        dividerLine.setVisibility(visibility);
    }

    private void setSize(View view, int width, int height) {
        view.getLayoutParams().width = px(width);
        view.getLayoutParams().height = px(height);
    }

    private int px(int designPixel) {
        return (int) DisplayUtils.convertPixel(getContext(), designPixel);
    }
}
