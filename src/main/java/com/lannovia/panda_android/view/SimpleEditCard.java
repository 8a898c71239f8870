package com.lannovia.panda_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A row card: a title on the left and a text field on the right. Title and hint may be given in
 * the layout with app:card_title and app:card_hint.
 */
public class SimpleEditCard extends LinearLayout {

    private final EditText contentEdit;

    public SimpleEditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_simple_edit_card, this, true);
        TextView titleText = (TextView) findViewById(R.id.text_title_view_simple_edit_card);
        contentEdit = (EditText) findViewById(R.id.edit_content_view_simple_edit_card);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleEditCard);
        titleText.setText(a.getString(R.styleable.SimpleEditCard_card_title));
        contentEdit.setHint(a.getString(R.styleable.SimpleEditCard_card_hint));
        a.recycle();
    }

    /** The text typed in, trimmed. */
    public String getContent() {
        return contentEdit.getText().toString().trim();
    }

    public void setContent(String content) {
        contentEdit.setText(content);
    }
}
