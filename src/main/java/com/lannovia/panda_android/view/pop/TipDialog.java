package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A small notice in the middle of the screen: a tick and one line of text.
 */
public class TipDialog extends Dialog {

    private final TextView tipText;

    public TipDialog(@NonNull Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_tip);
        tipText = (TextView) findViewById(R.id.text_tip_dialog_tip);
    }

    @Override
    public void setTitle(int titleId) {
        tipText.setText(titleId);
    }

    public void show(int tipRes) {
        tipText.setText(tipRes);
        show();
    }
}
