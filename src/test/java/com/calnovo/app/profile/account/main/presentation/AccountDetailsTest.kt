/*
 * Reaches the User ID page by the same three hops a user takes. Each hop calls the current page's
 * view-model click handler and follows the activity it starts. The test runs once signed out,
 * expecting an empty id, and once after signing in an account registered elsewhere, expecting the
 * id that registration returned.
 */
package com.calnovo.app.profile.account.main.presentation

import com.calnovo.app.R
import com.calnovo.app.profile.account.userId.UserIdViewModel
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 16: Profile › Account › Account details › User ID shows the id the server gave the account; with nobody signed
 * in the same page shows none.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountDetailsTest {

    /** Account › Account details › User ID, each opened by the row the user taps; returns the page shown last. */
    private fun userIdPage(): ProfileActivity {
        // Account is launched directly, and the next two screens are reached through the view
        // models' click handlers.
        val account = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.ACCOUNT))
        AppDriver.viewModel(account.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            AccountViewModel::class.java).onAccountDetailsClick()
        // Idling lets the click start its activity before follow picks it up.
        AppDriver.idle()
        val details = AppDriver.follow(account) as ProfileActivity
        AppDriver.viewModel(details.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            AccountViewModel2::class.java).onUserIdClick()
        AppDriver.idle()
        return AppDriver.follow(details) as ProfileActivity
    }

    /**
     * Reads the id from the view model of the fragment in the given page's fragment_container.
     */
    private fun shownId(page: ProfileActivity) =
        AppDriver.viewModel(page.supportFragmentManager.findFragmentById(R.id.fragment_container)!!, UserIdViewModel::class.java).userId

    @Test
    fun showsTheAccountsUserId() {
        // Nobody is signed in yet, so the empty string is expected.
        assertEquals("", shownId(userIdPage()))

        val email = SignedIn.newEmail()
        val id = ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        SignedIn.user(email)
        val page = userIdPage()
        // Settling before the screenshot so the id is drawn.
        AppDriver.idle(20)
        ScreenShot.save(page, "user-id")

        // registeredElsewhere returned the id, and the page must show it as text.
        assertEquals(id.toString(), shownId(page))
    }
}
