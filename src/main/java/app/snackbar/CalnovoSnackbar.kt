/*
 * Hosts snackbars whose width adapts to the window size; each snackbar is drawn with the given
 * content, which defaults to CalnovoSnackbarLambda.
 */
package app.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun CalnovoSnackbar(
    modifier: Modifier = Modifier,
    hostState: SnackbarHostState,
    windowSize: WindowSize,
    snackbar: @Composable (SnackbarData) -> Unit = CalnovoSnackbarLambda,
) {
    // Compact windows keep the caller's modifier unchanged; any other size spans the width, pins
    // the snackbar bottom-centre and clamps its width between 320 and 576 dp.
    val newModifier = when (windowSize) {
        WindowSize.Compact -> modifier
        else -> modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomCenter)
            .widthIn(min = 320.dp, max = 576.dp)
    }
    // Only the modifier changes with window size; state and content pass straight through.
    SnackbarHost(modifier = newModifier, hostState = hostState, snackbar = snackbar)
}
