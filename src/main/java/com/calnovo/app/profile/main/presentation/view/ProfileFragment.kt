/*
 * ProfileFragment hosts a Compose screen that draws the profile menu from ProfileViewModel. The
 * view model supplies the ordered list of items, plus the titles, visibility flags and click
 * handlers for each row. ProfileScreen maps each item to a ProfileItemRow, and some items are
 * shown only when a model flag allows it. The fragment reloads the model on every resume and after
 * every activity result, and records a screen view on each resume before reloading.
 */
package com.calnovo.app.profile.main.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.styles.createComposeView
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
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow

class ProfileFragment : ProfileFragmentBase() {
    /**
     * This view model is scoped to the fragment, so it is kept across configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Any returned result triggers a reload, whatever its request or result code. Because
     * onActivityResult is delivered before onResume, coming back with a result refreshes twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The fragment's own model is passed in, so the composable and refresh() act on the
            // same instance instead of relying on the default argument.
            ProfileScreen(model = viewModel)
        }
    }

    /**
     * The screen view is recorded on every resume, including each return from another activity,
     * not only the first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackProfileScreen()
        refresh()
    }

    /**
     * This is public, so the hosting activity or other callers can force a reload of the rows.
     */
    fun refresh() = viewModel.refresh()
}

@Composable
private fun ProfileScreen(model: ProfileViewModel = viewModel()) {
    // Rows are drawn in the order of this list, and an item that appears twice is drawn twice.
    val profileItems = model.profileItems

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar sits inside the scrolling column, so it scrolls away with the rows instead of
        // staying pinned. Its title comes from ProfileTitleComposables.lambda1.
        TopAppBar(
            title = ProfileTitleComposables.lambda1,
            backgroundColor = AppTheme.colors.surface,
            elevation = 2.dp
        )

        profileItems.forEach { profileItem ->
            when (profileItem) {
                // Unlike most rows, the title comes from the model rather than from a string
                // resource.
                ProfileItems.ACCOUNT -> ProfileItemRow(
                    title = model.accountTitle,
                    iconRes = DrawableResources.ic_account,
                    onClick = model::onAccountClick
                )

                // When showFavorites is false, this item renders nothing and takes no space in the
                // column.
                ProfileItems.FOLLOW_PUBLICATION -> if (model.showFavorites)
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_favorites),
                        iconRes = DrawableResources.ic_favorite,
                        onClick = model::onFavoritesClick,
                    )

                ProfileItems.PREFERENCES -> ProfileItemRow(
                    title = stringResource(StringRes.profile_preferences),
                    iconRes = DrawableResources.ic_settings,
                    onClick = model::onPreferencesClick
                )

                ProfileItems.SUPPORT -> ProfileItemRow(
                    title = stringResource(StringRes.profile_support),
                    iconRes = DrawableResources.ic_help,
                    onClick = model::onSupportClick

                )

                ProfileItems.ABOUT -> ProfileItemRow(
                    title = stringResource(StringRes.profile_about),
                    iconRes = DrawableResources.ic_info,
                    onClick = model::onAboutClick
                )

                // A MULTI_CYDENEX entry renders nothing unless showCydenexSelector is true.
                // Its row shows an async image, so it takes the clipping modifier instead of a
                // drawable icon.
                ProfileItems.MULTI_CYDENEX -> if (model.showCydenexSelector)
                    ProfileItemRow(
                        title = stringResource(StringRes.profile_store),
                        subtitle = model.cydenexName,
                        imageRes = model.cydenexIcon,
                        onClick = model::onCydenexSelectorClick,
                        modifier = Modifier.clip(CircleShape).padding(20.dp)
                    )

                // The two webview rows are the only ones with a trailing link icon. Their titles
                // come from the dynamic_webview string resources.
                ProfileItems.WEBVIEW_1 -> ProfileItemRow(
                    title = stringResource(StringRes.dynamic_webview_1),
                    iconRes = DrawableResources.ic_webview_1,
                    trailingIconRes = DrawableResources.ic_link,
                    onClick = model::onWebview1Click
                )

                ProfileItems.WEBVIEW_2 -> ProfileItemRow(
                    title = stringResource(StringRes.dynamic_webview_2),
                    iconRes = DrawableResources.ic_webview_2,
                    trailingIconRes = DrawableResources.ic_link,
                    onClick = model::onWebview2Click
                )

                // The title is a fixed literal, not a string resource, so it reads the same in
                // every locale.
                ProfileItems.FEED -> ProfileItemRow(
                    title = "Feed",
                    iconRes = DrawableResources.ic_home_filled,
                    onClick = model::onFeedClick
                )

                ProfileItems.VIDEO -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_video),
                    iconRes = DrawableResources.ic_video_filled,
                    onClick = model::onVideoClick
                )

                ProfileItems.PODCAST -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_videopodcast_podcast),
                    iconRes = DrawableResources.ic_videopodcast_filled,
                    onClick = model::onPodcastClick
                )

                ProfileItems.ARCHIVE -> ProfileItemRow(
                    title = stringResource(StringRes.tab_title_archive),
                    iconRes = DrawableResources.ic_archivepopsci_filled,
                    onClick = model::onArchiveClick
                )

                ProfileItems.RESTORE_PURCHASES -> ProfileItemRow(
                    title = stringResource(StringRes.auth_restore_purchases_button),
                    iconRes = DrawableResources.ic_restore_purchases,
                    onClick = model::onRestorePurchasesClick
                )

                // This row shares the ic_info icon with ABOUT, and its click goes to
                // onGiapMigrationClick.
                ProfileItems.PAYMENT_INFO -> ProfileItemRow(
                    title = stringResource(StringRes.payment_info_title),
                    iconRes = DrawableResources.ic_info,
                    onClick = model::onGiapMigrationClick
                )
            }
        }
    }
}
