/*
 * Wraps the Material 3 SnackbarHost with a width rule chosen from the window size and 16 dp of
 * padding around it.
 */
package snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

/**
 * The app's snackbar host: full width on compact windows, at most 600 dp wide elsewhere.
 */
@Composable
fun AppSnackbar(
    hostState: SnackbarHostState,
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
) {
    // Width is applied before padding, so the 600 dp cap includes the padding and the snackbar
    // itself is at most 568 dp wide.
    val widthModifier = if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth() else Modifier.widthIn(max = 600.dp)
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
            .then(widthModifier)
            .padding(16.dp),
    )
}
