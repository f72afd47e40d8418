/*
 * Hosts the consent flow screen. A caller builds the intent with getCallingIntent, which stores
 * the ConsentSource extra that onCreate reads back. When the navigation host reports a finished
 * choice, the activity first has the view model track it under that source. It then either resumes
 * start-up navigation with a tab id resolved from resources, or closes itself. The view model only
 * forwards these calls to its injected interactor and analytics objects.
 */
package com.calnovo.app.consent.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import consent.ConsentAnalytics
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.consent.domain.model.ConsentChoiceOrigin
import com.calnovo.app.consent.presentation.components.ConsentNavHost
import com.calnovo.app.splash.domain.SplashInteractor
import app.styles.setActivityContent
import app.consent.ConsentNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.home.navigation.HomeNavigator
import app.navigation.OnboardingNavigator
import com.calnovo.app.R.string as StringResources
import javax.inject.Inject

@AndroidEntryPoint
internal class ConsentActivity : HiltConsentActivity() {
    private val viewModel: ConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must have been set through getCallingIntent, because a missing value makes
        // this cast to a non-null type throw.
        val source = intent.extras?.getSerializable(EXTRA_SOURCE) as ConsentSource

        setActivityContent {
            val windowSize = rememberWindowSizeClass()
            ConsentNavHost(windowSize) { origin ->
                viewModel.trackConsentDone(source = source, origin = origin)

                // Tracking runs before either exit path, so choices from both sources are
                // recorded.
                when (source) {
                    ConsentSource.Splash -> {
                        viewModel.continueWithSplashNavigation(getInitialTabSelectedId())
                    }

                    ConsentSource.Profile -> finish()
                }
            }
        }
    }

    private fun getInitialTabSelectedId(): Int {
        // The initial_tab string holds a resource entry name, which is resolved as an id in the
        // app's package. getIdentifier returns 0 when no such id exists.
        return resources.getIdentifier(
            getString(StringResources.initial_tab),
            "id",
            applicationContext.packageName
        )
    }

    internal enum class ConsentSource {
        Splash,
        Profile
    }

    class ConsentViewModel @Inject constructor(
        private val splashInteractor: SplashInteractor,
        private val homeNavigator: HomeNavigator,
        private val consentNavigator: ConsentNavigator,
        private val onboardingNavigator: OnboardingNavigator,
        private val consentAnalytics: ConsentAnalytics
    ) : ViewModel() {
        fun continueWithSplashNavigation(initTabIndex: Int) {
            splashInteractor.continueWithNavigation(
                consentNavigator = consentNavigator,
                homeNavigator = homeNavigator,
                onboardingNavigator = onboardingNavigator,
                branchIOLink = false,
                startAppTabId = initTabIndex
            )
        }

        fun trackConsentDone(source: ConsentSource, origin: ConsentChoiceOrigin) {
            when (source) {
                // Start-up and profile choices go to separate tracking calls, each carrying the
                // same origin.
                ConsentSource.Splash -> consentAnalytics.trackConsentChoiceAppStart(origin = origin)
                ConsentSource.Profile -> consentAnalytics.trackConsentChoicePreferences(origin = origin)
            }
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "SOURCE"

        /**
         * Stores the enum as a Serializable extra under EXTRA_SOURCE, the form onCreate reads
         * back.
         */
        fun getCallingIntent(context: Context, consentSource: ConsentSource): Intent =
            Intent(context, ConsentActivity::class.java)
                .putExtra(EXTRA_SOURCE, consentSource)
    }
}
