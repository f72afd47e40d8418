/*
 * Drives the auth screens' view models directly rather than their widgets: it fills the form,
 * waits on its loading flag, and then reads field errors and the snackbar to choose between
 * success, falling back to sign-in, or failure.
 */
package com.calnovo.app.start

import com.calnovo.app.R
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel

/**
 * Signs a user in through the app's own screens, for job tests that need a signed-in user:
 * `SignedIn.user()` makes a fresh account, `SignedIn.user(email, password)` a given one. The account is
 * registered on the stub server by the sign-up screen (ZenithRegisterViewModel), which signs in right
 * after; an address already taken is signed in on the sign-in screen (ZenithLoginViewModel). The app then
 * holds the user, its token and the SDK sign-in. Returns the e-mail address; fails if the app shows an error.
 * PASSWORD passes the app's password rule (password_rule) in its old value and its mended one.
 */
object SignedIn {

    /**
     * Other tests reuse it for accounts they register straight on the server, so those accounts
     * can be signed into with the same password.
     */
    const val PASSWORD = "At least 8 characters"

    fun user(email: String = newEmail(), password: String = PASSWORD): String {
        AppDriver.launch(SplashActivity::class.java) // the app's start chooses the newsstand that sign-up sends
        val signUp = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.registerIntent(AppDriver.app, "test", email))
        // The e-mail address comes from the intent; only the password, its confirmation and the
        // terms are set on the form.
        val form = AppDriver.viewModel(signUp, ZenithRegisterViewModel::class.java)
        form.updatePassword(password)
        form.updateConfirmPassword(password)
        form.updateTermsAccepted(true)
        form.register()
        // Fails after 20 seconds if the request is still loading.
        check(AppDriver.until(20) { !form.isLoading }) { "sign-up of $email did not end" }
        AppDriver.idle()
        // Field errors are checked first: a form that fails its own checks is never sent, so its
        // snackbar stays empty and the call would otherwise return as if sign-up had worked.
        check(listOfNotNull(form.emailError, form.passwordError, form.confirmPasswordError).none { it.isError }) {
            "sign-up form refused $email / $password"
        }
        val error = form.snackbarState.currentSnackbarData?.message
        // Only the "already exists" message leads to sign-in; any other message fails at once
        // below.
        if (error == AppDriver.app.getString(R.string.signup_user_already_exists)) {
            val signIn = AppDriver.launch(ZenithAuthActivity::class.java, ZenithAuthActivity.loginIntent(AppDriver.app, "test"))
            val login = AppDriver.viewModel(signIn, ZenithLoginViewModel::class.java)
            login.updateEmail(email)
            login.updatePassword(password)
            login.signIn()
            check(AppDriver.until(20) { !login.isLoading }) { "sign-in of $email did not end" }
            AppDriver.idle()
            login.snackbarState.currentSnackbarData?.let { error("sign-in of $email failed: ${it.message}") }
            // The device limit is checked through its own flag, in addition to the snackbar.
            check(!login.isDeviceLimitError) { "sign-in of $email met the device limit" }
        } else if (error != null) {
            error("sign-up of $email failed: $error")
        }
        return email
    }

    /**
     * nanoTime makes repeated calls in one run give different addresses, so each test gets an
     * account nobody has registered.
     */
    fun newEmail(): String = "reader${System.nanoTime()}@example.com"
}
