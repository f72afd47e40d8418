/*
 * Hosts Compose content in a Fragment, Activity or ComposeView under AppTheme; the Fragment
 * variant builds a ComposeView and routes through setViewContent.
 */
package app.styles

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(
    colors: AppColors? = null,
    content: @Composable () -> Unit
): ComposeView {
    // requireContext() throws unless the Fragment is attached to a context.
    return ComposeView(requireContext()).apply {
        setViewContent(colors, content)
    }
}

fun ComponentActivity.setActivityContent(
    colors: AppColors? = null,
    content: @Composable () -> Unit
) {
    setContent {
        // Null colors fall back to rememberColors(), evaluated inside the composition.
        val themeColors = colors ?: rememberColors()
        AppTheme(colors = themeColors, content = content)
    }
}

fun ComposeView.setViewContent(
    colors: AppColors? = null,
    content: @Composable () -> Unit
) {
    setContent {
        val themeColors = colors ?: rememberColors()
        AppTheme(colors = themeColors, content = content)
    }
}
