/*
 * Wraps a DialogNavigator built on the same activity. The single-button dialogs pass their
 * arguments straight through, reordering them only for showDialogWithMessage. The three-button
 * dialog is built here with AlertDialog.Builder, and it is the one that checks isFinishing itself.
 */
package com.calnovo.app.library.presentation.components

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import navigation.DialogNavigator

/**
 * The library's alert dialogs: the app's [DialogNavigator] dialogs, plus the two the library also
 * shows — a message whose Cancel button reports back, and the three-way choice of deleting issues
 * with or without their bookmarks. Nothing is shown once the activity is finishing.
 */
internal class LibraryDialogNavigator(private val activity: Activity) {
    /**
     * Built from the same activity as this wrapper, so both always show dialogs on one window.
     */
    private val dialogNavigator = DialogNavigator(activity)

    fun showInfoDialog(@StringRes message: Int) = dialogNavigator.showInfoDialog(message)

    /**
     * Called with only a message, it asks the delegate for an OK button with a null onPositive,
     * cancelable.
     */
    fun showDialog(
        @StringRes message: Int,
        @StringRes title: Int? = null,
        @StringRes positiveButton: Int = android.R.string.ok,
        onPositive: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
    ) = dialogNavigator.showDialog(message, title, positiveButton, onPositive, cancelable)

    /**
     * onNegative moves to the end of the delegated call, after cancelable, so the argument order
     * there differs from this signature.
     */
    fun showDialogWithMessage(
        message: String,
        @StringRes title: Int? = null,
        @StringRes positiveButton: Int = android.R.string.ok,
        onPositive: ((DialogInterface, Int) -> Unit)? = null,
        onNegative: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
    ) = dialogNavigator.showDialogWithMessage(message, title, positiveButton, onPositive, cancelable, onNegative)

    /**
     * Three buttons, each with its own action; the dialog cannot be dismissed without choosing.
     */
    fun showDialog(
        @StringRes message: Int,
        @StringRes title: Int?,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        @StringRes neutralButton: Int,
        onPositive: (DialogInterface, Int) -> Unit,
        onNegative: (DialogInterface, Int) -> Unit,
        onNeutral: (DialogInterface, Int) -> Unit,
    ) {
        // Checked before building, so no dialog is attached to an activity that is going away; the
        // call then silently does nothing.
        if (activity.isFinishing) return
        // The title is set only when one is given; with null the dialog shows the message alone.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .apply { title?.let { setTitle(it) } }
            .setPositiveButton(positiveButton, onPositive)
            .setNegativeButton(negativeButton, onNegative)
            .setNeutralButton(neutralButton, onNeutral)
            .setCancelable(false)
            .show()
    }
}
