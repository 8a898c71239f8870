/*
 * Deprecated base for bottom popups: it inflates the given layout as content and binds it with
 * ButterKnife to the subclass instance. The popup takes full width and wrapped height, is
 * focusable, can be touched outside, and has a transparent background. showPop hides the soft
 * keyboard, shows the popup at the bottom of the activity's decor view and dims the activity.
 * Dismissing undims it, so the activity must be a BaseActivity.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.SystemState;

@Deprecated
public class BasePopup extends PopupWindow {

    //已废弃,不要再继承这个基类.

    Activity mAttachActivity;
    /**
     * Layout resource inflated once, in initView, as the popup content.
     */
    private int mLayoutResource;

    public BasePopup(BaseActivity activity, @LayoutRes int layout) {
        super(activity);
        this.mAttachActivity = activity;
        this.mLayoutResource = layout;
        initView();
    }

    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Dismissing undims the activity through BaseActivity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) mAttachActivity).hideBackground();
            }
        });
        // Inflated without a parent; setContentView then makes it the popup's content.
        View rootView = LayoutInflater.from(mAttachActivity).inflate(mLayoutResource, null);
        setContentView(rootView);
        // Binding runs inside this constructor, so a subclass's bound views are ready before its
        // own constructor body runs.
        ButterKnife.bind(this, rootView);
    }

    public void showPop() {
        hideKeyBoardIfNeed();
        View rootView = mAttachActivity.getWindow().getDecorView();
        // Shown at the bottom of the activity's decor view, centered horizontally, and the
        // activity is dimmed until dismiss.
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ((BaseActivity) mAttachActivity).showBackground();
    }

    private void hideKeyBoardIfNeed() {
        // toggleSoftInput flips the keyboard state, so it is called only when SystemState reports
        // the keyboard as shown.
        if (SystemState.isKeyboardShown(mAttachActivity.getWindow().getDecorView())) {
            InputMethodManager imm = (InputMethodManager) mAttachActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
