/*
 * A water and electricity fees screen with a title bar only; the public no-argument constructor
 * lets the system create it.
 */
package com.lannovia.panda_android.ui.imp.ammeter;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 水电费.
 */
public class AmmeterActivity extends SimpleTitleActivity {

    public AmmeterActivity() {
        super(R.string.title_activity_ammeter);
    }
}
