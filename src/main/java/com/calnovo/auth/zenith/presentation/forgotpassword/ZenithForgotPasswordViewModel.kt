/*
 * Holds the state of a password-reset form and starts the reset request. The email text, its field
 * error and a loading flag live in Compose mutable states, so composables that read them recompose
 * on change. Input arrives through onEmailChanged or updateEmail. submit or resetPassword
 * validates first, then sets loading and hands sendVerificationEmail to runTask with success and
 * error callbacks. Both callbacks clear loading, and every error snackbar's action calls
 * resetPassword again, so each retry is validated anew.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.auth.components.FieldError
import app.auth.resources.AuthStringIds
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.auth.zenith.domain.ZenithEmailVerifier
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errorhandling.handleError
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.calnovo.app.R.string as StringIds

class ZenithForgotPasswordViewModel @Inject constructor(
    override val application: Application,
    private val forgotPasswordInteractor: ZenithEmailVerifier,
    private val analytics: ZenithAuthAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel(),
    SnackbarViewModel {

    private val emailState = mutableStateOf("")
    private val emailErrorState = mutableStateOf<FieldError?>(null)
    private val loadingState = mutableStateOf(false)

    val email: String get() = emailState.value
    override val snackbarState: SnackbarHostState = SnackbarHostState()
    val isLoading: Boolean get() = loadingState.value

    val emailError: FieldError? get() = emailErrorState.value

    /**
     * Does nothing when validation fails, because validate has already set the field error that
     * tells the user why.
     */
    fun resetPassword() {
        if (validate()) {
            setLoading(true)

            runTask(
                block = {
                    forgotPasswordInteractor.sendVerificationEmail(email)
                },
                onSuccess = ::onResetSuccess,
                onError = ::onResetError,
                dispatchers = coroutineDispatchers
            )
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    private fun onResetSuccess(result: Unit) {
        analytics.trackResendCode()
        // The snackbar is shown in a launched coroutine, so loading is cleared right away instead
        // of after the snackbar is dismissed.
        showPasswordChangedSnackbar()
        setLoading(false)
    }

    /**
     * Loading is cleared before the error is handled, so a retry can set it again. Errors that are
     * not CalnovoException get the generic retry snackbar.
     */
    private fun onResetError(error: Throwable) {
        setLoading(false)
        if (error is CalnovoException) {
            // handleError gets one callback per kind of failure: an error code with its message,
            // an unexpected error and a network error; each of them shows a snackbar whose action
            // retries.
            error.handleError(::onErrorCode, ::onUnexpectedError, ::onNetworkError)
        } else {
            showSnackbarWithRetry(
                resId = StringIds.unexpected_error,
                onAction = ::resetPassword
            )
        }
    }

    private fun onErrorCode(code: String, message: String) {
        showSnackbarErrorCode(code, message, onAction = ::resetPassword)
    }

    private fun onUnexpectedError() {
        showSnackbarWithRetry(
            resId = StringIds.unexpected_error,
            onAction = ::resetPassword
        )
    }

    private fun onNetworkError() {
        showSnackbarWithRetry(StringIds.network_error, onAction = ::resetPassword)
    }

    private fun setErrorState(error: FieldError?) {
        emailErrorState.value = error
    }

    private fun setEmail(value: String) {
        emailState.value = value
    }

    fun showPasswordChangedSnackbar() {
        viewModelScope.launch {
            // The message is resolved through the Application context, since there is no
            // composable scope here.
            val message = application.getString(AuthStringIds.password_reset_message)
            snackbarState.showSnackbar(message)
        }
    }

    /**
     * Clearing the error on each change hides a stale message until validate runs again.
     */
    fun onEmailChanged(value: String) {
        setEmail(value)
        setErrorState(null)
    }

    /**
     * Example: with allowEmpty true and an empty email, the left side is true, isValidEmail is not
     * called, and the error is cleared. With "abc" and allowEmpty false, the result is whatever
     * isValidEmail returns; if it rejects "abc", the incorrect-format message is set, while a
     * rejected empty email gets the empty-field message.
     */
    fun validate(allowEmpty: Boolean = false): Boolean {
        // An empty email counts as valid only when allowEmpty is set
        val isValid = (allowEmpty && email.isEmpty()) ||
            forgotPasswordInteractor.isValidEmail(email)

        setErrorState(
            if (isValid) {
                null
            } else {
                FieldError(
                    isError = true,
                    messageId = if (email.isEmpty()) {
                        AuthStringIds.authentication_empty_field
                    } else {
                        AuthStringIds.authentication_incorrect_email_format
                    }
                )
            }
        )
        return isValid
    }

    // The names the forgot-password screen uses for the members above.
    fun updateEmail(value: String) = onEmailChanged(value)

    fun submit() = resetPassword()

    /**
     * A touched field is checked at once, but an empty one is not reported yet.
     */
    fun setEmailTouched(touched: Boolean) {
        if (touched) validate(allowEmpty = true)
    }
}
