package com.calnovo.app.profile.main.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.DrawableResources
import app.resources.StringRes
import app.styles.AppTheme
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow

@Composable
private fun ProfileScreen(model: ProfileViewModel = viewModel()) {
    val profileItems = model.profileItems

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            title = { ProfileTitle(title = stringResource(StringRes.tab_title_profile)) },
            backgroundColor = AppTheme.colors.surface,
            elevation = 2.dp
        )

        profileItems.forEach { profileItem ->
            when (profileItem) {
                ProfileItems.ACCOUNT -> ProfileItemRow(
                    title = model.accountTitle,
                    icon = DrawableResources.ic_account,
                    onInteraction = model::onAccountClick
                )

                // A FOLLOW_PUBLICATION entry renders nothing while showFavorites is false, so the
                // list alone does not decide whether the row appears.
                ProfileItems.FOLLOW_PUBLICATION -> if (model.showFavorites)
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_favorites),
                        icon = DrawableResources.ic_favorite,
                        onInteraction = model::onFavoritesClick,
                    )

                ProfileItems.PREFERENCES -> ProfileItemRow(
                    title = stringResource(StringRes.profile_preferences),
                    icon = DrawableResources.ic_settings,
                    onInteraction = model::onPreferencesClick
                )

                ProfileItems.SUPPORT -> ProfileItemRow(
                    title = stringResource(StringRes.profile_support),
                    icon = DrawableResources.ic_help,
                    onInteraction = model::onSupportClick

                )

                ProfileItems.ABOUT -> ProfileItemRow(
                    title = stringResource(StringRes.profile_about),
                    icon = DrawableResources.ic_info,
                    onInteraction = model::onAboutClick
                )

                // A MULTI_CYDENEX entry renders nothing unless showCydenexSelector is true.
                // Its row shows an async image, so it takes the clipping modifier instead of a
                // drawable icon.
                ProfileItems.MULTI_CYDENEX -> if (model.showCydenexSelector)
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_store),
                        subtitle = model.cydenexName,
                        asyncImage = model.cydenexIcon,
                        onInteraction = model::onCydenexSelectorClick,
                        modifier = Modifier.clip(CircleShape).padding(20.dp)
                    )

                // Both webview rows add the link icon next to their own icon, marking them apart
                // from the in-app destinations.
                ProfileItems.WEBVIEW_1 -> ProfileItemRow(
                    title = stringResource(StringRes.dynamic_webview_1),
                    icon = DrawableResources.ic_webview_1,
                    externalIcon = DrawableResources.ic_link,
                    onInteraction = model::onWebview1Click
                )

                ProfileItems.WEBVIEW_2 -> ProfileItemRow(
                    title = stringResource(StringRes.dynamic_webview_2),
                    icon = DrawableResources.ic_webview_2,
                    externalIcon = DrawableResources.ic_link,
                    onInteraction = model::onWebview2Click
                )

                // This title is a literal, unlike the other rows, so it is not read from string
                // resources.
                ProfileItems.FEED -> ProfileItemRow(
                    title = "Feed",
                    icon = DrawableResources.ic_home_filled,
                    onInteraction = model::onFeedClick
                )

                ProfileItems.VIDEO -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_video),
                    icon = DrawableResources.ic_video_filled,
                    onInteraction = model::onVideoClick
                )

                ProfileItems.PODCAST -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_videopodcast_podcast),
                    icon = DrawableResources.ic_videopodcast_filled,
                    onInteraction = model::onPodcastClick
                )

                ProfileItems.ARCHIVE -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_archive),
                    icon = DrawableResources.ic_archivepopsci_filled,
                    onInteraction = model::onArchiveClick
                )
            }
        }
    }
}
