/*
 * The contract the splash presenter uses to read launch context from the screen and to show its
 * two error dialogs.
 */
package com.calnovo.app.splash.presentation.activity

import branchio.BranchIoSession
import java.util.Optional

interface SplashView {
    val isOpenedFromPushNotification: Boolean
    val branchIoSession: Optional<BranchIoSession>
    val initialTabSelectedId: Int

    fun showInvalidVersionDialog()

    fun showRetryDialog()
}
