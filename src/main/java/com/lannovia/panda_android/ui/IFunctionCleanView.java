package com.lannovia.panda_android.ui;

import com.lannovia.panda_android.model.api.bean.function.CleanInitRes;

/**
 * The cleaning booking form: filled from the server, then submitted.
 */
public interface IFunctionCleanView {

    void initForm(CleanInitRes.DataBean data);

    void commitSuccess();

    void showToast(String message);
}
