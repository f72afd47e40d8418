/*
 * Holds the private constant DELAY_TRACK, set to 3000 as a long.
 */
package com.calnovo.sdk.toc.presentation;

public final class TocPresenterKt {
    private static final long DELAY_TRACK = 3000L;
}
