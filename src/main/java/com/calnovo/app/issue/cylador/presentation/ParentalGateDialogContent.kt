/*
 * Compose content that shows the parental gate dialog sized to the activity's window. Cancelling
 * hides the dialog, and a correct answer passes the activity's campaign code to the presenter.
 */
package com.calnovo.app.issue.cylador.presentation

import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.parental_gate.presentation.dialog.ParentalGateDialog

internal class ParentalGateDialogContent(
    private val activity: CylaDorActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ParentalGateDialog(windowSize = activity.rememberWindowSizeClass(),
            onCancelClick = { activity.hideParentalGateDialog() },
            onAnswerSuccess = { activity.presenter.onParentalGateAnswerSuccess(activity.campaignCode) })
    }
}
