/*
 * A custom dialog with no title, built from a layout on a transparent window. Callers create it
 * with a CallPhone callback, then set the number, title and service time before showing it. The
 * number is also kept in a field, so the call button sends whatever setPhoneNumber set last.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannovia.panda_android.R;

/**
 * Shows a phone number with its title and service time. The call button hands the number to
 * CallPhone, which places the call (and closes the dialog when it does); cancel closes it.
 */
public class CallManagerDialog extends Dialog {

    private final TextView titleText;
    private final TextView numberText;
    private final TextView serviceTimeText;
    private String phoneNumber;

    public CallManagerDialog(Context context, final CallPhone callPhone) {
        super(context);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_call_manager);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleText = (TextView) findViewById(R.id.text_title_dialog_call_manager);
        numberText = (TextView) findViewById(R.id.text_number_dialog_call_manager);
        serviceTimeText = (TextView) findViewById(R.id.text_service_time_dialog_call_manager);
        findViewById(R.id.text_cancel_dialog_call_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.text_call_dialog_call_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phoneNumber is null if setPhoneNumber was never called. This button does not
                // dismiss the dialog itself.
                callPhone.call(phoneNumber);
            }
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        numberText.setText(phoneNumber);
    }

    public void setPhoneTitle(String title) {
        titleText.setText(title);
    }

    public void setServiceTime(String serviceTime) {
        // The service time is formatted into a string resource, so the resource decides the
        // wording around it.
        serviceTimeText.setText(getContext().getString(R.string.text_service_time_dialog_call_manager, serviceTime));
    }

    public interface CallPhone {
        void call(String number);
    }
}
