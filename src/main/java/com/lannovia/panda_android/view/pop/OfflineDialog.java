/*
 * A no-title dialog on a transparent window that shows a formatted block of payment details and up
 * to three payment pictures. show(info) fills the text, shows or hides each picture, then displays
 * the dialog. A confirm listener set beforehand runs after the dialog closes.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;

/**
 * Tells how to pay an order offline: the order, the amount, the bank account and the payment
 * pictures that are given. Confirming closes it, then calls the confirm listener (which goes on to
 * upload the payment credentials); cancel only closes it.
 */
public class OfflineDialog extends Dialog {

    private final TextView detailsText;
    /**
     * The slots hold the zfb, wx and yh images in that order, matching the url order in show.
     */
    private final ImageView[] pictures = new ImageView[3];
    private View.OnClickListener listener;

    public OfflineDialog(Context context) {
        super(context);
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_offline);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailsText = (TextView) findViewById(R.id.text_details_dialog_offline);
        pictures[0] = (ImageView) findViewById(R.id.image_zfb_dialog_offline);
        pictures[1] = (ImageView) findViewById(R.id.image_wx_dialog_offline);
        pictures[2] = (ImageView) findViewById(R.id.image_yh_dialog_offline);
        findViewById(R.id.text_cancel_dialog_offline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.text_confirm_dialog_offline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener's next screen or
                // dialog appears after this one is gone.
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

    public void show(CredentialsInfo info) {
        // Six values fill the resource's placeholders in this order: order number, deposit, bank
        // name, opening bank, bank code, note.
        detailsText.setText(getContext().getString(R.string.text_details_dialog_offline, info.getO_sn(),
                info.getDeposit(), info.getBankname(), info.getOpenbank(), info.getBankcode(), info.getNote()));
        String[] urls = {info.getZfbpic(), info.getWxpic(), info.getYhpic()};
        for (int i = 0; i < urls.length; i++) {
            // A null or empty url hides its picture so it leaves no blank space. Otherwise the
            // picture is made visible again, since an earlier show may have hidden it.
            if (TextUtils.isEmpty(urls[i])) {
                pictures[i].setVisibility(View.GONE);
            } else {
                pictures[i].setVisibility(View.VISIBLE);
                // Glide loads the image asynchronously, so it appears only after loading, which
                // may be after the dialog is already showing.
                Glide.with(getContext()).load(urls[i]).into(pictures[i]);
            }
        }
        show();
    }
}
