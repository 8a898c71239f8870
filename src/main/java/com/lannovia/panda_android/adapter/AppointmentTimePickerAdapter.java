package com.lannovia.panda_android.adapter;

import android.app.Activity;

import java.util.List;

/**
 * The time-slot column of a picker: like the date column, but nothing is chosen until a slot is
 * tapped.
 */
public class AppointmentTimePickerAdapter extends AppointmentDatePickerAdapter {

    public interface OnItemClickListener extends AppointmentDatePickerAdapter.OnItemClickListener {
    }

    public AppointmentTimePickerAdapter(Activity activity, List<String> list) {
        super(activity, list, -1);
    }
}
