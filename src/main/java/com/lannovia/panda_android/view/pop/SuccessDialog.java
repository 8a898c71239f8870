/*
 * Shows a dialog that cannot be cancelled, with a title, a message and a confirm button.
 * show(title, msg, listener) fills in the texts, stores the listener and shows the dialog; the
 * confirm tap dismisses it and then runs whichever listener the latest show call stored.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * Tells that something worked: a title, a message and one button, which closes the dialog and
 * runs the given listener.
 */
public class SuccessDialog extends Dialog {

    private final TextView titleText;
    private final TextView messageText;
    private View.OnClickListener listener;

    public SuccessDialog(@NonNull Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_success);
        // Back presses and outside taps do nothing, so the confirm button is the only way to close
        // it.
        setCancelable(false);
        titleText = (TextView) findViewById(R.id.text_title_dialog_success);
        messageText = (TextView) findViewById(R.id.text_message_dialog_success);
        findViewById(R.id.text_confirm_dialog_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed, and then the tap only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show(String title, String msg, View.OnClickListener listener) {
        // This replaces the listener from any earlier show, so a reused dialog runs only the
        // newest one.
        this.listener = listener;
        titleText.setText(title);
        messageText.setText(msg);
        show();
    }
}
