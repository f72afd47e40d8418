/*
 * Reaches the privacy page the way a user does, three times in one test, and toggles the "Do not
 * sell my data" switch by tapping its title. page launches a new HomeActivity, selects the profile
 * tab, taps Preferences and then Privacy and data, and returns the page with its
 * PrivacyDataViewModel. Each step asserts that the text it is about to tap is shown. Turning the
 * switch on takes one tap, while turning it off goes through a confirmation whose yes button is
 * tapped through ParentalGate.tap.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import com.calnovo.parental_gate.ParentalGate
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 59: Profile › Preferences › Privacy and data, the "Do not sell my data" switch: turned on, and off once its dialog
 * is confirmed; each choice is stored and shown again on the next visit.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DoNotSellTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private fun string(id: Int) = AppDriver.app.getString(id)

    /** Home's profile tab › Preferences › Privacy and data, as a user goes; the page and its switch's view model. */
    private fun page(): Pair<Activity, PrivacyDataViewModel> {
        val home = AppDriver.launch(HomeActivity::class.java)
        // Setting selectedItemId switches tabs as a tap would, and idling lets the profile tab's
        // content appear before its texts are read.
        home.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.menu_account
        AppDriver.idle()
        assertTrue(Screens.texts(home).toString(), Screens.shows(home, string(R.string.profile_preferences)))
        Screens.tap(home, string(R.string.profile_preferences))
        val preferences = Screens.next(home)
        assertTrue(Screens.texts(preferences).toString(), Screens.shows(preferences, string(R.string.profile_preferences_privacyanddata)))
        Screens.tap(preferences, string(R.string.profile_preferences_privacyanddata))
        val page = Screens.next(preferences) as FragmentActivity
        val model = AppDriver.viewModel(page.supportFragmentManager.fragments.single(), PrivacyDataViewModel::class.java)
        assertTrue(Screens.shows(page, string(R.string.profile_preferences_privacyanddata_donotsell_title)))
        return page to model
    }

    /**
     * Null means the state has not loaded yet, so the checks compare against true or false rather
     * than treating the result as a plain Boolean.
     */
    private fun shown(model: PrivacyDataViewModel): Boolean? = model.state.value.success?.doNotSellMyData

    @Test
    fun switchIsTurnedOnAndOffAndKept() {
        ShadowChoreographer.setPaused(true) // the storefront's shimmers animate endlessly
        val title = string(R.string.profile_preferences_privacyanddata_donotsell_title)
        val (first, model) = page()
        // The switch starts off; each later fresh page must show whatever the previous visit
        // stored.
        assertEquals(false, shown(model))
        Screens.tap(first, title)
        assertTrue(AppDriver.until { shown(model) == true })
        Screens.picture(first, "do-not-sell-on")

        val (second, again) = page()
        assertEquals(true, shown(again))
        Screens.tap(second, title)
        ParentalGate.tap(second, string(R.string.profile_preferences_privacyanddata_donotsell_popup_yes))
        // The change lands only after the dialog's yes, so the test waits on the same model; the
        // final fresh page shows that off was stored.
        assertTrue(AppDriver.until { shown(again) == false })

        assertEquals(false, shown(page().second))
    }
}
