/*
 * Shows one of six Zenith auth screens in a single Compose activity, picking the start screen from
 * the ordinal the companion's factories store under the "screen" extra. The start screen is read
 * once and cached, while a separate Compose state holds the visible screen; new intents can switch
 * that state and back presses reset it. A listener added in a DisposableEffect forwards new
 * intents into that state, and IntentListenerHandle removes it on dispose. Success callbacks set
 * RESULT_OK and finish, while sign-in and sign-up switches either relaunch this activity or hand
 * off to app navigation, depending on the configured auth steps.
 */
package com.calnovo.auth.zenith.presentation.activity

import navigation.AuthNavigation
import app.configuration.ConfigurationRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import app.styles.setActivityContent as setContent // provides the app theme the auth screens read
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.util.Consumer
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordScreen
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordScreen
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginScreen
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.partialform.PartialFhScreen
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterScreen
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationScreen
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel
import javax.inject.Inject

/**
 * Hosts the Zenith auth screens in Compose; start it with one of the companion's intent factories.
 */
class ZenithAuthActivity : BaseAuthActivity() {

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Ordinals are what the intent extra carries, so this declaration order is the encoding that
     * getScreen and the Bundle extension read back. Reordering or inserting entries changes which
     * screen an existing ordinal opens.
     */
    private enum class Screen {
        LoginForm,
        Register,
        Verification,
        ChangePassword,
        ForgotPassword,
        PartialLogin,
    }

    /**
     * Decodes the start screen from the launch intent. A missing bundle, a missing key (getInt
     * yields 0, which is LoginForm) or an out-of-range index all fall back to LoginForm. For
     * example, 3 gives ChangePassword and 9 gives LoginForm.
     */
    private fun getScreen(): Screen {
        val bundle = intent.extras
        return if (bundle != null) {
            val index = bundle.getInt("screen")
            Screen.values().getOrNull(index) ?: Screen.LoginForm
        } else {
            Screen.LoginForm
        }
    }
    /**
     * Lazy so intent is not read during construction. The first read, inside onCreate's content,
     * fixes the start screen, and later setIntent calls do not change it.
     */
    private val screenLazy = lazy { getScreen() }
    @get:JvmName("startScreen")
    private val screen by screenLazy

    // True when every configured auth step is sign-in or sign-up.
    private fun hasOnlySignInOrSignUp(): Boolean = configurationRepository.enabledAuthSteps
        .all { step -> step == "signin" || step == "signup" }

    /**
     * When only sign-in and sign-up are configured, this reopens this activity on the login form
     * with an empty source screen. Otherwise it sets no enter animation and a slide-out-bottom
     * exit, then hands off to authNavigation.
     */
    private fun goToLogin() {
        // An empty step list also counts as sign-in or sign-up only, because all returns true when
        // there are no elements.
        if (hasOnlySignInOrSignUp()) {
            startActivity(
                loginIntent(
                    context = this,
                    sourceScreen = "",
                ),
            )
        } else {
            overridePendingTransition(0, R.anim.slide_out_bottom)
            authNavigation.navigateToLogin()
        }
    }

    /**
     * Mirrors goToLogin for the register form, with the same step check and the same transition.
     */
    private fun goToRegister() {
        if (hasOnlySignInOrSignUp()) {
            startActivity(
                registerIntent(
                    context = this,
                    sourceScreen = "",
                ),
            )
        } else {
            overridePendingTransition(0, R.anim.slide_out_bottom)
            authNavigation.navigateToRegister()
        }
    }

    @Suppress("CognitiveComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Kept apart from the cached start screen so that back handling can compare the two.
            // It starts equal to screen, which leaves BackHandler disabled.
            var activeScreen by remember { mutableStateOf(screen) }

            // Keyed on Unit, so the listener is added once when this content enters composition
            // and removed only when it leaves, with no duplicate listeners across recompositions.
            DisposableEffect(Unit) {
                val listener = Consumer<Intent> { newIntent ->
                    setIntent(newIntent)
                    // An intent without a screen extra updates getIntent but leaves the visible
                    // screen as it is. With one, the Bundle extension applies the same LoginForm
                    // fallback as getScreen.
                    if (newIntent.hasExtra("screen")) {
                        activeScreen = newIntent.extras.screen
                    }
                }
                addOnNewIntentListener(listener)
                // Returned as the effect's result, so its dispose removes exactly this listener
                // instance.
                IntentListenerHandle(this@ZenithAuthActivity, listener)
            }

            // Back press returns to the screen the activity was started with
            @Suppress("KotlinConstantConditions")
            BackHandler(enabled = screen != activeScreen) {
                // Resets to the start screen instead of leaving. Once the two are equal, the
                // handler disables itself and later back presses go to other handlers.
                activeScreen = screen
            }

            val windowSize = rememberWindowSizeClass(this@ZenithAuthActivity)

            // The lambda parameter shadows the screen property, so every branch below sees the
            // crossfaded target, not the start screen.
            Crossfade(
                targetState = activeScreen,
                label = "ZenithAuthActivity",
            ) { screen ->
                when (screen) {
                    // onClose and onSignUpClick first dispatch a back press, which only returns to
                    // the start screen while BackHandler is enabled. onClose then replaces the
                    // transition with slide-out-bottom.
                    Screen.LoginForm -> ZenithLoginScreen(
                        windowSize = windowSize,
                        onClose = {
                            onBackPressedDispatcher.onBackPressed()
                            overridePendingTransition(0, R.anim.slide_out_bottom)
                        },
                        onLoginSuccess = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                        onSignUpClick = {
                            onBackPressedDispatcher.onBackPressed()
                            goToRegister()
                        },
                    )
                    // Wired the same way as the login form, with sign-in switching through
                    // goToLogin after the back press.
                    Screen.Register -> ZenithRegisterScreen(
                        windowSize = windowSize,
                        onClose = {
                            onBackPressedDispatcher.onBackPressed()
                            overridePendingTransition(0, R.anim.slide_out_bottom)
                        },
                        onRegisterSuccess = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                        onSignInClick = {
                            onBackPressedDispatcher.onBackPressed()
                            goToLogin()
                        },
                    )
                    // Unlike forgot password and partial login, this screen has a success path
                    // that sets RESULT_OK before finishing.
                    Screen.ChangePassword -> ZenithChangePasswordScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                        onPasswordChanged = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                    )
                    Screen.ForgotPassword -> ZenithForgotPasswordScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                    )
                    Screen.PartialLogin -> PartialFhScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                    )
                    Screen.Verification -> ZenithVerificationScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                        onRegisterSuccess = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Applies the same decoding as getScreen to any bundle and is used on new intents. For
         * example, a bundle holding 1 gives Register and a null bundle gives LoginForm.
         */
        private val Bundle?.screen: Screen
            get() {
                if (this != null) {
                    return Screen.values().getOrNull(this.getInt("screen")) ?: Screen.LoginForm
                }
                return Screen.LoginForm
            }

        // ── Intent factories ────────────────────────────────────────────────────────

        fun loginIntent(
            context: Context,
            sourceScreen: String,
            source: String? = null,
        ): Intent = Intent(context, ZenithAuthActivity::class.java).apply {
            // Stores the ordinal first, then lets the view model add its own extras to the same
            // intent.
            putExtra("screen", Screen.LoginForm.ordinal)
            ZenithLoginViewModel.putExtras(this, sourceScreen, source)
        }

        fun registerIntent(
            context: Context,
            sourceScreen: String,
            email: String? = null,
            accountId: String? = null,
        ): Intent = Intent(context, ZenithAuthActivity::class.java).apply {
            putExtra("screen", Screen.Register.ordinal)
            ZenithRegisterViewModel.putExtras(this, sourceScreen, email, accountId)
        }

        fun verificationIntent(
            context: Context,
            email: String,
            uuid: String,
            sourceScreen: String,
        ): Intent = Intent(context, ZenithAuthActivity::class.java).apply {
            putExtra("screen", Screen.Verification.ordinal)
            ZenithVerificationViewModel.putExtras(this, email, uuid, sourceScreen)
        }

        fun partialLoginIntent(context: Context, sourceScreen: String): Intent =
            Intent(context, ZenithAuthActivity::class.java).apply {
                // Partial login writes the source screen directly under source_screen rather than
                // through a view model helper.
                putExtra("screen", Screen.PartialLogin.ordinal)
                putExtra("source_screen", sourceScreen)
            }

        /**
         * Change password and forgot password carry only the screen ordinal.
         */
        fun changePasswordIntent(context: Context): Intent =
            Intent(context, ZenithAuthActivity::class.java).apply {
                putExtra("screen", Screen.ChangePassword.ordinal)
            }

        fun forgotPasswordIntent(context: Context): Intent =
            Intent(context, ZenithAuthActivity::class.java).apply {
                putExtra("screen", Screen.ForgotPassword.ordinal)
            }
    }

    /**
     * Builds the intent that opens authentication from elsewhere in the app: the sign-in form.
     */
    object Launcher {
        /**
         * Leaves source at its null default, so the login form receives only the caller's source
         * screen.
         */
        fun authIntent(context: Context, sourceScreen: String): Intent =
            loginIntent(context = context, sourceScreen = sourceScreen)
    }
}
