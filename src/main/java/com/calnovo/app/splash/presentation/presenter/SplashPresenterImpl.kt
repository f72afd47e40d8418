/*
 * Drives the splash flow. getInitialData runs the interactor's initial-data check through runTask
 * and turns the result into navigation or a dialog. An Android version error shows the
 * invalid-version dialog, and any other error shows the retry dialog, whose retry button calls
 * getInitialData again. On success, if a Branch session is present, the session is started with
 * openDeepLink and the common navigation as its two callbacks. Otherwise common navigation starts
 * at once.
 */
package com.calnovo.app.splash.presentation.presenter

import app.consent.ConsentNavigator
import app.home.navigation.HomeNavigator
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.splash.domain.SplashInteractor
import com.calnovo.app.splash.presentation.activity.SplashView
import com.calnovo.core.domain.exception.CalnovoErrorType.AndroidVersionException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import javax.inject.Inject
import app.deeplink.DeeplinkNavigator
import app.navigation.OnboardingNavigator

class SplashPresenterImpl @Inject constructor(
    private val view: SplashView,
    private val splashInteractor: SplashInteractor,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val homeNavigator: HomeNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val consentNavigator: ConsentNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), SplashPresenter {

    /**
     * Push and tab values are read from the view at call time, so they reflect the activity's
     * current intent.
     */
    private fun continueWithCommonNavigation() {
        splashInteractor.continueWithNavigation(
            consentNavigator,
            onboardingNavigator,
            homeNavigator,
            view.isOpenedFromPushNotification,
            view.initialTabSelectedId
        )
    }

    private fun showRetryDialog() {
        view.showRetryDialog()
    }

    override fun clickOnCancel() {
        homeNavigator.goBack()
    }

    override fun getInitialData() {
        runTask(
            block = { splashInteractor.checkInitialData() },
            onError = { error ->
                when (error) {
                    is AndroidVersionException -> {
                        // Only AndroidVersionException gets this dialog; a network failure or any
                        // other error falls through to retry.
                        view.showInvalidVersionDialog()
                    }
                    else -> {
                        showRetryDialog()
                    }
                }
            },
            onSuccess = {
                if (view.branchIoSession.isPresent) {
                    view
                        .branchIoSession
                        .get()
                        .initSession(this::openDeepLink, this::continueWithCommonNavigation)
                } else {
                    continueWithCommonNavigation()
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun navigateToPlayStore() {
        externalLinksNavigator.navigateToPlayStore()
    }

    override fun openDeepLink(deepLinkUrl: String) {
        deeplinkNavigator.openDeeplink(deepLinkUrl)
        deeplinkNavigator.goBack()
    }
}
