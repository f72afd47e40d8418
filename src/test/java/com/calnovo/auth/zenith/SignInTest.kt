/*
 * Tests signing in on the login form against accounts the stub server already holds. signIn
 * launches the form, submits e-mail and password and waits until loading ends; each test then
 * reads the form's snackbar, errors or device-limit state and the signed-in user id shown by
 * ZenithAccounts. One test enables test mode and records Timber output during the sign-in, another
 * moves the clock two hours so the session must be renewed before the devices list loads.
 */
package com.calnovo.auth.zenith

import android.os.Looper
import app.auth.resources.AuthStringIds
import com.calnovo.app.R
import com.calnovo.app.profile.about.main.presentation.AboutViewModel
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel
import com.calnovo.app.profile.account.main.presentation.AccountViewModel
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/** Job 8: sign in with e-mail and password on the sign-in form, with its device limit and rejected passwords; the session outlives its token. */
@RunWith(WithBackend::class)
class SignInTest {

    /**
     * Idling after loading ends lets the snackbar and error states posted by the sign-in be set
     * before the caller reads them.
     */
    private fun signIn(email: String, password: String): ZenithLoginViewModel {
        val screen = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.loginIntent(AppDriver.app, "test"))
        return AppDriver.viewModel(screen, ZenithLoginViewModel::class.java).apply {
            updateEmail(email)
            updatePassword(password)
            signIn()
            AppDriver.until { !isLoading }
            AppDriver.idle()
        }
    }

    @Test
    fun signsInWithTheAccountsPassword() {
        val email = SignedIn.newEmail()
        // The account is created outside the app, so the sign-in below is the app's first contact
        // with it.
        val id = ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)

        val form = signIn(email, SignedIn.PASSWORD)

        assertNull(form.snackbarState.currentSnackbarData)
        assertEquals(id.toString(), ZenithAccounts.shownUserId())
    }

    @Test
    fun theTestModeLogKeepsNoPasswordOrToken() {
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        val about = AppDriver.viewModel(ZenithAccounts.profilePage(NavigationListScreen.ABOUT), AboutViewModel::class.java)
        // One tap more than MIN_CLICKS_ON_VERSION turns test mode on, as the About tests show.
        repeat(AboutViewModel.MIN_CLICKS_ON_VERSION + 1) { about.onVersionClick() }
        val log = StringBuffer()
        // Every message goes into the buffer as its own line; StringBuffer's methods are
        // synchronized, so appends from different threads do not interleave.
        val tree = object : Timber.Tree() { override fun log(p: Int, t: String?, m: String, e: Throwable?) { log.append(m).append('\n') } }
        Timber.plant(tree)

        signIn(email, SignedIn.PASSWORD)
        // The tree is uprooted before the checks, so later logging does not reach this buffer.
        Timber.uproot(tree)

        // Requiring a logged POST shows the requests were logged at all, so the absence of the
        // password and token means something.
        assertTrue(log.contains("POST") && SignedIn.PASSWORD !in log && "access_token" !in log)
        // all() is true when no line starts with Authorization, so this only checks the header
        // lines that were logged.
        assertTrue(log.lines().filter { it.startsWith("Authorization") }.all { it == "Authorization: ██" })
    }

    @Test
    @Config(instrumentedPackages = ["com.calnovo.token"]) // the token store's clock is Robolectric's, which idleFor moves on
    fun anHourLaterTheRenewedSessionStillListsTheDevices() {
        val email = SignedIn.newEmail()
        val id = ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        signIn(email, SignedIn.PASSWORD)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2)) // the token's hour runs out, so the app renews it

        val account = ZenithAccounts.profilePage(NavigationListScreen.ACCOUNT)
        AppDriver.viewModel(account, AccountViewModel::class.java).onManageDevicesClick()
        AppDriver.idle()
        val page = AppDriver.follow(account.requireActivity()) as ProfileActivity
        val devices = AppDriver.viewModel(page.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            DevicesViewModel::class.java)

        // The devices list loads only if the session was renewed after the token's hour ran out.
        assertTrue(AppDriver.until(15) { devices.state is DevicesViewModel.UiState.Content })
        assertEquals(id.toString(), ZenithAccounts.shownUserId())
    }

    @Test
    fun aWrongPasswordIsRejectedAndNobodyIsSignedIn() {
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)

        val form = signIn(email, "wrong-pass1")

        assertEquals(AppDriver.app.getString(AuthStringIds.signin_error_invalidcredentials), form.snackbarState.currentSnackbarData?.message)
        // An empty shown user id means nobody is signed in.
        assertEquals("", ZenithAccounts.shownUserId())
    }

    @Test
    fun aFourthDeviceMeetsTheDeviceLimit() {
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        (1..3).forEach { assertEquals(200, ZenithAccounts.signInOnAnotherDevice(email, SignedIn.PASSWORD, "tablet-$it")) }

        val form = signIn(email, SignedIn.PASSWORD)

        // With three other devices already signed in, the app's sign-in hits the limit of three
        // devices and nobody is signed in.
        assertTrue(form.isDeviceLimitError)
        assertEquals(3, form.maxDevices)
        assertEquals("", ZenithAccounts.shownUserId())
    }

    @Test
    fun aMalformedAddressIsNotSent() {
        val form = signIn("not-an-address", SignedIn.PASSWORD)

        assertEquals(AuthStringIds.authentication_incorrect_email_format, form.emailError?.messageId)
        // The malformed address is caught on the form, so loading never starts.
        assertFalse(form.isLoading)
    }
}
