/*
 * Drives the account page's sign-out through its view model in two rounds on the same page, first
 * with no active network and then with one. The helper online switches Robolectric's shadow
 * ConnectivityManager between no active network and a connected Wi-Fi one, and the view model sees
 * the change on its next try. In each round, onSignOutClick opens the dialog and
 * onSignOutConfirmationClick confirms it. The offline round must come first, because the online
 * round finishes the activity and leaves no page to retry on.
 */
package com.calnovo.app.profile.account.main.presentation

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.FragmentActivity
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Job 14: Profile › Account › Sign out, confirmed in its dialog, signs the user out and closes the page; offline the
 * app says so and keeps the user signed in.
 */
@RunWith(WithBackend::class)
class SignOutTest {

    /**
     * A null active network is how the shadow reports no connection; the connected instance is
     * Wi-Fi, subtype 0, marked available.
     */
    private fun online(on: Boolean) = shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    @Test
    fun signOutAfterAnOfflineTry() {
        SignedIn.user()
        val userId = ZenithAccounts.shownUserId()
        val account: FragmentActivity = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.ACCOUNT))
        val model = AppDriver.viewModel(account.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            AccountViewModel::class.java)

        online(false)
        model.onSignOutClick()
        assertTrue(model.showLogOutConfirmationDialog)
        model.onSignOutConfirmationClick()
        AppDriver.idle()
        // The failed try shows the network-error snackbar, and the shown user id still equals the
        // one captured before, so the session stayed.
        assertEquals(AppDriver.app.getString(R.string.network_error), model.snackbarState.currentSnackbarData?.message)
        assertEquals(userId, ZenithAccounts.shownUserId())

        online(true)
        model.onSignOutClick()
        model.onSignOutConfirmationClick()
        // Sign-out runs asynchronously, so the test waits for isLoading to turn false, then idles
        // the main looper so the finish and its result can land.
        AppDriver.until(20) { !model.isLoading }
        AppDriver.idle()

        // On success the dialog flag is cleared and the page finishes with RESULT_OK.
        assertFalse(model.showLogOutConfirmationDialog)
        assertTrue(account.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
        // Signed out, the shown id is not just different from the captured one but the empty
        // string.
        assertNotEquals(userId, ZenithAccounts.shownUserId())
        assertEquals("", ZenithAccounts.shownUserId())
    }
}
