/*
 * Connects the warning dialog's buttons to an optional accept callback; either button dismisses
 * the dialog.
 */
package com.calnovo.app.issue.cylador.presentation

import androidx.fragment.app.DialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionWarningDialog

internal class ConfirmDialogListener(private val onAccept: (() -> Unit)?) :
    SubscriptionWarningDialog.DialogListener {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // The callback runs before dismiss; a null callback just closes the dialog.
        onAccept?.invoke()
        dialog.dismiss()
    }
}
