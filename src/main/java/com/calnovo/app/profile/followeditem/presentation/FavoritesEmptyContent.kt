/*
 * Shows the empty state for the favorites list: a title, message, illustration and a
 * call-to-action button whose click goes straight to the caller's onClick.
 */
package com.calnovo.app.profile.followeditem.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.components.EmptyScreen
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes

@Composable
fun FavoritesEmptyContent(onClick: () -> Unit) {
    // All three strings and the image are resolved from resources at composition time.
    EmptyScreen(
        title = stringResource(StringRes.favorites_list_empty_title),
        message = stringResource(StringRes.favorites_list_empty_message),
        imagePainter = painterResource(DrawableResources.empty_state_favorites),
        buttonText = stringResource(StringRes.favorites_list_empty_cta),
        onButtonClick = onClick
    )
}
