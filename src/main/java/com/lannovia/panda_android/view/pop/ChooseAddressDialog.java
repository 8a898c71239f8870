/*
 * Wraps a platform AlertDialog with a single-choice list of store titles. Callers pass the list
 * and the current choice to initData, set a listener, then call show. The current choice is kept
 * in select and replaced on each change.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;

import java.util.List;

/**
 * Lists the stores with the chosen one checked; choosing another one tells the listener.
 */
public class ChooseAddressDialog {

    public interface OnSelectChangedListener {
        void onSelectChanged(@NonNull FetchAddress select);
    }

    private final Activity activity;
    private List<FetchAddress> addresses;
    private FetchAddress select;
    private OnSelectChangedListener onSelectChangedListener;
    private AlertDialog dialog;

    public ChooseAddressDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps references to the caller's list and choice. The list must not change while the dialog
     * is open, because taps index into it.
     */
    public void initData(List<FetchAddress> addresses, FetchAddress select) {
        this.addresses = addresses;
        this.select = select;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
    }

    /** Shows the stores once they are loaded; before that there is nothing to choose. */
    public void show() {
        if (addresses == null) {
            return;
        }
        String[] titles = new String[addresses.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = addresses.get(i).getProjects_title();
        }
        // Each show builds a new dialog and replaces the field, so dismiss closes only the latest
        // one.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.text_title_choose_address_dialog)
                .setSingleChoiceItems(titles, addresses.indexOf(select), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The check compares by reference, so tapping the row that is already
                        // chosen does nothing. Single-choice taps do not close the dialog.
                        if (addresses.get(which) != select) {
                            select = addresses.get(which);
                            // The listener must be set before a different row is tapped, since it
                            // is called without a null check.
                            onSelectChangedListener.onSelectChanged(select);
                        }
                    }
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
