package com.calnovo.app.issue.cylador.presentation

import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.parental_gate.presentation.dialog.ParentalGateDialog

/**
 * The issue page's parental gate. Hiding and a correct answer both route back through the activity;
 * a correct answer passes its campaign code to the presenter.
 */
@Composable
internal fun ParentalGateDialogContent(activity: CylaDorActivity) {
    ParentalGateDialog(windowSize = activity.rememberWindowSizeClass(),
        onCancelClick = { activity.hideParentalGateDialog() },
        onAnswerSuccess = { activity.presenter.onParentalGateAnswerSuccess(activity.campaignCode) })
}
