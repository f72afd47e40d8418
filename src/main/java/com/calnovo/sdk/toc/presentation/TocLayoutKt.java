/*
 * Holds the private integer constant HINT_ALPHA with the value 140.
 */
package com.calnovo.sdk.toc.presentation;

public final class TocLayoutKt {
    private static final int HINT_ALPHA = 140;
}
