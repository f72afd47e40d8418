package uiextensions

import android.app.Activity
import app.textutil.makeSnackbar
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a snackbar on this activity's content; null without a content view.
 */
fun Activity.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar? =
    makeSnackbar(message, duration)?.also { it.show() }
