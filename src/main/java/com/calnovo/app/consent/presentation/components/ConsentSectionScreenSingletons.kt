/*
 * Keeps two composable icon lambdas in an object so each is created once and the same instance is
 * reused by every caller. One is a labelled back arrow and the other a decorative link icon.
 */
package com.calnovo.app.consent.presentation.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes

internal object ConsentSectionScreenSingletons {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1 =
        @Composable {
            // This arrow mirrors automatically in right-to-left layouts, and screen readers
            // announce it with a label from a string resource.
            Icon(
                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = stringResource(StringRes.a11y_back_button_search),
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda2 =
        @Composable {
            // A null contentDescription marks this link icon as decorative, so accessibility
            // services skip it.
            Icon(
                painter = painterResource(DrawableResources.ic_outlined_link),
                contentDescription = null,
            )
        }
}
