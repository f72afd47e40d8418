/*
 * Holds a composable back-arrow icon for the followed items screen, exposed through a getter that
 * hands back one stored lambda.
 */
package com.calnovo.app.profile.followeditem.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes

internal object FollowedItemsComposables {

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and its accessibility label comes
     * from a string resource.
     */
    private val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(StringRes.a11y_back_button_search)
        )
    }

    /**
     * Every read returns the same lambda instance rather than building a new one.
     */
    internal val backButton: @Composable () -> Unit
        get() = lambda1
}
