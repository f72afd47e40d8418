/*
 * Lets any ViewModel that implements this interface post messages to a SnackbarHostState, which
 * the implementer supplies along with the Application used to resolve string resources. Each
 * helper launches in viewModelScope because SnackbarHostState.showSnackbar suspends until the
 * snackbar leaves the screen, so the call never blocks the caller and is cancelled with the
 * ViewModel. The undo, retry and error-code helpers resolve their texts and then all end in
 * showSnackbarWithAction, which turns the user's response into a callback.
 */
package com.calnovo.app.base.presentation.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.util.getErrorFromResource
import kotlinx.coroutines.launch
import com.calnovo.app.R.string as StringIds

interface SnackbarViewModel {
    val application: Application
    val snackbarState: SnackbarHostState

    fun ViewModel.showSnackbar(@StringRes resId: Int) {
        viewModelScope.launch { snackbarState.showSnackbar(application.getString(resId)) }
    }

    fun ViewModel.showSnackbar(message: String) {
        viewModelScope.launch { snackbarState.showSnackbar(message) }
    }

    /**
     * Only this helper asks for the long duration; the others use showSnackbar's default duration.
     */
    fun ViewModel.showGreenSnackbar(@StringRes resId: Int) {
        viewModelScope.launch {
            // The "[GREEN]" prefix marks the message for the green snackbar style.
            snackbarState.showSnackbar("[GREEN]${application.getString(resId)}", duration = SnackbarDuration.Long)
        }
    }

    fun ViewModel.showSnackbar(code: String, message: String) {
        viewModelScope.launch {
            snackbarState.showSnackbar(application.getErrorFromResource(code, message))
        }
    }

    /**
     * The text comes from getErrorFromResource with the code and message, and the snackbar gets a
     * retry action.
     */
    fun ViewModel.showSnackbarErrorCode(
        code: String,
        message: String,
        onAction: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        showSnackbarWithRetry(
            message = application.getErrorFromResource(code, message),
            onAction = onAction,
            onDismiss = onDismiss,
        )
    }

    fun ViewModel.showSnackbarWithUndo(
        @StringRes resId: Int,
        onAction: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        showSnackbarWithAction(
            message = application.getString(resId),
            action = application.getString(StringIds.undo),
            onAction = onAction,
            onDismiss = onDismiss,
        )
    }

    fun ViewModel.showSnackbarWithRetry(
        @StringRes resId: Int,
        onAction: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        showSnackbarWithRetry(
            message = application.getString(resId),
            onAction = onAction,
            onDismiss = onDismiss,
        )
    }

    /**
     * Both retry overloads and showSnackbarErrorCode end here, with the retry string as the action
     * label.
     */
    fun ViewModel.showSnackbarWithRetry(
        message: String,
        onAction: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        showSnackbarWithAction(
            message = message,
            action = application.getString(StringIds.retry),
            onAction = onAction,
            onDismiss = onDismiss,
        )
    }

    fun ViewModel.showSnackbarWithAction(
        message: String,
        action: String,
        onAction: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        // The launch returns at once, so onAction or onDismiss runs later in viewModelScope, and
        // neither runs if the scope is cancelled before the snackbar closes.
        viewModelScope.launch {
            when (snackbarState.showSnackbar(message, action)) {
                SnackbarResult.ActionPerformed -> onAction()
                SnackbarResult.Dismissed -> onDismiss()
            }
        }
    }
}
