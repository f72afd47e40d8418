/*
 * Hilt_ReaderWebView casts its component to this interface to inject a ReaderWebView.
 */
package com.calnovo.sdk.reader.presentation.custom;

public interface ReaderWebView_GeneratedInjector {
  public void injectReaderWebView(ReaderWebView readerWebView);
}
