package ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.textutil.dismissProgressDialogLater
import app.textutil.makeSnackbar
import com.google.android.material.snackbar.Snackbar

/**
 * Dismisses the progress dialog that app.textutil.showProgressDialog shows.
 */
fun AppCompatActivity.hideProgressDialog() = dismissProgressDialogLater()

/**
 * Shows [message] in a snackbar on this activity's content; null without a content view.
 */
fun Activity.showSnackbar(message: String, length: Int = Snackbar.LENGTH_LONG): Snackbar? =
    makeSnackbar(message, length)?.also { it.show() }
