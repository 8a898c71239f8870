/*
 * Static helpers that build a support-library AlertDialog, show it at once and return the shown
 * Dialog so the caller can dismiss it later. Each helper takes a context plus texts, and the
 * two-button and upgrade helpers also take a callback interface whose methods map to the dialog's
 * buttons.
 */
package com.lannovia.panda_android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lannovia.panda_android.R;

/**
 * Notices shown at once: a message with one button, the membership downgrade warning with two
 * buttons, and the upgrade notice. Each button closes the notice, then calls its callback.
 */
public final class NoticeDialog {

    /**
     * The class only holds static methods, so the private constructor keeps it from being
     * instantiated.
     */
    private NoticeDialog() {
    }

    public static Dialog showOneBtnDialog(Context context, String message) {
        // The confirm button has a null listener, so a tap only closes the dialog and nothing is
        // reported back to the caller.
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.confirm, null).show();
    }

    /** The left button ("give up") calls onOneBtnClick, the right one (go renting) onTwoBtnClick. */
    public static Dialog showGiveUpMember(Context context, String title, String message, final TwoBtnClick click) {
        // click must not be null, because each button's listener calls it directly.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(R.string.text_give_up_dialog_notice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.onOneBtnClick();
                    }
                })
                .setPositiveButton(R.string.text_go_rent_dialog_notice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.onTwoBtnClick();
                    }
                }).show();
    }

    /**
     * Only the positive button has a listener, so closing the dialog with back or an outside tap
     * never calls onConfirmClick.
     */
    public static Dialog showUpgradeSuccessDialog(Context context, String title, String message, final OneBtnClick click) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.onConfirmClick();
                    }
                }).show();
    }

    /**
     * Callers must implement both methods, even when only one button needs a reaction.
     */
    public interface TwoBtnClick {
        void onTwoBtnClick();

        void onOneBtnClick();
    }

    public interface OneBtnClick {
        void onConfirmClick();
    }
}
