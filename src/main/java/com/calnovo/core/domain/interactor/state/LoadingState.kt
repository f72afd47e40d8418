package com.calnovo.core.domain.interactor.state

/**
 * Each field is independent; nothing here stops success and failure being set together.
 */
data class LoadingState<out S, out F>(
    val isLoading: Boolean = false,
    val success: S? = null,
    val failure: F? = null,
) {
    /**
     * The success value, or null while loading, after a failure or before the first result.
     */
    val successValue: S? get() = success

    /**
     * The failure value, or null when the last result was not a failure.
     */
    val failureValue: F? get() = failure
}
