package com.lannovia.panda_android.ui.imp;

import android.app.Activity;
import android.content.Intent;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;

import java.util.List;

/**
 * 签署合同: shows the contract page of a rent order under its own title.
 */
public class HtmlActivity2 extends WebActivity {

    public static void StartV2(Activity activity, String url, String orderNumber, String orderType,
                               CredentialsInfo credentialsInfo, List priceList) {
        activity.startActivity(new Intent(activity, HtmlActivity2.class)
                .putExtra("title", activity.getString(R.string.title_activity_html2))
                .putExtra("url", url));
    }
}
