package com.lannovia.panda_android.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public final class TextVerification {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private TextVerification() {
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}
