// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp), which no registry serves.
// It makes no payment: every payment comes back not paid.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/**
 * createPayment opens PaymentActivity for REQUEST_CODE_PAYMENT; it answers RESULT_OK with the
 * extras "pay_result", "error_msg" and "extra_msg", as Ping++ does.
 */
public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 241;

    public static void createPayment(Activity activity, String data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
