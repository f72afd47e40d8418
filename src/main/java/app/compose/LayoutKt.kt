package app.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

/**
 * Returns the component with semantics that remove it from the accessibility tree.
 */
@OptIn(ExperimentalComposeUiApi::class)
public fun Modifier.withClearedSemantics(): Modifier {
    // mergeDescendants is false, so the children keep their own semantics nodes.
    return this.semantics(mergeDescendants = false) {
        invisibleToUser()
    }
}
