package com.lannovia.panda_android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts rounded half up to two decimal places.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static double retainTwoPlaceDouble(double value) {
        return twoPlaces(value).doubleValue();
    }

    /** Always with two decimals, e.g. 3500 gives "3500.00". */
    public static String retainTwoPlaceStr(double value) {
        return twoPlaces(value).toPlainString();
    }

    private static BigDecimal twoPlaces(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }
}
