/*
 * Declares one injection entry point that fills a WebViewActivity.
 */
package com.calnovo.app.base.presentation.activity;

public interface WebViewActivityComponent {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
