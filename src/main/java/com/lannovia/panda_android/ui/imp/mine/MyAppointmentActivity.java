/*
 * Passes the appointment title string resource to SimpleTitleActivity and adds no behaviour of its
 * own.
 */
package com.lannovia.panda_android.ui.imp.mine;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的约看.
 */
public class MyAppointmentActivity extends SimpleTitleActivity {

    public MyAppointmentActivity() {
        super(R.string.title_activity_my_appointment);
    }
}
