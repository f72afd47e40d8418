/*
 * Constants for the reader web view: a render delay, URI scheme strings, a two-word limit and a
 * log tag.
 */
package com.calnovo.sdk.reader.presentation.custom;

public final class ReaderWebViewKt {
   private static final long DELAY_WEBVIEW_RENDER = 150L;
   static final String TAG;
   private static final String MAILTO_SCHEME = "mailto";
   private static final String HTTP_SCHEME = "http";
   private static final String IMG_SCHEME = "calnovo-reader://imageClicked";
   public static final int MAX_WORDS_WIKI = 2;

   static {
      // TAG is ReaderWebView's fully qualified class name, so log output changes if that class is
      // renamed or moved.
      TAG = ReaderWebView.class.getName();
   }
}
