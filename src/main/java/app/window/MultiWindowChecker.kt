/*
 * Reports whether the activity is in multi-window mode, a property needing API level 24.
 */
package app.window

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build

internal object MultiWindowChecker {

    @TargetApi(Build.VERSION_CODES.N)
    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }
}
