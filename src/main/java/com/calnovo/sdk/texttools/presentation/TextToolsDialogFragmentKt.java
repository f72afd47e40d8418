/*
 * Holds three private static constants, named for a dim overlay, a bottom margin and a default
 * brightness value, and has no methods.
 */
package com.calnovo.sdk.texttools.presentation;

public final class TextToolsDialogFragmentKt {

    private static final float DIM_OVERLAY = 0f;
    private static final int BOTTOM_MARGIN = 110;
    private static final int DEFAULT_BRIGHTNESS_VALUE = 125;
}
