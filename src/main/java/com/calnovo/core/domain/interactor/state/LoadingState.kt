package com.calnovo.core.domain.interactor.state

/**
 * Each field is independent; nothing here stops success and failure being set together.
 */
data class LoadingState<out S, out F>(
    val isLoading: Boolean = false,
    val success: S? = null,
    val failure: F? = null,
)
