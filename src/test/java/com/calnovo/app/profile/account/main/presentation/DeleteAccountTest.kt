/*
 * Opens Account details directly, starts deletion, and finds the WebView in the screen that opens
 * to read the address it loaded. The deletion form is then posted over plain HTTP. A wrong
 * password must leave the account able to sign in. The right one returns a page linking to the
 * completion address, which is handed to the app's own WebViewClient. That client must finish the
 * screen and sign out, after which the account refuses sign-in.
 */
package com.calnovo.app.profile.account.main.presentation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: Account details › Delete account opens the account site's deletion page; a wrong password there deletes
 * nothing, the right one deletes the account, and when the page reaches its completion address the app signs the
 * user out and closes. Robolectric's WebView loads no page, so the test sends the page's form the way the WebView
 * would and hands the address the page goes on to to the app's WebViewClient.
 */
@RunWith(WithBackend::class)
class DeleteAccountTest {

    /**
     * Depth-first search returning the first WebView in the tree, or null if there is none.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    /** What the page's form sends (POST, form-encoded) and the page that answers. */
    private fun submit(page: String, email: String, password: String): String {
        // The same URL the WebView loaded, since the form posts back to it.
        val http = URL(page).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Each field is URL-encoded, so characters such as @ in the email survive the form
        // encoding.
        val form = "email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}&confirm=yes"
        http.outputStream.use { it.write(form.toByteArray()) }
        // Reads the answer page as text. HttpURLConnection throws here when the server answers
        // with an error status.
        return http.inputStream.bufferedReader().readText()
    }

    /**
     * A minimal navigation request: a main-frame GET with no gesture and no redirect.
     */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theDeletionPageDeletesTheAccountAndTheAppSignsOut() {
        val email = SignedIn.user()
        val details = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.ACCOUNT_DETAILS))
        val model = AppDriver.viewModel(details.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            AccountViewModel2::class.java)
        model.onDeleteAccountClick()
        // When the gate dialog is shown, it is closed and its success handler is called, as a
        // correct answer would.
        if (model.showParentalGateDialog) { // the gate's own sum is the parental gate's test; passed as its dialog does
            model.showParentalGateDialog = false
            model.onParentalGateAnswerSuccess()
        }
        AppDriver.idle()
        // The deletion screen started by the click.
        val screen = AppDriver.follow(details)!!
        val web = webViewIn(screen.window.decorView)!!
        val page = shadowOf(web).lastLoadedUrl
        assertEquals(AppDriver.app.getString(R.string.account_deletion_url), page)
        // A plain GET of the page confirms it serves a form.
        assertTrue(URL(page).readText().contains("<form"))

        // With a wrong password the answer reports a mismatch, the screen stays open, and the
        // account still signs in elsewhere.
        assertTrue(submit(page, email, "Not my password 1").contains("do not match"))
        assertFalse(screen.isFinishing)
        assertEquals(200, ZenithAccounts.signInOnAnotherDevice(email, SignedIn.PASSWORD, "web"))

        // Group 1 is the href ending in adc=true in the page answering the right password.
        val done = Regex("href=\"([^\"]*adc=true)\"").find(submit(page, email, SignedIn.PASSWORD))!!.groupValues[1]
        // Resolved against the page URL, so a relative href becomes absolute before it reaches the
        // client.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, navigation(URL(URL(page), done).toString()))
        // The client must finish the screen once it sees the completion address.
        assertTrue(AppDriver.until(15) { screen.isFinishing })

        // An empty shown id means the app signed out, and the 401 means the account is gone.
        assertEquals("", ZenithAccounts.shownUserId())
        assertEquals(401, ZenithAccounts.signInOnAnotherDevice(email, SignedIn.PASSWORD, "web"))
    }
}
