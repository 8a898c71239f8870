package com.lannovia.panda_android.view.TimePickerDialog.data;

/**
 * The wheels a TimePickerDialog shows. ALL: year, month, day, hour and minute.
 */
public enum Type {
    ALL
}
