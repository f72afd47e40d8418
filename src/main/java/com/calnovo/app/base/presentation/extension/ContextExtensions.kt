/*
 * Context helpers that find the activity behind a wrapped context and tell whether an
 * accessibility service is on.
 */
package com.calnovo.app.base.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager

/**
 * Walks the chain of context wrappers (Compose and Hilt wrap the activity) down to the activity,
 * or null when the context belongs to no activity.
 */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    // An Activity is itself a ContextWrapper, so it is found inside the loop; an application
    // context unwraps to a context that is not a wrapper, and the walk ends with null.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Same as [Context.findActivity], for callers that pass the context as an argument. */
@JvmName("findActivityOf")
fun findActivity(context: Context): Activity? = context.findActivity()

/**
 * True while an accessibility service (such as a screen reader) is on; auto-moving content should
 * then stay still.
 */
val Context.isAccessibilityEnabled: Boolean
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
