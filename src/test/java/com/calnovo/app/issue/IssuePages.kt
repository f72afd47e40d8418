/*
 * A shared helper object for purchase tests, with state of its own: implicit keeps every intent
 * without a component that next skipped, and awaitSheet prints it. Most helpers poll with
 * AppDriver.until and fail with describe's dump of buttons, sign-in state and recent StubServer
 * requests. drain empties the application's start queue, so a later follow or next sees only new
 * starts. A typical flow is signIn, open, tap and awaitSheet, then next or inLibrary.
 */
package com.calnovo.app.issue

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Button
import android.widget.TextView
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.library.presentation.view.fragment.LibraryScreens
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.parental_gate.ParentalGate
import com.android.billingclient.api.PlayStoreStandIn
import java.io.File
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Issue pages as a user meets them, for the purchase job tests: opened from Home's issue intent, read through
 * their buttons, the parental gate that they show answered on its keypad, and the Play purchase sheet (the billing
 * stand-in) either paid by the test or left to the user's cancel.
 */
object IssuePages {

    /** A new user signs up (SignedIn); returns the e-mail once the app holds the user (its sign-in ends after the form's). */
    fun signIn(): String {
        val email = SignedIn.user()
        var home = AppDriver.launch(HomeActivity::class.java)
        // If Home does not report a signed-in user within the wait, SignedIn.user is called again
        // with the same address and Home is relaunched. This gives exactly one retry.
        if (!AppDriver.until(20) { home.presenter.isUserLogged() }) {
            SignedIn.user(email) // the address is taken now: the sign-in form signs it in
            home = AppDriver.launch(HomeActivity::class.java)
        }
        // The failure message keeps only the last 20 requests whose text mentions identity, oauth
        // or users.
        check(AppDriver.until(20) { home.presenter.isUserLogged() }) {
            "the app never held the signed-up user $email; server: " +
                StubServer.startOnce().requestLog().filter { "identity" in it || "oauth" in it || "users" in it }.takeLast(20)
        }
        // Clears the screens queued during sign-in, so the caller's next step does not follow one
        // of them.
        drain()
        return email
    }

    /** Home opens the issue page of [issueId] (the user's path from a cover); returns the page once its buttons show. */
    fun open(issueId: Int, publicationId: Int): CylaDorActivity {
        drain()
        val home = AppDriver.launch(HomeActivity::class.java,
            HomeActivity.getCallingIntentCylaDor(AppDriver.app, issueId, publicationId, sourceScreen = "Storefront"))
        var page: Activity? = null
        // page is assigned inside the lambda because follow may need several polls before Home has
        // started the issue page.
        check(AppDriver.until(20) { page = AppDriver.follow(home); page != null }) { "Home opened no issue page for $issueId" }
        val issue = page as CylaDorActivity
        // Either button counts, so the wait does not assume which offer the page makes.
        check(AppDriver.until(20) { listOf(R.id.single_issue_button, R.id.subscribe_button).any { ready(issue, it) } }) {
            "the page of $issueId shows no button: ${describe(issue)}"
        }
        AppDriver.idle()
        return issue
    }

    /** Whether the issue named [issueName] now stands in the user's library, as Home's library tab shows it. */
    fun inLibrary(issueName: String): Boolean {
        drain()
        // Launches Home with R.id.menu_read on every call and reads that new screen's library
        // fragment.
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(AppDriver.app, R.id.menu_read))
        return LibraryScreens.shows(LibraryScreens.fragment(home), issueName)
    }

    /**
     * !! turns a missing view into an immediate NullPointerException at this call.
     */
    fun button(page: Activity, id: Int): Button = page.findViewById<Button>(id)!!

    fun text(page: Activity, id: Int): String = page.findViewById<TextView>(id)!!.text.toString()

    /** What the page's buttons show, and the replacement server's last answers, for a failure's message. */
    fun describe(page: Activity): String = listOf(R.id.single_issue_button, R.id.subscribe_button, R.id.read_aycr_button).joinToString {
        // button() throws if the page lacks any of the three ids, so describe only suits pages
        // that have all of them. Its server part drops file, bookmark and compact list requests
        // and keeps the last 30.
        val b = button(page, it)
        "${page.resources.getResourceEntryName(it)}='${b.text}' shown=${b.isShown} handler=${b.hasOnClickListeners()}"
    } + "; signed in: ${(page as? CylaDorActivity)?.presenter?.isUserLogged()}; server: " +
        StubServer.startOnce().requestLog().filter { "/files/" !in it && "bookmarks" !in it && "compact_lists" !in it }.takeLast(30)

    /** Waits until the button shows [text] (null: until it is shown at all); fails with what the page shows. */
    fun awaitButton(page: Activity, id: Int, text: String? = null) = check(AppDriver.until(15) {
        // With text null, any shown state passes; otherwise the label must also equal text.
        button(page, id).let { it.isShown && (text == null || it.text == text) }
    }) { "the button ${page.resources.getResourceEntryName(id)} does not show ${text ?: "itself"}: ${describe(page)}" }

    /** A button is ready once the page has rendered its state into it: shown, with its handler. */
    private fun ready(page: Activity, id: Int) = button(page, id).let { it.isShown && it.hasOnClickListeners() }

    /** Taps the button once ready; with [gate], answers right the parental gate that the page must show then. */
    fun tap(page: Activity, id: Int, gate: Boolean = true) {
        // Waits for a click handler as well as visibility, because performClick on a shown button
        // with no listener does nothing.
        check(AppDriver.until(20) { ready(page, id) }) { "the button ${page.resources.getResourceEntryName(id)} is not ready" }
        // Drains just before the click, so next afterwards sees only screens the click started.
        drain()
        button(page, id).performClick()
        AppDriver.idle()
        // gate defaults to true, so a caller tapping a button that raises no parental gate passes
        // false.
        if (gate) ParentalGate.answer(right = true)
    }

    /** Waits until the purchase sheet for [sku] is open (the stand-in's flow). */
    fun awaitSheet(sku: String, page: Activity? = null) = check(AppDriver.until(20) { PlayStoreStandIn.openFlow() == sku }) {
        "no purchase sheet for $sku opened (open: ${PlayStoreStandIn.openFlow()}): " + (page?.let { describe(it) } ?: "") +
            "; implicit intents: $implicit"
    }

    /** Forgets the screens started so far (Robolectric keeps them queued), so [next] sees only what follows. */
    fun drain() {
        // nextStartedActivity removes the intent it returns, so the loop ends once the queue is
        // empty.
        while (shadowOf(AppDriver.app).nextStartedActivity != null) Unit
    }

    /** Intents without a component the app started (outside the app: store, browser), skipped by [next]. */
    val implicit = mutableListOf<String>()

    /** The activity [from] started next (waiting for it), or null. */
    fun next(from: Activity, seconds: Int = 20): Activity? {
        var next: Activity? = null
        AppDriver.until(seconds) {
            // peek leaves the intent queued, so an explicit start stays in place for follow to
            // consume.
            val intent = shadowOf(from).peekNextStartedActivity()
            // Intents without a component are consumed and recorded in implicit, so the polling
            // can move on to a later start.
            if (intent != null && intent.component == null) implicit += shadowOf(from).nextStartedActivity.toString()
            else next = AppDriver.follow(from)
            next != null
        }
        return next
    }

    /** Writes what the screen shows to target/[name].png (looked at once by hand). */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing for a view that has not been laid out
        // and so has zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The path is relative to the process's working directory. The 100 is the quality
        // argument, which PNG ignores because it is lossless.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
