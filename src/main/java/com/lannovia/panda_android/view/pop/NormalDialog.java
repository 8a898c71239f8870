package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * A dialog with a title, a message, a cancel button that only closes it and a confirm button.
 */
public class NormalDialog extends ConfirmDialog {

    private final TextView cancelText;
    private final TextView confirmText;

    public NormalDialog(Context context) {
        super(context);
        cancelText = (TextView) findViewById(R.id.text_cancel_dialog_message);
        confirmText = (TextView) findViewById(R.id.text_confirm_dialog_message);
        cancelText.setVisibility(View.VISIBLE);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The texts of the cancel and the confirm button; they stay for later shows. */
    public void setButton(int cancelRes, int confirmRes) {
        cancelText.setText(cancelRes);
        confirmText.setText(confirmRes);
    }

    public void show(int titleRes, int messageRes, View.OnClickListener confirmListener) {
        setOnConfirmListener(confirmListener);
        show(getContext().getString(titleRes), getContext().getString(messageRes));
    }
}
