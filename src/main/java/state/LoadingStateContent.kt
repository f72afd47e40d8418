/*
 * Turns a LoadingState StateFlow into UI inside a centered Box. The generic overload collects the
 * flow with lifecycle awareness and chooses which slots to draw. The Throwable overload passes the
 * same onReload callback into its slots, and its default failure slot shows retry screens.
 */
package state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.domain.interactor.state.LoadingState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FailureThrowableContent(
    failure: Throwable,
    onReload: () -> Unit
) {
    // Only CoreException.Network gets the no-connection screen. Every other Throwable falls
    // through to the generic error screen, and both call the same retry callback.
    when (failure) {
        is CoreException.Network -> {
            NoNetworkConnectionScreen(onRetry = onReload)
        }
        else -> {
            UnexpectedErrorScreen(onRetry = onReload)
        }
    }
}

@Composable
fun LoadingContent() {
    LoadingScreen()
}

// Variant that hands the reload callback to the failure and success slots.
@Composable
fun <T> LoadingStateContent(
    modifier: Modifier = Modifier,
    loadingStateFlow: StateFlow<LoadingState<T, Throwable>>,
    onReload: () -> Unit,
    loadingContent: @Composable BoxScope.() -> Unit = { LoadingContent() },
    failureContent: @Composable BoxScope.(Throwable, () -> Unit) -> Unit = { throwable, reload ->
        FailureThrowableContent(throwable, reload)
    },
    successContent: @Composable BoxScope.(T, () -> Unit) -> Unit
) {
    // Delegates to the two-type overload, capturing onReload so the slots there receive only the
    // value.
    LoadingStateContent(
        modifier = modifier,
        loadingStateFlow = loadingStateFlow,
        loadingContent = loadingContent,
        failureContent = { failureContent(it, onReload) },
        successContent = { successContent(it, onReload) }
    )
}

@Composable
fun <T, F> LoadingStateContent(
    modifier: Modifier = Modifier,
    loadingStateFlow: StateFlow<LoadingState<T, F>>,
    loadingContent: @Composable BoxScope.() -> Unit = { LoadingContent() },
    failureContent: @Composable BoxScope.(F) -> Unit,
    successContent: @Composable BoxScope.(T) -> Unit
) {
    val loadingState by loadingStateFlow.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // This does not exclude the when below: a state that is loading and also holds a failure
        // or success draws both, stacked in the Box.
        if (loadingState.isLoading) {
            loadingContent()
        }

        when {
            // When both failure and success are set, only failure is shown.
            loadingState.failure != null -> {
                failureContent(loadingState.failure!!)
            }

            loadingState.success != null -> {
                successContent(loadingState.success!!)
            }
        }
    }
}
