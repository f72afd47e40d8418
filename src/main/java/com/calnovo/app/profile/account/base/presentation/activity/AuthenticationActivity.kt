/*
 * Hosts the sign-in/sign-up fragments. The companion puts the source screen, sign type and dialog
 * flag into the launching intent, and onCreate reads them back into fields before showing the
 * welcome fragment. It finishes with RESULT_OK when a child activity started with code 1001 or
 * 1006 returns OK.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.base.presentation.extension.replace
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment.SignType
import databinding.ActivityAuthenticationBinding

/**
 * Activity in charge of the Sign In/Sign Up process. It hosts the fragments
 * displayed for that process, starting with [WelcomeAccountFragment].
 */
class AuthenticationActivity : AuthenticationActivityBase() {

    /**
     * Null until onCreate reads the extra, and still null if the extra is missing or not a
     * SignType; newInstance then gets null.
     */
    private var signType: SignType? = null
    /**
     * Cached so that a repeated goToWelcomeFragment call reuses this instance instead of building
     * a new one.
     */
    private var welcomeAccountFragment: WelcomeAccountFragment? = null
    private var sourceScreen: String = ""
    private lateinit var authenticationActivityBinding: ActivityAuthenticationBinding


    companion object {

        const val REQUEST_CODE_AUTHENTICATION_ACTIVITY = 1001
        const val REQUEST_CODE_AUTHENTICATION_DIALOG = 1006
        const val REQUEST_CODE_AUTHENTICATION_AYCR = 1024
        private const val EXTRA_OPEN_WELCOME = "OPEN_WELCOME"
        private const val SIGN_TYPE = "SIGN_TYPE"
        private const val EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG = "CHANGE_PASSWORD_SCREEN"
        private const val EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN = "SIGN_IN_PROCESS_SOURCE_SCREEN"

        fun getCallingIntentWelcome(
            context: Context,
            sourceScreen: String,
            showDeviceLimitForcedLogOutDialog: Boolean = false,
            signType: SignType = SignType.SIGN_IN
        ): Intent = Intent(context, AuthenticationActivity::class.java).apply {
            // CLEAR_TOP clears any activities above an existing AuthenticationActivity in the task
            // instead of stacking a second one over them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, sourceScreen)
            putExtra(EXTRA_OPEN_WELCOME, true)
            putExtra(EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG, showDeviceLimitForcedLogOutDialog)
            // The cast selects the Parcelable putExtra overload, matching the getParcelableExtra
            // read in onCreate; it throws ClassCastException if SignType is not Parcelable.
            putExtra(SIGN_TYPE, signType as Parcelable)
        }

        /**
         * Returns "" when the key is absent or holds null.
         */
        private fun getSourceScreen(extras: Bundle): String = extras.getString(EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, "")

        private fun getShowDeviceLimitForcedLogOutDialog(intent: Intent) =
            intent.getBooleanExtra(EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG, false)


    }

    private fun closeAuthenticationScreen() {
        finish()
    }

    private fun goToWelcomeFragment(showDeviceLimitForcedLogOutDialog: Boolean) {
        // newInstance reads sourceScreen and signType, so onCreate must set both fields before
        // calling this.
        val fragment = welcomeAccountFragment ?: WelcomeAccountFragment.newInstance(
            sourceScreen,
            deviceLimitLogOut = showDeviceLimitForcedLogOutDialog,
            type = signType
        ).apply {
            welcomeAccountFragment = this
        }
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment?) {
        val tag = fragment?.javaClass?.simpleName
        // With flags 0, pops everything above the entry named by tag, for example
        // "WelcomeAccountFragment", and leaves that entry on top; only if no such entry exists is
        // the fragment put into the container.
        if (!supportFragmentManager.popBackStackImmediate(tag, 0)) {
            supportFragmentManager.replace(
                R.id.fragment_container, fragment, tag
            )
        }
    }

    fun authenticationSuccess() {
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        closeAuthenticationScreen()
    }

    /**
     * Finishes the authentication successfully when an activity started with one of the
     * authentication request codes returns [RESULT_OK].
     *
     * @param requestCode The code that identifies the flow for the result we have received.
     * @param resultCode In case of success, usually this will have the value [RESULT_OK].
     * @param data Any additional information can come with this argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1024 is not listed, so an OK result for 1024 does not finish this screen; 1006 with
        // RESULT_OK does.
        if (Activity.RESULT_OK == resultCode && (requestCode == REQUEST_CODE_AUTHENTICATION_ACTIVITY || requestCode == REQUEST_CODE_AUTHENTICATION_DIALOG)) {
            authenticationSuccess()
        }
    }

    /**
     * Manages the system back button behavior when it's pressed inside this activity.
     */
    override fun onBackPressed() {
        // With 2 entries one is popped; with 1 or 0 the activity closes, so the last fragment is
        // never popped into an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            closeAuthenticationScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationActivityBinding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(authenticationActivityBinding.root)
        // After recreation the fragment manager restores its fragments, so this branch runs only
        // on first creation. sourceScreen and signType then keep their defaults after a restore.
        if (savedInstanceState == null) {
            intent.extras?.let { extras ->
                sourceScreen = getSourceScreen(extras)
            } ?: run {
                sourceScreen = ""
            }
            // as? gives null instead of throwing when the stored Parcelable is some other type.
            signType = intent.getParcelableExtra<Parcelable>(SIGN_TYPE) as? SignType
            goToWelcomeFragment(getShowDeviceLimitForcedLogOutDialog(intent))
        }
    }
}
