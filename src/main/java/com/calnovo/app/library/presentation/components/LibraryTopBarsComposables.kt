/*
 * Defines five icon composables for the library top bars: three back arrows and two action icons,
 * one for search and one for sort. The back arrows use the auto-mirrored ArrowBack, so they flip
 * in right-to-left layouts, and they keep the default icon tint. The action icons set AppTheme's
 * iconTint explicitly.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.drawable as IconIds
import com.calnovo.app.R
import app.styles.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/** Icons used by the library top bars. */
internal object LibraryTopBarsComposables {
    val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.a11y_back_button_search),
        )
    }

    val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_search_filled),
            stringResource(R.string.search),
            tint = AppTheme.colors.iconTint,
        )
    }

    /**
     * The sort drawable is referenced through the IconIds alias, which points to the same
     * R.drawable class used for the search icon.
     */
    val lambda_3: @Composable () -> Unit = {
        Icon(
            painterResource(IconIds.ic_icon_filled_sort),
            stringResource(R.string.a11y_library_sort_button),
            tint = AppTheme.colors.iconTint,
        )
    }

    /**
     * This is identical to lambda_1 and lambda_5. Each is a separate instance, so editing one
     * leaves the others unchanged.
     */
    val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.a11y_back_button_search),
        )
    }

    val lambda_5: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.a11y_back_button_search),
        )
    }
}
