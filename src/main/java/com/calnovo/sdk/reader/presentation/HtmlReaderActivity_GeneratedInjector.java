/*
 * Hilt_HtmlReaderActivity casts its component to this type to inject the activity.
 */
package com.calnovo.sdk.reader.presentation;

public interface HtmlReaderActivity_GeneratedInjector {
  void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity);
}
