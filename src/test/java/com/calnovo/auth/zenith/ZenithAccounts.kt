/*
 * Simulates what a user does outside the app by calling the stub server directly over HTTP, and
 * opens profile screens the way the app does. Every server call goes through post, which makes
 * sure the shared stub server is running, sends a JSON body and returns the status together with
 * the parsed answer. registeredElsewhere and signInOnAnotherDevice each need one request, while
 * orderedElsewhere must first sign in to get a user id and an access token for its order.
 * profilePage and shownUserId depend on the app already being up in AppDriver, and shownUserId
 * launches a fresh ProfileActivity each time it is called.
 */
package com.calnovo.auth.zenith

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnovo.app.R
import com.calnovo.app.profile.account.userId.UserIdViewModel
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import stubs.server.StubServer

/**
 * What happens outside the app in the account tests: an account made elsewhere (on the web) and a sign-in
 * from another device, both as the test's own calls on the stub server; and the profile screens opened
 * from their intents, as ProfileNavigator builds them.
 */
object ZenithAccounts {

    /**
     * This is a getter, so the resource is read on each access and not when the object loads; it
     * therefore needs AppDriver.app to exist only when a request is actually built.
     */
    private val projectId get() = AppDriver.app.resources.getInteger(R.integer.zenith_project_id)

    /** Registers an account on the server, as the web sign-up would; returns its user id (null while unverified). */
    fun registeredElsewhere(email: String, password: String): Long? =
        post("identity/v3/user-registrations", """{"email":"$email","password":"$password","accept_tos":true}""")
            .second.get("id")?.asLong

    /** Signs the user in on another device; returns the HTTP status. */
    fun signInOnAnotherDevice(email: String, password: String, fingerprint: String): Int =
        post("identity/v3/projects/$projectId/jwt/user",
            """{"email":"$email","password":"$password","device":{"fingerprint":"$fingerprint","device_name":"$fingerprint"}}""").first

    /** The user orders a product on the web (signed in there): a free issue is then theirs. Returns the HTTP status. */
    fun orderedElsewhere(email: String, password: String, productId: Long): Int {
        // The sign-in answer's "data" object supplies both the user id and the token for the
        // order, so the order is only sent after this sign-in succeeds.
        val session = post("identity/v3/projects/$projectId/jwt/user",
            """{"email":"$email","password":"$password","device":{"fingerprint":"web","device_name":"web"}}""").second
            .getAsJsonObject("data")
        // user_id goes into the JSON unquoted, as the text of the session's value, and the token
        // is sent as "bearer <token>"; only the status code of the order is returned.
        return post("commerce/v2/orders", """{"user_id":${session.get("user_id").asString},"items":[{"product_id":$productId}]}""",
            "bearer " + session.get("access_token").asString).first
    }

    /**
     * A 4xx or 5xx answer does not throw: its status comes back with whatever JSON body it
     * carries, so a refused sign-in gives (401, error body). A blank body comes back as an empty
     * JsonObject, so get("id") then yields null.
     */
    private fun post(path: String, body: String, authorization: String? = null): Pair<Int, JsonObject> {
        // startOnce is called on every request, so the first call from any test brings the server
        // up. path is appended with no separator added.
        val http = URL(StubServer.startOnce().baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        authorization?.let { http.setRequestProperty("Authorization", it) }
        // The body is written and the stream closed before responseCode is read, which is what
        // sends the request.
        http.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws from inputStream when the status is 400 or above, so errors are
        // read from errorStream; that stream can be null when there is no body, hence the safe
        // calls on the next line.
        val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
        val text = stream?.bufferedReader()?.readText().orEmpty()
        return http.responseCode to (if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject)
    }

    /** Opens a profile sub-page in ProfileActivity, as ProfileNavigator does, and returns its fragment. */
    fun profilePage(screen: NavigationListScreen): Fragment {
        // The activity is launched with the same intent that getCallingIntent builds, titled with
        // the profile_account string.
        val activity: FragmentActivity = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, screen))
        // The sub-page is the fragment in fragment_container; the !! fails the caller at once if
        // the activity put nothing there.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** The user id that Profile › Account › Account details › User ID shows ("" when signed out). */
    fun shownUserId(): String = AppDriver.viewModel(profilePage(NavigationListScreen.USER_ID), UserIdViewModel::class.java).userId
}
