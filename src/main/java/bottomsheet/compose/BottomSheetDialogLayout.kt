/*
 * Hosts Compose content in a view for a dialog window, and composes only after setParentAndContent
 * has supplied both a parent composition context and the content.
 */
package bottomsheet.compose

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

internal class BottomSheetDialogLayout(context: Context, private val window: Window) : AbstractComposeView(context) {

    private var content: @Composable () -> Unit by mutableStateOf({})
    private var contentSet = false

    @Composable
    override fun Content() {
        content()
    }

    /**
     * Stays false until setParentAndContent runs, so attaching to a window before then composes
     * nothing instead of the empty default lambda.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = contentSet

    fun setParentAndContent(parent: CompositionContext, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        this.content = content
        contentSet = true
        createComposition()
    }
}
