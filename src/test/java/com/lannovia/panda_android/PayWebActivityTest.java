/*
 * Starts PayWebActivity with a pay type, an order and an order type, then calls the page's
 * JavaScript bridge by reflection to check how each status closes the screen. payType 1 hides the
 * back arrow and payType 2 shows it. A success status finishes with result code 2000 and a success
 * extra, while a failure finishes with a toast. Alipay links are passed on as a started Intent.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lannovia.panda_android.ui.imp.PayWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * The web payment page, started by an Intent: the page's get_status bridge reports success or
 * failure.
 */
public class PayWebActivityTest extends AppTest {

    private static PayWebActivity start(String payType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWebActivity.class)
                .putExtra("payType", payType).putExtra("orderID", "R100").putExtra("orderType", "1");
        return Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
    }

    private static void getStatus(PayWebActivity activity, String status) throws Exception {
        // Fetches the bridge object that the WebView registered under JsInteface and calls
        // get_status as the page would. setAccessible lets the reflective call go through even if
        // the bridge class is not public.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("JsInteface");
        Method method = bridge.getClass().getMethod("get_status", String.class);
        method.setAccessible(true);
        method.invoke(bridge, status);
    }

    @Test
    public void bridgeReportsSuccessOrFailure() throws Exception {
        PayWebActivity weChat = start("1");
        assertEquals(View.GONE, weChat.findViewById(R.id.arrow_back_navigation_view_top_layout).getVisibility());
        getStatus(weChat, "success");
        assertTrue(weChat.isFinishing());
        // The result code is 2000, not RESULT_OK, with the status copied into the success extra.
        assertEquals(2000, shadowOf(weChat).getResultCode());
        assertEquals("success", shadowOf(weChat).getResultIntent().getStringExtra("success"));

        PayWebActivity alipay = start("2");
        assertEquals(View.VISIBLE, alipay.findViewById(R.id.arrow_back_navigation_view_top_layout).getVisibility());
        getStatus(alipay, "fail");
        assertTrue(alipay.isFinishing());
        assertEquals("支付未完成", latestToast());
    }

    @Test
    public void anAlipayLinkOpensAlipayOnce() {
        PayWebActivity alipay = start("2");
        WebView web = (WebView) alipay.findViewById(R.id.webView);
        String link = "alipays://platformapi/startApp?appId=20000067";
        // Returning true keeps the WebView from loading the link itself. Exactly one activity is
        // started, with the link as its data, so the second poll finds nothing.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(alipay).getNextStartedActivity().getDataString());
        assertNull(shadowOf(alipay).getNextStartedActivity());
    }
}
