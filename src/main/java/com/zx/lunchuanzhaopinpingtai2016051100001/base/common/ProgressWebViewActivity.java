/*
 * Loads the URL from the "url" extra inside this activity and ties a progress bar to the page's
 * load progress.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * Shows the page at the "url" extra, with a progress bar until it has loaded.
 */
public class ProgressWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_webview);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        WebView webView = (WebView) findViewById(R.id.webview);
        // Links open in this view, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100, and the bar hides only at exactly 100: at 85 it
                // stays shown. When a new page starts at a lower value, the bar shows again.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Loading starts after both clients are set, so the first progress events reach the bar.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
