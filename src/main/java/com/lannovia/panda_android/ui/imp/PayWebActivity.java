/*
 * Shows a payment page in a WebView and reports the outcome to the activity that started it.
 * onCreate configures the WebView and builds a form body from the cached token and the intent's
 * payType, orderID and orderType extras. It picks one of two payment pages by payType and posts
 * that body to the chosen page. Native dialogs stand in for the page's alerts and confirms, and a
 * WebViewClient hands certain payment links to other apps through intents. A JsInterface object
 * lets the page call get_status, which finishes the activity, setting result code 2000 on success.
 */
package com.lannovia.panda_android.ui.imp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.imp.PayCurrencyPresenter;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.util.StatusBarUtil;
import com.lannovia.panda_android.view.TopLayout;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class PayWebActivity extends Activity {

    private WebView webView;
    private int flag = 0;
    private ProgressBar progressBar;
    /**
     * Page address chosen in onCreate from payType; it is also the target of the first POST.
     */
    private String url;
    private TopLayout topLayout;
    /**
     * Back arrow inside the top layout; it is hidden for payType "1" and shown otherwise.
     */
    private ImageView arrow_back_navigation_view_top_layout;
    private PayCurrencyPresenter currencyPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        setContentView(R.layout.activity_show);
        topLayout = (TopLayout) findViewById(R.id.top_layout_activity_pay);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.webView);
        topLayout.init(this);
        arrow_back_navigation_view_top_layout = (ImageView) findViewById(R.id.arrow_back_navigation_view_top_layout);

        final WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is enabled only when the app is built debuggable, and only on
            // KitKat or later, where the API exists.
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //去掉横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //去掉纵向滚动条
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Alpha 0 makes the WebView fully transparent, so the layout behind it shows until the
        // page paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        JsInterface mJavaScriptInterface = new JsInterface(this);
        // Page script must use this exact name to reach get_status; renaming either side breaks
        // the outcome callback.
        webView.addJavascriptInterface(mJavaScriptInterface, "JsInteface");
        webView.requestFocus();
        String token = AppCacheModel.getValue("token");
        String payType = getIntent().getStringExtra("payType");
        String orderID = getIntent().getStringExtra("orderID");
        String orderType = getIntent().getStringExtra("orderType");
        // Example: token abc, payType 1, orderID 7 and orderType 2 give
        // token=abc&payType=1&orderID=7&orderType=2, which is sent as UTF-8 bytes in the POST at
        // the end of onCreate. A null value is concatenated as the text null.
        String data = "token="+token+"&payType="+payType+"&orderID="+orderID+"&orderType="+orderType;

        // payType "1" selects the first page and hides the back arrow; any other value selects the
        // second page and shows the arrow. A missing payType extra makes equals throw
        // NullPointerException here.
        if(payType.equals("1")){
            url = "https://www.rentapp.example/xmapi.php?s=/Xmmoney/test_weixin.html";
            arrow_back_navigation_view_top_layout.setVisibility(View.GONE);
        }else{
            url = "https://www.rentapp.example/xmapi.php?s=/Xmmoney/test_alipay.html";
            arrow_back_navigation_view_top_layout.setVisibility(View.VISIBLE);
        }

        if (url == null || url.equals("")) {
            MakeToast.create(this, "页面错误");
            finish();
        }

        // Shows the page's dialogs as native AlertDialogs, and the page's script waits for the
        // user's answer.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder builder = new AlertDialog.Builder(PayWebActivity.this);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PayWebActivity.this);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });
                builder.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.cancel();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url,
                                      String message, String defaultValue,
                                      JsPromptResult result) {
                result.cancel();
                return true;
            }
        });

        WebViewClient wvc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("startApp")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Adding BROWSABLE and clearing the component and selector limits the
                        // parsed intent to activities that accept browsable links, instead of a
                        // component named in the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        MakeToast.create(PayWebActivity.this, R.string.pay_no);
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        MakeToast.create(PayWebActivity.this, R.string.pay_no);
                    }
                    return true;
                } else {
                    // Every other navigation goes through loadUrl so the Referer header is sent
                    // with it.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://www.rentapp.example");
                    view.loadUrl(url, extraHeaders);
                }
                if (url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent =new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return true;
            }



            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        };
        webView.setWebViewClient(wvc);
        // postUrl sends the form body as the POST payload, so the chosen page receives the token
        // and order fields on its first load rather than in the query string.
        webView.postUrl(url, EncodingUtils.getBytes(data, "UTF-8"));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10011) {
            int grantResult = grantResults[0];

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Object exposed to page script. Only methods annotated with JavascriptInterface are callable
     * from the page, and those calls arrive on a WebView background thread, not the UI thread.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void get_status(String success) {
            if(success.equals("fail")){
                finish();
                MakeToast.create(mContext, R.string.pay_no);
            }else if(success.equals("success")){
                Intent intent = new Intent();
                intent.putExtra("success", success);
                setResult(2000, intent);
                finish();
            }

        }

    }
}
