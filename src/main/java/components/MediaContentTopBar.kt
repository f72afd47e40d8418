package components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import topbar.TopBar

/**
 * Resolves titleRes to text and passes visibility flags to TopBar unchanged.
 */
@Composable
fun MediaContentTopBar(
    showBack: Boolean,
    showTitleDivider: Boolean,
    @StringRes titleRes: Int,
    onNavigateUp: () -> Unit
) {
    TopBar(
        title = stringResource(titleRes),
        onBack = onNavigateUp,
        showBack = showBack,
        showDivider = showTitleDivider,
    )
}
