package extensions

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
 * A snackbar with [message] on this activity's content, not yet shown; null when the activity has
 * no content view.
 */
fun Activity.buildSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar? =
    makeSnackbar(message, duration)
