package com.calnovo.app.profile.about.main.presentation

import com.calnovo.app.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 60 (About): legal pages open in the in-app web view; eleven taps on the version toggle the hidden test mode. */
@RunWith(WithBackend::class)
class AboutTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private fun about(): Pair<ProfileActivity, AboutViewModel> {
        val page = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_about, NavigationListScreen.ABOUT))
        return page to AppDriver.viewModel(page.supportFragmentManager.fragments.single(), AboutViewModel::class.java)
    }

    @Test
    fun termsOpenInTheWebView() {
        val (page, model) = about()

        model.onTermsOfServiceClick()
        AppDriver.idle()

        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals(AppDriver.app.getString(R.string.terms_and_conditions_url), web.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun theEleventhVersionTapTogglesTestMode() {
        val (_, model) = about()

        repeat(AboutViewModel.MIN_CLICKS_ON_VERSION) { model.onVersionClick() }
        AppDriver.idle()
        assertNull(model.snackbarState.currentSnackbarData)
        model.onVersionClick()
        AppDriver.idle()
        assertEquals("Test Mode Enabled", model.snackbarState.currentSnackbarData?.message)

        model.snackbarState.currentSnackbarData?.dismiss()
        repeat(AboutViewModel.MIN_CLICKS_ON_VERSION + 1) { model.onVersionClick() }
        AppDriver.idle()
        assertEquals("Test Mode Disabled", model.snackbarState.currentSnackbarData?.message)
    }
}
