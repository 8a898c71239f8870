package com.lannovia.panda_android.ui;

import com.lannovia.panda_android.model.api.bean.coupons.Coupons;
import com.lannovia.panda_android.model.api.bean.function.PayRentInitRes;
import com.lannovia.panda_android.model.api.bean.function.PayRentRes;

import java.util.List;

/**
 * The rent payment screen: its coupons, its payment form, and the payment order once made.
 */
public interface IPayRentView {

    void onUpdateData(List<Coupons> coupons);

    void initForm(PayRentInitRes.PayRentInit init);

    void commitSuccess(PayRentRes.PayRent payRent);
}
