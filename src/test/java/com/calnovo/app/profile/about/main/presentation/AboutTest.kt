/*
 * Drives the profile About and Support pages in ProfileActivity against the stub backend. Each
 * test opens one page, taps a row or calls its AboutViewModel, then waits with AppDriver.until or
 * AppDriver.idle before checking what the next screen, started activity or stub server shows. The
 * @After step clears the SDK's static instance field by reflection, so the next test's Application
 * can set it up again.
 */
package com.calnovo.app.profile.about.main.presentation

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.calnovo.app.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Job 60 (About): legal pages open in the in-app web view; eleven taps on the version toggle the hidden test mode;
 * Third-party libraries lists the app's libraries. (Support): FAQ lists the help centre's articles; Contact us sends
 * a request that the support desk keeps.
 */
@RunWith(WithBackend::class)
class AboutTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    /**
     * Opens the About list and pairs the activity with its fragment's AboutViewModel; single()
     * fails unless the activity holds exactly one fragment.
     */
    private fun about(): Pair<ProfileActivity, AboutViewModel> {
        val page = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_about, NavigationListScreen.ABOUT))
        return page to AppDriver.viewModel(page.supportFragmentManager.fragments.single(), AboutViewModel::class.java)
    }

    /**
     * The Support list is driven only by tapping its rows, so only the activity is returned.
     */
    private fun support(): ProfileActivity = AppDriver.launch(ProfileActivity::class.java,
        ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_support, NavigationListScreen.SUPPORT))

    @Test
    fun faqListsTheHelpCentresArticles() {
        val page = support()
        Screens.tap(page, "FAQ")
        val list = Screens.next(page).findViewById<ViewGroup>(android.R.id.list)!!

        // The list fills only after the articles load, so the test waits for its first child.
        assertTrue(AppDriver.until { list.childCount > 0 })
        // Only the children at even indexes 0, 2, 4… are read as titles; five or six children give
        // the three expected titles.
        val titles = (0 until list.childCount step 2).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("How do I download an issue?", "I cannot sign in", "How do I restore my purchases?"), titles)
    }

    @Test
    fun contactUsSendsARequestThatTheSupportDeskKeeps() {
        val page = support()
        Screens.tap(page, "Contact us")
        val form = Screens.next(page)
        form.findViewById<EditText>(android.R.id.edit)!!.setText("My downloads disappear.")
        // Clicking the form's send button posts the request; the status text below stays empty
        // until the send has an outcome.
        Screens.click(form, form.findViewById<View>(android.R.id.button1)!!)

        val status = form.findViewById<TextView>(android.R.id.message)!!
        assertTrue(AppDriver.until { status.text.isNotEmpty() })
        assertEquals("Your request was sent.", status.text.toString())
        // The last request recorded by the stub server is the one this test sent.
        val request = JSONObject(StubServer.startOnce().supportRequests().last())
        assertEquals("My downloads disappear.", request.getJSONObject("comment").getString("body"))
        // JSONArray is not a Kotlin Iterable, so its objects are copied into a list by index.
        val fields = request.getJSONArray("custom_fields").let { a -> List(a.length()) { a.getJSONObject(it) } }
        // single() also fails if more than one custom field carries id 2.
        assertEquals(AppDriver.app.getString(R.string.zendesk_brand), fields.single { it.getLong("id") == 2L }.getString("value"))
    }

    @Test
    fun thirdPartyLibrariesListTheAppsLibraries() {
        val (page, _) = about()
        Screens.tap(page, "Third-party libraries")

        assertTrue(Screens.shows(Screens.next(page), "AboutLibraries Core Library", "11.2.3", "Apache-2.0"))
    }

    @Test
    fun termsOpenInTheWebView() {
        val (page, model) = about()

        model.onTermsOfServiceClick()
        // Idling runs the posted navigation, after which the started intent can be read from the
        // activity.
        AppDriver.idle()

        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals(AppDriver.app.getString(R.string.terms_and_conditions_url), web.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun backLeavesAFullscreenVideoBeforeThePagesHistory() {
        val (page, model) = about()
        model.onTermsOfServiceClick()
        val web = AppDriver.follow(page)!!
        val view = web.findViewById<WebView>(R.id.webview)!!
        // The page, then a link followed on it.
        listOf(R.string.terms_and_conditions_url, R.string.custom_privacy_policy_url)
            .forEach { shadowOf(view).pushEntryToHistory(AppDriver.app.getString(it)) }
        // The lambda reads the insets on each call, so the same check works before and after the
        // back press.
        val statusBar = { web.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars()) }

        // Showing a custom view stands for a page's video going fullscreen, which hides the status
        // bar.
        shadowOf(view).webChromeClient.onShowCustomView(View(web)) {}
        AppDriver.idle()
        assertFalse(statusBar())
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        AppDriver.idle()

        // After back, the custom view is gone, the WebView is shown again, goBack was never called
        // and the status bar is back: back left fullscreen and kept the history.
        assertEquals(View.GONE, web.findViewById<View>(R.id.custom_view)!!.visibility)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(0, shadowOf(view).goBackInvocations)
        assertTrue(statusBar())
    }

    @Test
    fun theEleventhVersionTapTogglesTestMode() {
        val (_, model) = about()

        // MIN_CLICKS_ON_VERSION taps are not enough for any snackbar; the next tap toggles test
        // mode on.
        repeat(AboutViewModel.MIN_CLICKS_ON_VERSION) { model.onVersionClick() }
        AppDriver.idle()
        assertNull(model.snackbarState.currentSnackbarData)
        model.onVersionClick()
        AppDriver.idle()
        assertEquals("Test Mode Enabled", model.snackbarState.currentSnackbarData?.message)

        // The shown snackbar is dismissed first, so the next message read is the new one; another
        // MIN_CLICKS_ON_VERSION + 1 taps are needed to switch test mode off, so the count starts
        // again after each toggle.
        model.snackbarState.currentSnackbarData?.dismiss()
        repeat(AboutViewModel.MIN_CLICKS_ON_VERSION + 1) { model.onVersionClick() }
        AppDriver.idle()
        assertEquals("Test Mode Disabled", model.snackbarState.currentSnackbarData?.message)
    }
}
