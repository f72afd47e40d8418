/*
 * Holds the onboarding steps for the view and passes the start action to the splash flow. When the
 * ViewModel is created, it loads the onboarding data through the interactor. It then maps each
 * step with toView and publishes the list through steps. onStartApp hands the three navigators and
 * a navigation code to the splash interactor.
 */
package com.calnovo.app.onboarding.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.consent.ConsentNavigator
import app.home.navigation.HomeNavigator
import app.onboarding.model.toView
import app.onboarding.OnboardingInteractor
import app.navigation.OnboardingNavigator
import app.onboarding.model.OnboardingStep
import com.calnovo.app.splash.domain.SplashInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val interactor: OnboardingInteractor,
    private val splashInteractor: SplashInteractor,
    private val consentNavigator: ConsentNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val homeNavigator: HomeNavigator,
    coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Only this ViewModel writes to it, and observers read it through the read-only steps. It
     * holds no value until the load succeeds.
     */
    private val _steps = MutableLiveData<List<OnboardingStep>>()
    val steps: LiveData<List<OnboardingStep>> = _steps

    init {
        // Runs once per ViewModel instance, so the loaded list is kept across configuration
        // changes. Only the success path writes to _steps, so a failed load leaves it without a
        // value.
        launchTask(
            block = { interactor.getOnboardingData() },
            onSuccess = { _steps.value = it.map { step -> step.toView() } },
            dispatchers = coroutineDispatchers
        )
    }

    // Starts app by navigating to the appropriate next screen
    fun onStartApp(navigationCode: Int) {
        // branchIOLink is always false from this screen, and navigationCode is passed through
        // unchanged.
        splashInteractor.continueWithNavigation(
            consentNavigator,
            onboardingNavigator,
            homeNavigator,
            branchIOLink = false,
            navigationCode
        )
    }
}
