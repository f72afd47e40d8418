/*
 * Splash presenter actions, called from the activity's lifecycle, from its dialog buttons and, for
 * openDeepLink, from the Branch session callback.
 */
package com.calnovo.app.splash.presentation.presenter

import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter

interface SplashPresenter : Presenter {
    fun openDeepLink(deepLinkUrl: String)

    fun clickOnCancel()

    override fun onDestroy()

    fun navigateToPlayStore()

    fun getInitialData()

    fun cancelTask(task: CoroutineTask)
}
