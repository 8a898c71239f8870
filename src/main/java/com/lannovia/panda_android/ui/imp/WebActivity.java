package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebActivity extends LoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_web);
        topLayout.init(this);
        topLayout.setTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view_activity_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        addJavascriptInterface(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** Lets the page call the app before it loads; a plain page has no bridge. */
    protected void addJavascriptInterface(WebView webView) {
    }
}
