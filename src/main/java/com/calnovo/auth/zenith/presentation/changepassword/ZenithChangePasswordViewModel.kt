/*
 * Keeps the change-password form in Compose state, validates its three fields and submits the
 * change through the interactor. The screen's update calls store each value and clear that field's
 * error. changePassword runs all three validators and starts the request only when none fails. On
 * success it tracks analytics, shows a snackbar and then emits on the event flow. On failure the
 * exception type picks a snackbar whose retry calls changePassword again. The loading flag
 * brackets each request.
 */
package com.calnovo.auth.zenith.presentation.changepassword

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.resources.AuthStringIds
import com.calnovo.auth.components.FieldError
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errorhandling.handle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.calnovo.app.R.string as PasswordStringIds
import com.calnovo.app.R.string as StringIds

class ZenithChangePasswordViewModel @Inject constructor(
    override val application: Application,
    private val changePasswordInteractor: ZenithChangePasswordInteractor,
    private val analytics: ZenithAuthAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(),
    SnackbarViewModel {

    /**
     * Format hint for the new-password field. It starts with isError false, so the rule message
     * can show as guidance. validateNewPasswordRules swaps in a copy with isError true when the
     * password fails the rule.
     */
    private val passwordFormatError = FieldError(
        isError = false,
        messageId = AuthStringIds.authentication_incorrect_password_format
    )

    /**
     * Each field sits in Compose state, so screen reads through the getters recompose when a
     * setter changes it.
     */
    private val currentPassword = mutableStateOf("")
    private val newPassword = mutableStateOf("")
    private val confirmPassword = mutableStateOf("")
    private val currentPasswordError = mutableStateOf<FieldError?>(null)
    private val newPasswordError = mutableStateOf<FieldError?>(passwordFormatError)
    private val confirmPasswordError = mutableStateOf<FieldError?>(null)
    private val loading = mutableStateOf(false)
    override var snackbarState: SnackbarHostState = SnackbarHostState()
        private set
    /**
     * Fires once after the password-changed snackbar ends. It has no replay, so an emission made
     * while nothing collects getEventFlow is dropped.
     */
    private val events = MutableSharedFlow<Unit>()

    private fun setConfirmPassword(confirmPassword: String) {
        this.confirmPassword.value = confirmPassword
    }

    private fun setCurrentPassword(currentPassword: String) {
        this.currentPassword.value = currentPassword
    }

    private fun setCurrentPasswordError(currentPasswordError: FieldError?) {
        this.currentPasswordError.value = currentPasswordError
    }

    private fun setNewPassword(newPassword: String) {
        this.newPassword.value = newPassword
    }

    private fun setNewPasswordError(newPasswordError: FieldError?) {
        this.newPasswordError.value = newPasswordError
    }

    private fun setConfirmPasswordError(confirmPasswordError: FieldError?) {
        this.confirmPasswordError.value = confirmPasswordError
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun isLoading() = loading.value

    fun showPasswordChangedSnackbar() {
        // showSnackbar suspends until the snackbar is dismissed, so the event below is emitted
        // only after it has left the screen.
        viewModelScope.launch {
            snackbarState.showSnackbar(application.getString(AuthStringIds.password_changed))
            events.emit(Unit)
        }
    }

    fun changePassword() {
        // Validators return true when their field is invalid. All three run before the check, so
        // every field's error updates at once. For example, an empty current password, a valid new
        // one and a mismatched confirmation give true, false, true: two messages and no request.
        val currentPasswordIsEmpty = validateCurrentPasswordNotEmpty()
        val newPasswordDoesNotMeetRules = validateNewPasswordRules()
        val confirmPasswordIsNotValid = validateConfirmPassword()

        if (!currentPasswordIsEmpty && !newPasswordDoesNotMeetRules && !confirmPasswordIsNotValid) {
            // Loading stays on until onChangePasswordSuccess or onChangePasswordError turns it
            // off.
            setLoading(true)
            runTask(
                block = { changePasswordInteractor.changePassword(getCurrentPassword(), getNewPassword()) },
                onSuccess = { onChangePasswordSuccess(it) },
                onError = { onChangePasswordError(it) },
                dispatchers = coroutineDispatchers
            )
        }
    }

    private fun onChangePasswordSuccess(result: Unit) {
        analytics.trackPasswordChanged()
        showPasswordChangedSnackbar()
        // Loading is cleared as soon as the snackbar coroutine starts, not when the snackbar
        // finishes.
        setLoading(false)
    }

    private fun onChangePasswordError(error: Throwable) {
        if (error is CalnovoException) {
            error.handle(onErrorCodeMessage = this::onErrorCodeSnackbar,
                onUnexpectedError = this::onUnexpectedErrorRetry,
                onNetworkError = this::onNetworkErrorRetry)
        } else {
            // Non-CalnovoException failures get a generic retry that calls changePassword again,
            // re-running validation.
            showSnackbarWithRetry(StringIds.unexpected_error, ::changePassword)
        }
        // Runs for both branches, after the error snackbar has been requested.
        setLoading(false)
    }

    private fun onErrorCodeSnackbar(errorCode: String, errorCodeMessageText: String) {
        // The error code and its text go to the snackbar, with changePassword as the retry action.
        showSnackbarErrorCode(errorCode, errorCodeMessageText, ::changePassword)
    }

    private fun onUnexpectedErrorRetry() {
        showSnackbarWithRetry(StringIds.unexpected_error, ::changePassword)
    }

    private fun onNetworkErrorRetry() {
        showSnackbarWithRetry(StringIds.network_error, ::changePassword)
    }

    fun getEventFlow(): Flow<Unit> = events

    // region Current Password
    fun onCurrentPasswordChanged(value: String) {
        setCurrentPassword(value)
        // Editing the field clears its error until the next validation.
        setCurrentPasswordError(null)
    }

    fun getCurrentPassword() = currentPassword.value

    fun getCurrentPasswordError() = currentPasswordError.value

    fun validateCurrentPasswordNotEmpty(): Boolean {
        // Uses isEmpty, so a current password of only spaces passes here, unlike the blank check
        // on the confirmation field.
        val isEmpty = getCurrentPassword().isEmpty()
        setCurrentPasswordError(
            currentPasswordError = if (isEmpty) {
                FieldError(
                    isError = true,
                    messageId = AuthStringIds.authentication_empty_field
                )
            } else null
        )
        return isEmpty
    }
    // endregion

    // region New Password
    fun onNewPasswordChanged(value: String) {
        setNewPassword(value)
        // Typing sets the error to null, which also hides the format hint until
        // validateNewPasswordRules runs again.
        setNewPasswordError(null)
    }

    fun getNewPassword() = newPassword.value

    fun getNewPasswordError() = newPasswordError.value

    fun validateNewPasswordRules(): Boolean {
        val password = getNewPassword()
        // The rule text comes from resources, and the interactor decides whether the password
        // satisfies it.
        val rulePassword = application.getString(PasswordStringIds.password_rule)
        val isValid = changePasswordInteractor.isValidPassword(password, rulePassword)
        setNewPasswordError(
            newPasswordError = if (isValid) passwordFormatError else passwordFormatError.copy(isError = true)
        )
        return !isValid
    }
    // endregion

    // region Confirm Password
    fun onConfirmPasswordChanged(value: String) {
        setConfirmPassword(value)
        setConfirmPasswordError(null)
    }

    fun getConfirmPassword() = confirmPassword.value

    fun getConfirmPasswordError() = confirmPasswordError.value

    fun validateConfirmPassword(skipEmpty: Boolean = false): Boolean {
        // Blank input counts as empty. With skipEmpty it reports valid and leaves the existing
        // error untouched, so "  " returns false with no message.
        if (getConfirmPassword().isBlank()) {
            val confirmPasswordIsNotValid = if (skipEmpty) {
                false
            } else {
                setConfirmPasswordError(
                    FieldError(
                        isError = true,
                        messageId = AuthStringIds.authentication_empty_field
                    )
                )
                true
            }
            return confirmPasswordIsNotValid
        }

        // Matching is checked only once the confirmation has content.
        val passwordNewEqualToConfirm =
            changePasswordInteractor.passwordsMatch(getNewPassword(), getConfirmPassword())

        setConfirmPasswordError(
            confirmPasswordError = if (passwordNewEqualToConfirm) null
            else FieldError(
                isError = true,
                messageId = AuthStringIds.authentication_password_mismatch
            )
        )

        // Returns true on a mismatch, in the same inverted sense as the other validators.
        return !passwordNewEqualToConfirm
    }
    // endregion

    // The names the change-password screen uses for the members above.
    fun updateCurrentPassword(value: String) = onCurrentPasswordChanged(value)

    fun updateNewPassword(value: String) = onNewPasswordChanged(value)

    fun updateConfirmNewPassword(value: String) = onConfirmPasswordChanged(value)
}
