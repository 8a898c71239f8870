package com.lannovia.panda_android.view.TimePickerDialog.listener;

import com.lannovia.panda_android.view.TimePickerDialog.TimePickerDialog;

/**
 * Told the moment chosen in a TimePickerDialog, in milliseconds.
 */
public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerDialog, long millseconds);
}
