/*
 * Compose contract for the sign-in button and, through the nested callback, its label.
 */
package com.calnovo.auth.domain

import androidx.compose.runtime.Composable

interface ReaderClauseRenderer {

    @Composable
    fun RenderAuthButton(authState: SignInState)

    interface RenderClauseCallback {
        @Composable
        fun RenderAuthLabel(authState: SignInState)
    }
}
