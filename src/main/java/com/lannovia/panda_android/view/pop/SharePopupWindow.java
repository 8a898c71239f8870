/*
 * A share popup with three share targets and a cancel button, inset from the screen edges and
 * shown near the bottom. showPop hides the soft keyboard, shows the popup above the navigation bar
 * and asks the host activity to dim the background; dismissing removes the dimming. Each share tap
 * is forwarded to the listener, if one is set, and leaves the popup open, while cancel only
 * dismisses it. The host must be a BaseActivity, because both dimming calls cast to it.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.util.SystemState;

public class SharePopupWindow extends PopupWindow {

    private OnShareClickListener onShareClickListener;
    private Activity mAttachActivity;

    public SharePopupWindow(@NonNull Activity context) {
        super(context);
        this.mAttachActivity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_share, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        int width = DisplayUtils.getScreenWidth(context);
        // Leaves a margin of 30 converted units on each side. For example, if convertPixel(30)
        // gives 90 on a 1080-pixel-wide screen, the width is 1080 - 180 = 900.
        setWidth((int) (width - DisplayUtils.convertPixel(context, 30) * 2));
        setHeight((int) DisplayUtils.convertPixel(context, 353));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) context).hideBackground();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPop() {
        hideKeyBoardIfNeed();
        // Zero when DisplayUtils reports no navigation bar, so the offset is then only the 30-unit
        // gap.
        int navigationBarHeight = DisplayUtils.navigationBarExist(mAttachActivity) ?
                DisplayUtils.getNavigationBarHeight(mAttachActivity) : 0;
        // With BOTTOM gravity, y is measured up from the bottom edge, so the popup sits 30 units
        // above the navigation bar.
        showAtLocation(mAttachActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                navigationBarHeight + (int) DisplayUtils.convertPixel(mAttachActivity, 30));
        ((BaseActivity) mAttachActivity).showBackground();
    }

    private void hideKeyBoardIfNeed() {
        // toggleSoftInput is called only when the keyboard is detected as shown, because toggling
        // would otherwise open it.
        if (SystemState.isKeyboardShown(mAttachActivity.getWindow().getDecorView())) {
            InputMethodManager imm = (InputMethodManager) mAttachActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.text_cancel_dialog_share)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.linear_share_we_chat_dialog_share)
    void onWeChatClick() {
        if (onShareClickListener != null) {
            // The popup is not dismissed here; closing it after a share is left to the listener or
            // the user.
            onShareClickListener.shareToWeChat();
        }
    }

    @OnClick(R.id.linear_share_friend_dialog_share)
    void onFriendsClick() {
        if (onShareClickListener != null) {
            onShareClickListener.shareToWeChatCircle();
        }
    }

    @OnClick(R.id.linear_share_wei_bo_dialog_share)
    void onWeiBoClick() {
        if (onShareClickListener != null) {
            onShareClickListener.shareToSina();
        }
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }

    public interface OnShareClickListener {

        void shareToWeChat();

        void shareToWeChatCircle();

        void shareToSina();
    }
}
