/*
 * Reads the current window's bounds and insets from WindowManager's currentWindowMetrics, which
 * exists only from API 30, so callers must check the level first.
 */
package app.window

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsCompat

internal object WindowMetrics {

    /**
     * Returns the window bounds for the given `Context`.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @TargetApi(Build.VERSION_CODES.R)
    fun getWindowBounds(context: Context): Rect {
        // These bounds cover the whole window, including areas under system bars and cutouts.
        return context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds
    }

    /**
     * Returns the current window insets for the given `Context`.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @TargetApi(Build.VERSION_CODES.R)
    fun getWindowInsets(context: Context): WindowInsetsCompat {
        // The platform insets are wrapped into the compat type for androidx callers.
        val runtimeMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
        return WindowInsetsCompat.toWindowInsetsCompat(runtimeMetrics.windowInsets)
    }
}
