/*
 * Shows the contract page and listens, through a JavaScript bridge, for the page to report
 * signing. StartV2 packs the order number, order type, credentials and price list as extras. This
 * class's override of WebActivity's addJavascriptInterface registers the bridge as "JsInteface".
 * When the page calls get_status("success"), onSigned runs on the UI thread and reads those extras
 * back to choose the next screen.
 */
package com.lannovia.panda_android.ui.imp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;
import com.lannovia.panda_android.view.pop.OfflineDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 签署合同: shows the contract page of a rent order under its own title. When the page reports
 * the contract signed, the order goes on to payment: offline to the offline dialog and the
 * credentials upload, otherwise to the checkout.
 */
public class HtmlActivity2 extends WebActivity {

    /**
     * Made on the first success and reused, so repeated success reports show the same dialog.
     */
    private OfflineDialog offlineDialog;

    public static void StartV2(Activity activity, String url, String orderNumber, String orderType,
                               CredentialsInfo credentialsInfo, List priceList) {
        // priceList is cast to Serializable, so the list passed in must be serializable, or the
        // cast throws ClassCastException.
        activity.startActivity(new Intent(activity, HtmlActivity2.class)
                .putExtra("title", activity.getString(R.string.title_activity_html2))
                .putExtra("url", url)
                .putExtra("orderNumber", orderNumber)
                .putExtra("orderType", orderType)
                .putExtra("credentialsInfo", credentialsInfo)
                .putExtra("priceList", (Serializable) priceList));
    }

    @Override
    protected void addJavascriptInterface(WebView webView) {
        // The page's script must use this exact name, spelled JsInteface.
        webView.addJavascriptInterface(new JsInterface(), "JsInteface");
    }

    private void onSigned() {
        final CredentialsInfo credentialsInfo = (CredentialsInfo) getIntent().getSerializableExtra("credentialsInfo");
        // An offline-pay value of "1" takes the offline branch; any other value, null included,
        // goes to PayActivity.
        if ("1".equals(credentialsInfo.getOfflinepay())) {
            if (offlineDialog == null) {
                offlineDialog = new OfflineDialog(this);
                offlineDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HtmlActivity2.this, UploadCredentialsActivity.class)
                                .putExtra("Reserve", credentialsInfo));
                        // Finishing after the next screen starts keeps the contract page off the
                        // back stack.
                        finish();
                    }
                });
            }
            offlineDialog.show(credentialsInfo);
        } else {
            startActivity(new Intent(this, PayActivity.class)
                    .putExtra("orderNumber", getIntent().getStringExtra("orderNumber"))
                    .putExtra("orderType", getIntent().getStringExtra("orderType"))
                    .putExtra("priceList", getIntent().getSerializableExtra("priceList")));
            finish();
        }
    }

    private class JsInterface {

        @JavascriptInterface
        public void get_status(String success) {
            if ("success".equals(success)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSigned();
                    }
                });
            }
        }
    }
}
