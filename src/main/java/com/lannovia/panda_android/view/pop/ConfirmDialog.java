/*
 * A custom no-title dialog inflated from a message layout on a transparent window. Set the confirm
 * listener first, then call show(tip, message) to fill both texts and display the dialog. The
 * listener stays set across later shows.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A dialog with a tip, an optional message below it and one confirm button. Confirming closes the
 * dialog, then calls the confirm listener.
 */
public class ConfirmDialog extends Dialog {

    private final TextView tipText;
    private final TextView messageText;
    private View.OnClickListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipText = (TextView) findViewById(R.id.text_title_dialog_message);
        messageText = (TextView) findViewById(R.id.text_message_dialog_message);
        findViewById(R.id.text_confirm_dialog_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so a listener that opens another
                // dialog or finishes the activity acts after this one is gone.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** A null or empty message hides the message line. */
    public void show(CharSequence tip, CharSequence message) {
        tipText.setText(tip);
        messageText.setText(message);
        // GONE rather than INVISIBLE, so the empty line takes up no space.
        messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        show();
    }
}
