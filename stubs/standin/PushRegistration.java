/*
 * Stand-in for the push service's device registration (a service that is not served): the
 * device's registration ID is made once and kept on the device.
 */
package standin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushRegistration {

    private PushRegistration() {
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        String id = preferences.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
