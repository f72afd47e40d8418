package app.window

import android.annotation.TargetApi
import android.os.Build
import android.view.DisplayCutout
import androidx.annotation.RequiresApi

/**
 * Accessors for [DisplayCutout] frame occlusions.
 */
internal object DisplayCutoutInsets {

    /**
     * Returns the safe area inset from the left side of the display.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @TargetApi(Build.VERSION_CODES.P)
    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int {
        // All four getters need API 28. DisplayCutout itself is only available from that level.
        return displayCutout.safeInsetLeft
    }

    /**
     * Returns the safe area inset from the top side of the display.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @TargetApi(Build.VERSION_CODES.P)
    fun getSafeInsetTop(displayCutout: DisplayCutout): Int {
        // Value is in pixels, measured from the top edge.
        return displayCutout.safeInsetTop
    }

    /**
     * Returns the safe area inset from the right side of the display.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @TargetApi(Build.VERSION_CODES.P)
    fun getSafeInsetRight(displayCutout: DisplayCutout): Int {
        // Value is in pixels, measured from the right edge.
        return displayCutout.safeInsetRight
    }

    /**
     * Returns the safe area inset from the bottom side of the display.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @TargetApi(Build.VERSION_CODES.P)
    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int {
        // Value is in pixels, measured from the bottom edge.
        return displayCutout.safeInsetBottom
    }
}
