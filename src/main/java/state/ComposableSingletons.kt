package state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Shared composable lambdas for the loading state content: two loading defaults and a failure default with retry.
object ComposableSingletons {
    val lambda1: @Composable ColumnScope.() -> Unit = { LoadingContent() }

    val lambda2: @Composable ColumnScope.() -> Unit = { LoadingContent() }

    /**
     * Passes the throwable and the retry callback to FailureThrowableContent unchanged.
     */
    val lambda3: @Composable ColumnScope.(Throwable, () -> Unit) -> Unit =
        { throwable, onRetry -> FailureThrowableContent(throwable, onRetry) }
}
