package com.lannovia.panda_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A row card: a title on the left and its content on the right. Title and content may be given in
 * the layout with app:card_title and app:card_content. A card with a choose listener shows an
 * arrow and the whole row calls the listener.
 */
public class SimpleTextCard extends LinearLayout {

    private final TextView titleText;
    private final TextView contentText;
    private final ImageView arrowImage;

    public SimpleTextCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_simple_text_card, this, true);
        titleText = (TextView) findViewById(R.id.text_title_view_simple_text_card);
        contentText = (TextView) findViewById(R.id.text_content_view_simple_text_card);
        arrowImage = (ImageView) findViewById(R.id.image_arrow_view_simple_text_card);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextCard);
        titleText.setText(a.getString(R.styleable.SimpleTextCard_card_title));
        contentText.setText(a.getString(R.styleable.SimpleTextCard_card_content));
        a.recycle();
    }

    public void setTitle(int titleRes) {
        titleText.setText(titleRes);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setContentTextColor(int color) {
        contentText.setTextColor(color);
    }

    /** The content text as shown. */
    public String getText() {
        return contentText.getText().toString();
    }

    public void setChooseClickListener(View.OnClickListener listener) {
        arrowImage.setVisibility(VISIBLE);
        setOnClickListener(listener);
    }
}
