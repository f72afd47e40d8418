package overlay

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * How the reveal overlay dims everything around the highlighted element.
 */
@Immutable
data class OverlayStyle(
    val color: Color = Color.Black.copy(alpha = 0.8f),
)
