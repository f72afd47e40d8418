/*
 * Every entry reaches one of two builders: the resource-id forms resolve the message through the
 * activity and call showDialogWithMessage, while showDialogWithActions always adds a negative
 * button. Both check isFinishing first, because showing a window for a finishing activity can
 * fail, and none returns the dialog, so callers cannot dismiss it themselves.
 */
package navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows the app's plain alert dialogs on [activity]: a message with an optional title and one or
 * two buttons. A dialog is not shown when the activity is already finishing.
 */
class DialogNavigator(private val activity: Activity) {

    /**
     * show, showInfoDialog and showDialog with its defaults make the same dialog: no title, an OK
     * button, cancelable, no listener.
     */
    fun show(@StringRes message: Int) = showInfoDialog(message)

    fun showInfoDialog(@StringRes message: Int) = showDialog(message)

    /**
     * Message comes first, then title; both are resource ids, so swapping them still compiles.
     */
    fun showErrorDialog(@StringRes errorMessage: Int, @StringRes title: Int) =
        showDialog(message = errorMessage, title = title)

    fun showDialog(
        @StringRes message: Int,
        @StringRes title: Int? = null,
        @StringRes positiveButton: Int = android.R.string.ok,
        onPositive: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
    ) = showDialogWithMessage(activity.getString(message), title, positiveButton, onPositive, cancelable)

    /**
     * With [onNegative] the dialog also gets a Cancel button that runs it.
     */
    fun showDialogWithMessage(
        message: String,
        @StringRes title: Int? = null,
        @StringRes positiveButton: Int = android.R.string.ok,
        onPositive: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
        onNegative: ((DialogInterface, Int) -> Unit)? = null,
    ) {
        if (activity.isFinishing) return
        // A null onPositive still shows the button; tapping it only closes the dialog, since
        // AlertDialog dismisses on any button press.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .apply { title?.let { setTitle(it) } }
            .setPositiveButton(positiveButton, onPositive)
            .apply { onNegative?.let { setNegativeButton(android.R.string.cancel, it) } }
            .setCancelable(cancelable)
            .show()
    }

    /**
     * Adds a cancel button that runs [negativeListener].
     */
    fun showDialogWithActions(
        @StringRes message: Int,
        @StringRes title: Int? = null,
        @StringRes positiveButton: Int = android.R.string.ok,
        @StringRes negativeButton: Int = android.R.string.cancel,
        positiveListener: ((DialogInterface, Int) -> Unit)? = null,
        negativeListener: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        if (activity.isFinishing) return
        // Unlike showDialogWithMessage, the negative button is always present, labelled by
        // negativeButton, even when its listener is null.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .apply { title?.let { setTitle(it) } }
            .setPositiveButton(positiveButton, positiveListener)
            .setNegativeButton(negativeButton, negativeListener)
            .setCancelable(cancelable)
            .show()
    }
}
