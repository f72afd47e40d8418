/*
 * Distinguishes unexpected failures from lost connectivity, each carrying a retry callback.
 */
package com.calnovo.app.base.presentation.components

sealed class ErrorState {
    data class UnexpectedError(val retryAction: () -> Unit) : ErrorState()
    data class NoNetworkConnection(val retryAction: () -> Unit) : ErrorState()
}
