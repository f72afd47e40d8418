package com.calnovo.app.issue.subscription.presentation.components

import P.s0_2
import Q.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import res.RString

/**
 * Composable lambda for the back arrow; its content description comes from the search back-button
 * accessibility string.
 */
internal val BackButtonIconLambda: @Composable () -> Unit = {
    // Back arrow icon; modifier and tint keep their defaults
    s0_2.b(
        S.b_2.a(b_2.a.a()),
        stringResource(RString.a11y_back_button_search),
        null,
        0L,
        currentComposer,
        0,
        12
    )
}
