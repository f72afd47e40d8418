/*
 * Finds the Activity behind a context by unwrapping ContextWrapper layers one at a time.
 */
package app.textutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the activity behind a context that Compose or Hilt may have wrapped.
 */
object ActivityResolver {

    /**
     * Walks the wrapper chain down to the activity; null when the context belongs to none.
     */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // An Activity is itself a ContextWrapper, so it is tested inside the loop. An Application
        // is a wrapper but no Activity, so its chain ends in a plain base context and yields null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * resolve gives the same result as findActivity.
     */
    fun resolve(context: Context): Activity? = findActivity(context)
}
