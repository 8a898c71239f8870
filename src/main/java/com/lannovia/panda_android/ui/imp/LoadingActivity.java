package com.lannovia.panda_android.ui.imp;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.MakeToast;

/**
 * A screen that can show a blocking loading circle while a request runs.
 */
public class LoadingActivity extends BaseActivity {

    private Dialog loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        MakeToast.create(this, message);
    }

    /** Closes the screen, telling the one that opened it that it succeeded. */
    public void finishWithOK() {
        setResult(RESULT_OK);
        finish();
    }

    /** Closes this branch of the flow: the screen finishes with an OK result. */
    public void finishBranch() {
        finishWithOK();
    }

    @Override
    protected void onDestroy() {
        closeLoading();
        super.onDestroy();
    }
}
