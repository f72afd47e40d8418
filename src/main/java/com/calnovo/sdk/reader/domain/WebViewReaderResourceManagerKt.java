/*
 * Holds one private string constant, an Android application package name.
 */
package com.calnovo.sdk.reader.domain;

public final class WebViewReaderResourceManagerKt {

    private static final String TRANSLATE_PACKAGE_NAME = "com.google.android.apps.translate";
}
