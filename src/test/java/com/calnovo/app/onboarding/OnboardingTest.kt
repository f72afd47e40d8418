/*
 * Walks from splash to consent, to onboarding, to home, following each activity the previous one
 * started. Consent is accepted and then told to continue toward the shop tab, which leads to
 * onboarding. The view pager is moved to its last card, where the start button must be visible,
 * and clicking it must start home.
 */
package com.calnovo.app.onboarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.consent.ui.ConsentMainViewModel
import app.resources.IdResources
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 3: the onboarding cards after the first consent, then the start button opens home. */
@RunWith(WithBackend::class)
class OnboardingTest {

    @Test
    fun cardsThenStartOpensHome() {
        val consent = AppDriver.follow(AppDriver.launch(SplashActivity::class.java)) as ConsentActivity
        AppDriver.viewModel(consent, ConsentMainViewModel::class.java).onClickAccept()
        // After accepting, navigation is continued with the shop menu id as the target, and the
        // next started activity is onboarding.
        AppDriver.viewModel(consent, ConsentActivity.ConsentViewModel::class.java)
            .continueWithSplashNavigation(IdResources.menu_shop)
        val onboarding = AppDriver.follow(consent) as OnboardingActivity

        // Null steps count as empty, so the size check fails instead of throwing.
        val cards = AppDriver.viewModel(onboarding, OnboardingViewModel::class.java).steps.value.orEmpty()
        assertEquals(4, cards.size)
        // The last index is size - 1, which is 3 for four cards, the card that shows the start
        // button.
        onboarding.findViewById<ViewPager>(IdResources.view_pager)!!.currentItem = cards.size - 1
        val start = onboarding.findViewById<View>(IdResources.btn_start)!!
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()

        assertEquals(HomeActivity::class.java, AppDriver.follow(onboarding)!!.javaClass)
    }
}
