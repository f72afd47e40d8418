package com.calnovo.app.profile.preferences.privacydata.presentation

import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** Job 59: Preferences › Privacy & data, the "Do not sell my data" switch is stored and shown again on the next visit. */
@RunWith(WithBackend::class)
class DoNotSellTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private fun page(): PrivacyDataViewModel = AppDriver.viewModel(
        AppDriver.launch(ProfileActivity::class.java, ProfileActivity.getCallingIntent(AppDriver.app,
            R.string.profile_preferences_privacyanddata, NavigationListScreen.PRIVACY_DATA)).supportFragmentManager.fragments.single(),
        PrivacyDataViewModel::class.java)

    @Test
    fun switchOnIsKept() {
        val model = page()
        AppDriver.until { model.state.value.success != null }
        assertEquals(false, model.state.value.success?.doNotSellMyData)

        model.onDoNotSellMyDataChange(true)
        AppDriver.until { model.state.value.success?.doNotSellMyData == true }

        val again = page()
        AppDriver.until { again.state.value.success != null }
        assertEquals(true, again.state.value.success?.doNotSellMyData)
    }
}
