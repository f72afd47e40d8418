/*
 * Reads device form and orientation from the context's current configuration and maps them to the
 * labels the reader reports. It also hides the soft keyboard. Every call reads the configuration
 * again, so results follow rotation and resizing.
 */
package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager

object UIUtilsSDK {
    private const val TABLET_MIN_WIDTH_DP = 600
    private const val DEVICE_TYPE_TABLET = "tablet"
    private const val DEVICE_TYPE_PHONE = "phone"
    private const val ORIENTATION_LANDSCAPE = "landscape"
    private const val ORIENTATION_PORTRAIT = "portrait"

    /**
     * A screen whose smallest side is at least 600dp counts as a tablet.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /**
     * Unlike isTablet, this changes with rotation; an undefined orientation counts as not
     * landscape.
     */
    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * "tablet" or "phone"; a missing context counts as a phone.
     */
    @JvmStatic
    fun getReaderDeviceType(context: Context?): String =
        if (context != null && isTablet(context)) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE

    /**
     * "landscape" or "portrait"; a missing context counts as portrait.
     */
    @JvmStatic
    fun getReaderOrientation(context: Context?): String =
        if (context != null && isLandscape(context)) ORIENTATION_LANDSCAPE else ORIENTATION_PORTRAIT

    @JvmStatic
    fun closeKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A missing input method service is skipped. Focus is cleared either way, so the view
        // gives up focus even when no keyboard was shown.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
