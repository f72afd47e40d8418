/*
 * ViewModel for a screen where the user types an emailed verification code. The email, uuid and
 * source screen are read once from the saved state, under the keys that putArgs writes into the
 * launching intent. Code, loading, error and resend availability are held as Compose state.
 * submitCode and resendCode call the interactor on the IO dispatcher, then turn each result into a
 * field error, a snackbar, analytics calls or a one-shot login success event. Resend is disabled
 * at creation and after every resend request, then re-enabled after a 30 second delay.
 */
package com.calnovo.auth.zenith.presentation.verification

import androidx.compose.material.SnackbarHostState
import android.app.Application
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.resources.AuthStringIds
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.domain.AuthRepositoryRegistry
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor.ResendCodeResult
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor.VerifyEmailResult
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.auth.components.FieldError
import com.calnovo.app.R.string as EmailVerificationStringIds
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calnovo.app.R.string as StringIds
import usermanager.UserManagerRepository

class ZenithVerificationViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val verifyEmailInteractor: ZenithVerifyEmailInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val analytics: ZenithAuthAnalytics,
    private val authManager: AuthRepositoryRegistry,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    override val snackbarState = SnackbarHostState()

    /**
     * Has no replay, so an emission made while nothing is collecting loginSuccess is lost rather
     * than delivered later.
     */
    private val loginSuccessFlow = MutableSharedFlow<Unit>()

    /**
     * When an argument is absent, the extension properties in the companion fall back to an empty
     * string instead of null.
     */
    val email: String = savedStateHandle.email
    val uuid: String = savedStateHandle.uuid
    val sourceScreen: String = savedStateHandle.sourceScreen
    /**
     * The private mutable holders are written only through the setters below; the public delegated
     * properties expose them read-only.
     */
    private val codeState = mutableStateOf(EMPTY_TEXT)
    private val loadingState = mutableStateOf(false)
    private val errorState = mutableStateOf<FieldError?>(null)
    private val resendEnabledState = mutableStateOf(false)

    val code: String by codeState
    val isLoading: Boolean by loadingState
    val error: FieldError? by errorState
    val loginSuccess: Flow<Unit> = loginSuccessFlow
    val isResendEnabled by resendEnabledState

    /**
     * Resend therefore starts disabled, and the first 30 second countdown begins as soon as the
     * ViewModel is created.
     */
    init {
        analytics.trackVerificationCodeScreen()
        scheduleResendCodeActivation()
    }

    private fun setCode(value: String) {
        codeState.value = value
    }

    private fun setError(value: FieldError?) {
        errorState.value = value
    }

    private fun setResendEnabled(value: Boolean) {
        resendEnabledState.value = value
    }

    fun hideLoading() = setLoading(false)
    fun showLoading() = setLoading(true)
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * Launching lets non-suspending callers emit; the coroutine is tied to viewModelScope, so it
     * dies with the ViewModel.
     */
    fun emitLoginSuccess() {
        viewModelScope.launch { loginSuccessFlow.emit(Unit) }
    }

    fun resendCode() {
        analytics.trackResendCode()
        // The countdown is restarted before the request, so the button is disabled at once,
        // whatever the result turns out to be.
        scheduleResendCodeActivation()

        viewModelScope.launch {
            when (withContext(coroutineDispatchers.io) { verifyEmailInteractor.resendCode(uuid) }) {
                ResendCodeResult.Sent -> showGreenSnackbar(EmailVerificationStringIds.emailverification_resend_code_confirmation)
                // Rejected is shown as an early resend error, distinct from the generic unexpected
                // error.
                ResendCodeResult.Rejected -> {
                    showSnackbar(EmailVerificationStringIds.emailverification_error_early_resend_code)
                }
                is ResendCodeResult.UnexpectedError -> showSnackbar(StringIds.unexpected_error)
            }
        }
    }

    /**
     * Each call launches its own delayed coroutine, which sets the flag back to true after
     * RESEND_CODE_ACTIVATION_TIME milliseconds.
     */
    fun scheduleResendCodeActivation() {
        setResendEnabled(false)

        viewModelScope.launch {
            delay(RESEND_CODE_ACTIVATION_TIME)
            setResendEnabled(true)
        }
    }

    fun submitCode() {
        // A blank code stops here with a field error, before loading is shown or any request is
        // made.
        if (!validateCode()) return
        showLoading()

        viewModelScope.launch {
            val result = withContext(coroutineDispatchers.io) {
                verifyEmailInteractor.verifyEmail(email = email, uuid = uuid, verificationCode = code)
            }
            // Loading is hidden before branching, so every result clears the spinner.
            hideLoading()
            when (result) {
                VerifyEmailResult.Verified -> {
                    // Runs back on the launching context after withContext returns, so the
                    // identifier lookup is not on the IO dispatcher.
                    analytics.trackVerified(sourceScreen, userManagerRepository.getRemoteIdentifier())
                    emitLoginSuccess()
                }
                // Expired and Incorrect show the error on the code field itself; the next
                // onCodeInput call clears it.
                VerifyEmailResult.Expired -> {
                    analytics.trackExpiredCode()
                    val emailverificationErrorExpiredCode = EmailVerificationStringIds.emailverification_error_expired_code
                    setError(
                        FieldError(
                            isVisible = true,
                            message = emailverificationErrorExpiredCode
                        )
                    )
                }
                VerifyEmailResult.Incorrect -> {
                    analytics.trackIncorrectCode()
                    val emailverificationErrorIncorrectCode = EmailVerificationStringIds.emailverification_error_incorrect_code
                    setError(
                        FieldError(
                            isVisible = true,
                            message = emailverificationErrorIncorrectCode
                        )
                    )
                }
                // Unknown is presented to the user as an already-verified message.
                VerifyEmailResult.Unknown -> {
                    showSnackbar(EmailVerificationStringIds.emailverification_error_already_verified)
                }
                is VerifyEmailResult.UnexpectedError -> {
                    showSnackbar(StringIds.unexpected_error)
                }
            }
        }
    }

    /**
     * Keeps only characters for which Char.isDigit is true, which includes non-ASCII Unicode
     * digits. For example, "12a-34" becomes "1234".
     */
    fun onCodeInput(value: String) {
        val sanitized = value.toCharArray()
            .filter { it.isDigit() }
            .joinToString("")

        setCode(sanitized)
        // Any edit removes the current field error, including the expired or incorrect error set
        // by submitCode.
        setError(null)
    }

    /**
     * @return true if code is valid
     */
    @Suppress("ReturnCount")
    fun validateCode(): Boolean {
        // Because codeState is only set through onCodeInput, which keeps digits only, blank here
        // means empty; code length is not checked.
        if (code.isBlank()) {
            setError(FieldError(isVisible = true, message = AuthStringIds.authentication_empty_field))
            return false
        }

        return true
    }

    // The name the verification screen uses for onCodeInput.
    fun updateCode(value: String) = onCodeInput(value)

    /**
     * The same key constants are used for writing intent extras and for reading SavedStateHandle,
     * so both sides stay in agreement.
     */
    companion object {
        private const val ARG_EMAIL = "email"
        private const val ARG_UUID = "uuid"
        private const val ARG_SOURCE_SCREEN = "source_screen"

        private const val EMPTY_TEXT = ""

        // Time before the resend button becomes available again
        private const val RESEND_CODE_ACTIVATION_TIME = 30_000L

        // this[key] yields null when the key is absent, and the elvis operator turns that into an
        // empty string.
        private val SavedStateHandle.sourceScreen: String get() = this[ARG_SOURCE_SCREEN] ?: ""
        private val SavedStateHandle.uuid: String get() = this[ARG_UUID] ?: ""
        private val SavedStateHandle.email: String get() = this[ARG_EMAIL] ?: ""

        // Delegates to putArgs with the same arguments.
        fun putExtras(intent: Intent, email: String, uuid: String, sourceScreen: String) = putArgs(intent, email, uuid, sourceScreen)

        fun putArgs(intent: Intent, email: String, uuid: String, sourceScreen: String) {
            intent.putExtra(ARG_EMAIL, email)
            intent.putExtra(ARG_UUID, uuid)
            intent.putExtra(ARG_SOURCE_SCREEN, sourceScreen)
        }
    }
}
