/*
 * A dialog that cannot be cancelled, showing a deadline message and a tip with a single confirm
 * button. The constructor inflates the layout, binds its views through ButterKnife and places the
 * window near the top of the screen. show(deadLine, tip) fills both texts before the dialog is
 * displayed. A confirm tap dismisses the dialog and then calls the optional listener.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.util.DisplayUtils;

public class ReserveDialog extends Dialog {

    @BindView(R.id.text_warning_dialog)
    TextView tvTip;
    @BindView(R.id.text_message_dialog_reserve)
    TextView tvDeadLine;
    @BindView(R.id.text_confirm_dialog_reserve)
    TextView tvConfirm;

    private Context context;
    private View.OnClickListener listener;

    /**
     * Uses the TipDialog style as the theme.
     */
    public ReserveDialog(@NonNull Context context) {
        this(context, R.style.TipDialog);
    }

    public ReserveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reserve, null);
        // Binding fills tvTip, tvDeadLine and tvConfirm and routes confirm taps to onConfirmClick;
        // show() relies on those fields being set here.
        ButterKnife.bind(this, view);

        setCancelable(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view, params);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window is anchored at the top and centred horizontally, and y is the downward
            // offset: 358 units converted by DisplayUtils.convertPixel.
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            layoutParams.y = (int) DisplayUtils.convertPixel(context, 358);
            window.setAttributes(layoutParams);
            // Together with setCancelable(false), neither the back key nor a touch outside closes
            // the dialog, so only the confirm button does.
            setCanceledOnTouchOutside(false);
        }
    }

    public void show(String deadLine, String tip) {
        tvDeadLine.setText(deadLine);
        tvTip.setText(tip);
        super.show();
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.text_confirm_dialog_reserve)
    public void onConfirmClick() {
        // Dismisses before notifying, so the listener runs with the dialog already closing; it
        // receives tvConfirm as the clicked view.
        dismiss();
        if (listener != null) {
            listener.onClick(tvConfirm);
        }
    }
}
