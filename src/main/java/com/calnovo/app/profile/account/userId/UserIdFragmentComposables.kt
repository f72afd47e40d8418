/*
 * Holds the composable lambda that the fragment passes to createComposeView.
 */
package com.calnovo.app.profile.account.userId

import androidx.compose.runtime.Composable

object UserIdFragmentComposables {

    internal val lambda1: @Composable () -> Unit = {
        UserIdScreen()
    }
}
