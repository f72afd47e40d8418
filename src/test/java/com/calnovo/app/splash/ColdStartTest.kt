/*
 * Checks the first two starts. On the first start, the splash screen must lead to ConsentActivity.
 * After consent is accepted through the view model, a fresh splash must lead to OnboardingActivity
 * instead. follow launches whatever activity the splash started, so the cast and the class check
 * fail the test if that route changes.
 */
package com.calnovo.app.splash

import app.consent.ui.ConsentMainViewModel
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1 (cold start) and job 2 (app consent): splash, consent on the first start, then (cards being configured) onboarding. */
@RunWith(WithBackend::class)
class ColdStartTest {

    @Test
    fun firstStartAsksForConsentThenGoesOn() {
        val splash = AppDriver.launch(SplashActivity::class.java)
        val consent = AppDriver.follow(splash) as ConsentActivity

        // Accepting through the view model rather than a tap still records consent, which the
        // second launch must then honour by skipping the consent screen.
        AppDriver.viewModel(consent, ConsentMainViewModel::class.java).onClickAccept()
        val again = AppDriver.launch(SplashActivity::class.java)

        assertEquals(OnboardingActivity::class.java, AppDriver.follow(again)!!.javaClass)
    }
}
