/*
 * Declares the hook through which dependencies are injected into WebViewReaderActivity.
 */
package com.calnovo.sdk.reader.presentation;

public interface WebViewReaderActivity_GeneratedInjector {
  void injectWebViewReaderActivity(WebViewReaderActivity webViewReaderActivity);
}
