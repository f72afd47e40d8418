/*
 * Activity and fragment-manager helpers for the status bar, a tagged progress dialog fragment,
 * snackbars and a tablet flag. The progress dialog is found by type and the "PROGRESS_DIALOG_TAG"
 * tag. Showing either re-shows an unadded instance or replaces an added one with a new instance.
 * Dismissal is posted 250 ms later and repeats while a tagged dialog is still found.
 * IllegalStateException from showing or dismissing after state is saved is logged and swallowed
 * rather than thrown.
 */
package app.textutil

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.calnovo.app.R
import app.ui.ProgressDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun Activity.applyStatusBarColor(@ColorInt color: Int) {
    // The window must draw system bar backgrounds for the statusBarColor assignment to take
    // effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/**
 * Dismisses the progress dialog after a short delay.
 */
fun AppCompatActivity.dismissProgressDialogLater() {
    if (!isFinishing) {
        // The no-argument Handler uses the calling thread's looper, so this must be called on a
        // thread with one, normally the main thread.
        Handler().postDelayed({ dismissProgressDialog() }, 250)
    }
}

/**
 * Builds a fresh dialog from the given arguments and shows it under the shared tag. A state-loss
 * failure is only logged.
 */
private fun showProgressDialogFragment(
    supportFragmentManager: FragmentManager,
    cancelable: Boolean,
    message: String?,
    dismissListener: DialogInterface?,
): Unit = ProgressDialogFragment(cancelable, message, dismissListener).run {
    try {
        this.show(supportFragmentManager, "PROGRESS_DIALOG_TAG")
    } catch (exception: IllegalStateException) {
        Log.e(
            "AppCompatActivity",
            "Trying to dismiss progress dialog after onSaveInstanceState has been called",
        )
    }
}

private fun AppCompatActivity.dismissProgressDialog() {
    val progressDialog = findProgressDialog(this.supportFragmentManager)
    if (progressDialog != null) {
        try {
            // Only dismiss the dialog if it was already added.
            if (progressDialog.isAdded && progressDialog.activity?.isFinishing == false) {
                // dismissNow removes the fragment synchronously, so the lookup right after sees
                // the updated fragment list.
                progressDialog.dismissNow()
                // Make sure that no activity's progress dialog was left behind by checking again, and recursively
                if (findProgressDialog(this.supportFragmentManager) != null) {
                    dismissProgressDialogLater()
                }
            }
        } catch (exception: IllegalStateException) {
            Log.e(
                "AppCompatActivity",
                "Trying to dismiss progress dialog after onSaveInstanceState has been called",
            )
        }
    }
}

private fun findProgressDialog(
    supportFragmentManager: FragmentManager
): ProgressDialogFragment? {
    // Returns the first fragment that is both a ProgressDialogFragment and carries the tag; a
    // matching tag on another type is ignored.
    supportFragmentManager.fragments.forEach { fragment ->
        if (fragment is ProgressDialogFragment && fragment.tag == "PROGRESS_DIALOG_TAG") {
            return fragment
        }
    }
    return null
}

/**
 * Returns null when the activity has no content view. maxLines is applied only if the snackbar
 * text view is a TextView. The action is set only when a listener is given.
 */
fun Activity.makeSnackbar(
    message: String,
    @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 5,
    actionText: String? = null,
    listener: View.OnClickListener? = null
): Snackbar? = findViewById<View>(android.R.id.content)?.let {
    Snackbar.make(it, message, duration).apply {
        view.findViewById<View>(R.id.snackbar_text)
            .let { text -> text as? TextView }
            ?.maxLines = maxLines
    }.also { snackbar ->
        listener?.let { clickListener ->
            snackbar.setAction(actionText, clickListener)
        }
    }
}

/**
 * Reads a boolean resource, so the result follows whatever resource qualifiers define it.
 */
fun Activity.isTablet(): Boolean =
    applicationContext.resources.getBoolean(R.bool.zsdk_isTablet)

fun AppCompatActivity.showProgressDialog(
    cancelable: Boolean = true,
    message: String? = null,
    dismissListener: DialogInterface? = null,
) {
    // A finishing activity gets no dialog at all.
    if (!isFinishing) {
        val progressDialog = findProgressDialog(this.supportFragmentManager)
        if (progressDialog != null) {
            // An added dialog is removed and shown again; otherwise it is shown directly.
            if (progressDialog.isAdded) {
                // The old added instance is removed first, and a new instance built with the
                // current arguments takes the tag.
                this.supportFragmentManager.beginTransaction().remove(progressDialog).commit()
                showProgressDialogFragment(
                    this.supportFragmentManager,
                    cancelable,
                    message,
                    dismissListener
                ) // We need to add it again.
            } else {
                // An existing but unadded instance is shown as is, keeping the arguments it was
                // created with rather than the ones passed here.
                progressDialog.show(
                    this.supportFragmentManager,
                    "PROGRESS_DIALOG_TAG",
                )
            }
        } else {
            showProgressDialogFragment(
                this.supportFragmentManager,
                cancelable,
                message,
                dismissListener
            )
        }
    }
}
