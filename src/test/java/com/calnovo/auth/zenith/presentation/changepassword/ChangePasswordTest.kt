package com.calnovo.auth.zenith.presentation.changepassword

import androidx.fragment.app.FragmentActivity
import com.calnovo.app.R
import com.calnovo.app.profile.account.main.presentation.AccountViewModel
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 12: Profile › Account › Change password; a wrong current password is refused with its error and leaves the user
 * signed in, and the right one after it changes the password: the old one no longer signs in, the new one does.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChangePasswordTest {

    /**
     * The confirmation always equals the new password, so only the current password decides the
     * outcome. After changePassword the helper waits, for up to 20, until loading ends, then idles
     * so the snackbar set by the result is in place before the caller reads it.
     */
    private fun attempt(form: ZenithChangePasswordViewModel, current: String, new: String) {
        form.updateCurrentPassword(current)
        form.updateNewPassword(new)
        form.updateConfirmNewPassword(new)
        form.changePassword()
        AppDriver.until(20) { !form.isLoading() }
        AppDriver.idle()
    }

    @Test
    fun aWrongAttemptThenTheRightOneChangesThePassword() {
        // The e-mail returned for the signed-in user is reused at the end to sign in against the
        // server.
        val email = SignedIn.user()
        // The user id is taken before any attempt, so that after a refusal the same user can be
        // shown to still be signed in.
        val userId = ZenithAccounts.shownUserId()
        val account: FragmentActivity = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.ACCOUNT))
        val page = account.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The click is made through the view model; idling afterwards lets the started activity be
        // recorded, so follow can find it.
        AppDriver.viewModel(page, AccountViewModel::class.java).onChangePasswordClick()
        AppDriver.idle()
        // The cast fails the test if the account page started anything other than
        // ZenithAuthActivity.
        val screen = AppDriver.follow(account) as ZenithAuthActivity
        val form = AppDriver.viewModel(screen, ZenithChangePasswordViewModel::class.java)
        val newPassword = "Another 8 characters"

        attempt(form, "Not my password 1", newPassword)
        val refusal = form.snackbarState.currentSnackbarData?.message
        assertNotNull(refusal)
        // The refusal must carry a specific message, not the generic unexpected_error text.
        assertNotEquals(AppDriver.app.getString(R.string.unexpected_error), refusal)
        assertEquals(userId, ZenithAccounts.shownUserId())
        // The first snackbar is dismissed so the next check reads the message from the second
        // attempt.
        form.snackbarState.currentSnackbarData?.dismiss()

        attempt(form, SignedIn.PASSWORD, newPassword)
        assertEquals(AppDriver.app.getString(app.auth.resources.AuthStringIds.password_changed),
            form.snackbarState.currentSnackbarData?.message)
        // The screenshot is taken while the success snackbar is still showing.
        ScreenShot.save(screen, "password-changed")

        // Signing in from outside the app confirms the change on the server: the old password now
        // gets 401 and the new one 200.
        assertEquals(401, ZenithAccounts.signInOnAnotherDevice(email, SignedIn.PASSWORD, "web"))
        assertEquals(200, ZenithAccounts.signInOnAnotherDevice(email, newPassword, "web"))
    }
}
