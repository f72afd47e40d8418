/*
 * Delegates to the activity snackbar helper but defaults to two lines; returns null when the
 * fragment is not added or has no activity.
 */
package app.textutil

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun Fragment.makeSnackbar(
    message: String,
    @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 2,
    actionText: String? = null,
    listener: View.OnClickListener? = null
): Snackbar? = if (isAdded) {
    activity?.makeSnackbar(message, duration, maxLines, actionText, listener)
} else null
