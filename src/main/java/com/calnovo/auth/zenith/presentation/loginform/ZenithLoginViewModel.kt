/*
 * Backs an email-and-password sign-in form with Compose state for the fields, their errors, a
 * loading flag and a device-limit dialog. login() validates both fields and calls the interactor
 * on the IO dispatcher. It then turns each LoginResult into analytics calls plus one of: a
 * snackbar, navigation to verification, the device-limit dialog, or an event on
 * loginSuccessEvents. The starting email and source screen are read from SavedStateHandle under
 * the same keys that putLoginExtras writes to an Intent.
 */
package com.calnovo.auth.zenith.presentation.loginform

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as ZenithStringIds
import navigation.Navigator
import androidx.compose.material.SnackbarHostState as SnackbarState
import usermanager.UserManagerRepository
import com.calnovo.auth.components.FieldError
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor.LoginResult
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errorhandling.ZinioExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in private Compose state holders that only this class writes; the UI reads
 * them through the read-only getters and changes them through the set/on/update methods.
 */
class ZenithLoginViewModel @Inject constructor(
    override val application: Application,
    savedStateHandle: SavedStateHandle,
    private val analytics: ZenithAuthAnalytics,
    private val navigator: Navigator,
    private val userManagerRepository: UserManagerRepository,
    private val loginInteractor: ZenithLoginInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(),
    SnackbarViewModel {

    /**
     * Read once at construction and never changed; empty when the key is absent. It is sent with
     * every analytics event that takes a source screen and is passed as the navigation origin.
     */
    val sourceScreen: String = loadSourceScreen(savedStateHandle)

    /**
     * Captured once at construction, so later changes in the interactor do not reach
     * isInteractorEnabled or isParentalGateEnabled.
     */
    private val interactorEnabled = loginInteractor.isParentalGateRequired

    /**
     * The email may be prefilled from saved state, while the password always starts empty.
     */
    private val emailState = mutableStateOf(loadEmail(savedStateHandle))
    private val passwordState = mutableStateOf("")
    private val emailErrorState = mutableStateOf<FieldError?>(null)
    private val passwordErrorState = mutableStateOf<FieldError?>(null)
    private val loadingState = mutableStateOf(false)
    private val deviceLimitErrorState = mutableStateOf(false)
    /**
     * Stays 0 until a DeviceLimitExceeded result supplies the real limit.
     */
    private val maxDevicesState = mutableIntStateOf(0)
    /**
     * A constant, so isActive and isSignUpEnabled always return true.
     */
    private val activeState = true

    // SharedFlow to emit login success events
    private val loginSuccessFlow = MutableSharedFlow<Unit>()

    /**
     * Owned here to meet the SnackbarViewModel contract; the snackbars shown from login() go
     * through it.
     */
    override val snackbarState: SnackbarState = SnackbarState()

    /**
     * Runs once per ViewModel instance, so recomposition or a configuration change does not log
     * the screen view again.
     */
    init {
        analytics.trackLoginScreen()
    }

    val email: String get() = emailState.value
    val loginSuccessEvents: Flow<Unit> get() = loginSuccessFlow
    val maxDevices: Int get() = maxDevicesState.intValue
    val isDeviceLimitError: Boolean get() = deviceLimitErrorState.value
    val isLoading: Boolean get() = loadingState.value
    val emailError: FieldError? get() = emailErrorState.value
    val password: String get() = passwordState.value
    val passwordError: FieldError? get() = passwordErrorState.value
    val isActive: Boolean get() = activeState
    val isInteractorEnabled: Boolean get() = interactorEnabled

    /**
     * Clears only the dialog flag; maxDevices keeps its last value.
     */
    fun hideDeviceLimitDialog() {
        setDeviceLimitError(error = false)
    }

    fun login() {
        // Logged before validation, so submissions that fail validation are counted as attempts
        // too.
        analytics.trackLoginAttempt(sourceScreen = sourceScreen)

        // Invalid input stops the call here; the field errors set during validation are what the
        // user sees.
        if (!validateForm()) {
            return
        }

        userManagerRepository.setLoginPending(false)
        // Set before launching; it is cleared at the end of the coroutine after whichever result
        // branch ran.
        setLoading(isLoading = true)

        viewModelScope.launch {
            // The interactor call runs on the IO dispatcher, and the result is handled back in
            // viewModelScope, where state and navigation updates happen.
            val result = withContext(coroutineDispatchers.io) {
                loginInteractor.login(
                    email,
                    password
                )
            }

            when (result) {
                is LoginResult.Success -> {
                    analytics.trackSignInSuccess(
                        sourceScreen = sourceScreen,
                        userId = userManagerRepository.getUserId()
                    )

                    // Emitted in its own coroutine so that clearing the loading flag below does
                    // not wait on the emission.
                    viewModelScope.launch {
                        loginSuccessFlow.emit(Unit)
                    }
                }

                // Each of these three rejection results shows a plain snackbar with no retry
                // action and its own string.
                LoginResult.Rejected -> {
                    showSnackbar(
                        message = application.getString(AuthStringIds.signin_error_invalidcredentials)
                    )
                }

                LoginResult.Forbidden -> {
                    showSnackbar(
                        message = application.getString(ZenithStringIds.signin_error_userblockedadmin)
                    )
                }

                LoginResult.Locked -> {
                    showSnackbar(
                        message = application.getString(ZenithStringIds.signin_error_userblocked)
                    )
                }

                is LoginResult.UserPendingVerification -> {
                    // An unverified account is logged as both an unverified sign-in and a sign-in
                    // before navigating, and the result's uuid is passed on to the verification
                    // screen.
                    analytics.trackUnverifiedSignIn()
                    analytics.trackSignIn(
                        sourceScreen = sourceScreen,
                        userId = userManagerRepository.getUserId()
                    )

                    navigator.navigateToVerification(
                        email = email,
                        uuid = result.uuid,
                        origin = sourceScreen
                    )
                }

                is LoginResult.DeviceLimitExceeded -> {
                    analytics.trackDeviceLimitReached()

                    // Shows the dialog, and setMaxDevices supplies the number it displays.
                    setDeviceLimitError(error = true)
                    setMaxDevices(result.maxDevices)
                }

                is LoginResult.UnexpectedError -> {
                    // Only CalnovoException is routed through the handler. Any other throwable gets
                    // the generic retry snackbar.
                    when (val error = result.error) {
                        is CalnovoException -> {
                            // API errors show the handler's message and code. Unexpected and
                            // network errors show a retry action that calls login() again, which
                            // re-validates and logs a new attempt.
                            ZinioExceptionHandler.handle(
                                exception = error,
                                onApiException = { message, code ->
                                    showSnackbar(message, code)
                                },
                                onUnexpectedException = {
                                    showSnackbarWithRetry(
                                        resId = StringIds.unexpected_error,
                                        onAction = { login() }
                                    )
                                },
                                onNetworkException = {
                                    showSnackbarWithRetry(
                                        resId = StringIds.network_error,
                                        onAction = { login() }
                                    )
                                }
                            )
                        }

                        else -> {
                            showSnackbarWithRetry(
                                resId = StringIds.unexpected_error,
                                onAction = { login() }
                            )
                        }
                    }
                }
            }

            // Runs after every branch, including the success branch, whose emission is in a
            // separate coroutine.
            setLoading(isLoading = false)
        }
    }

    fun navigateToForgotPassword() {
        navigator.navigateToForgotPassword()
    }

    fun setDeviceLimitError(error: Boolean) {
        deviceLimitErrorState.value = error
    }

    fun setEmail(email: String) {
        emailState.value = email
    }

    private fun setEmailError(error: FieldError?) {
        emailErrorState.value = error
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun setMaxDevices(max: Int) {
        maxDevicesState.intValue = max
    }

    fun setPassword(password: String) {
        passwordState.value = password
    }

    private fun setPasswordError(error: FieldError?) {
        passwordErrorState.value = error
    }

    fun onEmailChanged(value: String) {
        setEmail(value)
        setEmailError(null)
    }

    fun onPasswordChanged(value: String) {
        setPassword(value)
        setPasswordError(null)
    }

    /**
     * With fromUserAction true, an empty email counts as valid, so focus changes do not flag a
     * blank field. With false (the form submit), "" goes to the interactor, and if it is rejected
     * the error is authentication_empty_field; a rejected non-empty value such as "ab" gets the
     * incorrect-format message.
     */
    fun validateEmail(fromUserAction: Boolean = false): Boolean {
        val shouldValidate = !fromUserAction || email.isNotEmpty()
        val isValid = if (shouldValidate) {
            loginInteractor.isValidEmail(email)
        } else true

        setEmailError(
            if (isValid) null else FieldError(
                isError = true,
                messageId = if (email.isEmpty()) {
                    AuthStringIds.authentication_empty_field
                } else {
                    AuthStringIds.authentication_incorrect_email_format
                }
            )
        )

        return isValid
    }

    fun validatePassword(fromUserAction: Boolean = false): Boolean {
        // The rule is loaded from resources on each call and handed to the interactor as a regex
        // string.
        val passwordRule = application.getString(ZenithStringIds.password_rule)
        // Uses the same skip rule as validateEmail: a blank password is only checked when
        // fromUserAction is false.
        val shouldValidate = !fromUserAction || password.isNotEmpty()
        val isValid = if (shouldValidate) {
            loginInteractor.isValidPassword(
                password = password,
                regex = passwordRule
            )
        } else true

        setPasswordError(
            if (isValid) null else FieldError(
                isError = true,
                messageId = if (password.isEmpty()) {
                    AuthStringIds.authentication_empty_field
                } else {
                    AuthStringIds.authentication_incorrect_password_format
                }
            )
        )

        return isValid
    }

    /**
     * Both validators run before the results are combined, so both fields can show errors from a
     * single submit.
     */
    private fun validateForm(): Boolean {
        val isEmailValid = validateEmail(fromUserAction = false)
        val isPasswordValid = validatePassword(fromUserAction = false)

        return isEmailValid && isPasswordValid
    }

    // The names the sign-in screen uses for the members above.
    fun updateEmail(value: String) = onEmailChanged(value)

    /**
     * Also clears the password error, the same as onPasswordChanged.
     */
    fun updatePassword(value: String) = onPasswordChanged(value)

    /**
     * Same behaviour as login(), including the analytics attempt and validation.
     */
    fun signIn() = login()

    /**
     * Reflects the value captured at construction.
     */
    val isParentalGateEnabled: Boolean get() = isInteractorEnabled

    val isSignUpEnabled: Boolean get() = isActive

    companion object {
        /**
         * Falls back to an empty string when no email was passed, which leaves the field blank.
         */
        private fun loadEmail(savedStateHandle: SavedStateHandle): String =
            savedStateHandle["email"] ?: ""

        private fun loadSourceScreen(savedStateHandle: SavedStateHandle): String =
            savedStateHandle["source_screen"] ?: ""

        /**
         * The name the auth activity's intent builder uses for [putLoginExtras].
         */
        fun putExtras(intent: Intent, sourceScreen: String, email: String?) = putLoginExtras(intent, sourceScreen, email)

        /**
         * Writes the same keys that loadSourceScreen and loadEmail read. When email is null, the
         * extra is not written and the screen starts with an empty email.
         */
        fun putLoginExtras(intent: Intent, sourceScreen: String, email: String?) {
            intent.putExtra("source_screen", sourceScreen)
            email?.let { intent.putExtra("email", it) }
        }
    }
}
