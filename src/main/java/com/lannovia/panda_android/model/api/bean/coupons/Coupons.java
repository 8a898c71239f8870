package com.lannovia.panda_android.model.api.bean.coupons;

import java.io.Serializable;

/**
 * A coupon that a payment may use (the rent payment has none so far).
 */
public class Coupons implements Serializable {
}
