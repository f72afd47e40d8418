/*
 * Draws a library issue as an IssueCard, adding an overflow icon and an overlay on the cover that
 * depends on the issue's download state. LibraryIssueCard copies fields from issue.issueItem into
 * IssueCard and fills two slots: the overflow icon, which can carry a tutorial highlight, and an
 * overlay picked by a when over DownloadStatus. The overlays come from two builders.
 * LibraryIssueDownloadingOverlay puts a scrim behind LibraryIssueDownloadProgress, a round cancel
 * button circled by a progress ring, and a caption. LibraryIssueDownloadErrorOverlay puts a scrim
 * behind an error icon and a caption. The paused state is decided by reading
 * CalnovoPro.sdk().preferences.isDownloadAllowed each time the status slot composes.
 */
package com.calnovo.app.library.presentation.components

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.IssueHolder
import app.bookmark.IssueItem
import app.bookmark.SingleIssueView
import java.util.Date
import com.calnovo.app.R as SharedR
import com.calnovo.app.R
import app.styles.AppTheme
import app.styles.AppThemeStyle
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.tutorial.LocalTutorialScope
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.sdk.R as SdkR
import com.calnovo.sdk.CalnovoPro
import tutorial.TutorialHighlightStyle

/**
 * Most callbacks go straight to IssueCard, but onCancelDownloadClick only reaches the status
 * overlays. isDownloaded is true only for DownloadStatus.Downloaded, so an issue in JustDownloaded
 * is still passed as not downloaded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LibraryIssueCard(
    issue: IssueHolder,
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onMenuClick: ((View) -> Unit)? = null,
    onLongClick: () -> Unit = {},
    isSelected: Boolean,
    isEditMode: Boolean,
    isNew: Boolean,
    onRetryClick: () -> Unit = {},
    onCancelDownloadClick: () -> Unit = {},
    showTutorialAction: Boolean = false,
) {
    IssueCard(
        name = issue.issueItem.name,
        publicationName = issue.issueItem.publicationName,
        coverImage = issue.issueItem.coverImage,
        windowSize = windowSize,
        isSelected = isSelected,
        isAnExpiredCheckout = issue.issueItem.isAnExpiredCheckout,
        isDownloaded = issue.issueItem.downloadStatus is DownloadStatus.Downloaded,
        modifier = modifier,
        onClick = onClick,
        onMenuClick = onMenuClick,
        onLongClick = onLongClick,
        onRetryClick = onRetryClick,
        isNew = isNew,
        overflowMenu = {
            // Lets the small overflow icon keep its own size instead of the minimum touch target
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // In edit mode this slot composes nothing, so no overflow icon is shown.
                if (!isEditMode) {
                    // The tutorial scope may be null. When it is null, or when showTutorialAction
                    // is false, the icon gets a plain Modifier and no highlight.
                    val tutorialScope = LocalTutorialScope.current
                    Icon(
                        painter = painterResource(id = R.drawable.overflow_menu),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .size(32.dp)
                            .padding(bottom = 12.dp)
                            .then(
                                if (tutorialScope != null && showTutorialAction) {
                                    // Registers the icon under
                                    // LibraryTutorialKeys.IssueCardActions with the default
                                    // highlight style, so the tutorial can point at this card's
                                    // actions.
                                    tutorialScope.highlight(
                                        modifier = Modifier,
                                        key = LibraryTutorialKeys.IssueCardActions,
                                        TutorialHighlightStyle.Default,
                                    )
                                } else {
                                    Modifier
                                }
                            ),
                        tint = AppTheme.colors.onSurface,
                    )
                }
            }
        },
        issueStatus = {
            // Overlay drawn over the cover for the current download state
            when (issue.issueItem.downloadStatus) {
                // A requested download shows a spinner, since there is no progress yet, with the
                // "requesting" caption. Cancel is still wired.
                DownloadStatus.Requested -> {
                    LibraryIssueDownloadingOverlay(
                        progress = null,
                        onCancelClick = onCancelDownloadClick,
                        text = stringResource(id = R.string.my_lib_status_requesting),
                    )
                }
                // InProgress can end three ways. If downloads are disallowed in preferences, it
                // shows the paused overlay. If progress is positive, it shows a filled ring.
                // Otherwise it shows a spinner labelled as queued.
                DownloadStatus.InProgress -> {
                    if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
                        LibraryIssuePauseOverlay(
                            onCancelClick = onCancelDownloadClick
                        )
                    } else if (issue.issueItem.progress > 0f) {
                        // Progress is treated as a percentage and scaled to the ring's fraction.
                        // For example, a progress of 45 becomes 0.45, which fills a bit less than
                        // half the ring.
                        LibraryIssueDownloadingOverlay(
                            progress = ((issue.issueItem.progress.toFloat()/100f)),
                            onCancelClick = onCancelDownloadClick,
                            text = stringResource(id = R.string.my_lib_status_downloading),
                        )
                    } else {
                        LibraryIssueDownloadingOverlay(
                            progress = null,
                            onCancelClick = onCancelDownloadClick,
                            text = stringResource(id = R.string.my_lib_status_queued),
                        )
                    }
                }
                // Shows a full ring with the "downloaded" caption. The cancel click is a no-op
                // because there is nothing left to cancel.
                DownloadStatus.JustDownloaded -> {
                    LibraryIssueDownloadingOverlay(
                        progress = 1f,
                        onCancelClick = {},
                        text = stringResource(id = R.string.my_lib_downloaded),
                    )
                }
                // Error overlays have no cancel button. Retrying goes through the onRetryClick
                // passed to IssueCard.
                DownloadStatus.DownloadError -> {
                    LibraryIssueDownloadErrorOverlay(
                        text = stringResource(id = R.string.my_lib_status_error),
                    )
                }
                // Uses the same preference check as InProgress. When downloads are disallowed, a
                // metadata error is shown as paused rather than as an error.
                DownloadStatus.MetadataError -> {
                    if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
                        LibraryIssuePauseOverlay(
                            onCancelClick = onCancelDownloadClick
                        )
                    } else {
                        LibraryIssueDownloadErrorOverlay(
                            text = stringResource(id = R.string.my_lib_status_error),
                        )
                    }
                }
                // Downloaded and NotDownloaded draw no overlay, so the cover stays fully visible.
                DownloadStatus.Downloaded -> { /* no - op */ }
                // A mobile-data error always shows the paused overlay, whatever the preference
                // says.
                DownloadStatus.MobileDataError -> {
                    LibraryIssuePauseOverlay(
                        onCancelClick = onCancelDownloadClick
                    )
                }
                DownloadStatus.NotDownloaded -> { /* no - op */ }
            }
        },
    )
}

/**
 * The paused state reuses the downloading overlay with an empty ring at 0f instead of a spinner,
 * so it looks stopped but still offers cancel. Its caption comes from the SDK's string resources,
 * not the app's.
 */
@Composable
private fun LibraryIssuePauseOverlay(
    onCancelClick: () -> Unit = {}
) {
    LibraryIssueDownloadingOverlay(
        progress = 0.0f,
        onCancelClick = onCancelClick,
        text = stringResource(id = SdkR.string.zsdk_download_paused),
    )
}

/**
 * A placeholder card with empty name, publication and cover, not selected and not downloaded.
 * isNew is set to true and no click callbacks are passed.
 */
@Composable
fun LibraryIssueShimmerCard(
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
) {
    IssueCard(
        name = "",
        publicationName = "",
        coverImage = "",
        windowSize = windowSize,
        isSelected = false,
        isDownloaded = false,
        modifier = modifier,
        isNew = true,
    )
}

/**
 * A shared scrim that fills the parent, using the item selection overlay color by default. The
 * progress button sits above a white centred caption, with 16dp gaps, and the group is centred
 * vertically. A null progress shows a spinner; otherwise progress is a fraction from 0 to 1.
 */
@Composable
private fun LibraryIssueDownloadingOverlay(
    progress: Float? = null,
    onCancelClick: () -> Unit = {},
    backgroundColor: Color = colorResource(id = R.color.itemSelectionOverlay),
    text: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        LibraryIssueDownloadProgress(
            progress = progress,
            onCancelClick = onCancelClick,
        )
        Text(
            text = text,
            style = AppTheme.typography.caption,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Uses the same scrim and layout as the downloading overlay. It shows a 48dp icon tinted with the
 * theme's error color instead of the progress button, and nothing in it is clickable.
 */
@Composable
private fun LibraryIssueDownloadErrorOverlay(
    backgroundColor: Color = colorResource(id = R.color.itemSelectionOverlay),
    text: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.download_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = AppTheme.colors.error,
        )
        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A 72dp round cancel button. A click anywhere in the box calls onCancelClick. The ring is drawn
 * inside 2dp of padding and the close icon is centred on top of it. The close icon's content
 * description is the shared "cancel" string, which gives the button an accessible label.
 */
@Composable
internal fun LibraryIssueDownloadProgress(
    progress: Float? = null,
    onCancelClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(72.dp)
            .clickable(onClick = onCancelClick)
            .clip(CircleShape)
            .background(Color(0xB4000000))
    ) {
        val progressModifier = Modifier
            .fillMaxSize()
            .padding(2.dp)
        // Without a known progress the indicator spins indefinitely
        if (progress == null) {
            CircularProgressIndicator(
                modifier = progressModifier,
                color = Color.White,
                strokeWidth = 4.dp,
                strokeCap = StrokeCap.Round,
            )
        } else {
            // The filled ring uses the theme's primary color, while the spinner stays white.
            CircularProgressIndicator(
                progress = progress,
                modifier = progressModifier,
                color = AppTheme.colors.primary,
                strokeWidth = 4.dp,
                strokeCap = StrokeCap.Round,
            )
        }
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = SharedR.string.cancel),
            tint = Color.White,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}


/**
 * Shows the progress button alone, inside a gray 140 by 200 dp box.
 */
@Preview("Issue Card Download Progress")
@Composable
private fun LibraryIssueDownloadProgressPreview() {
    AppTheme {
        Box(
            modifier = Modifier
                .background(Color.Gray)
                .size(width = 140.dp, height = 200.dp)
        ) {
            LibraryIssueDownloadProgress(progress = 50f, onCancelClick = {})
        }
    }
}

/**
 * Wraps a minimal IssueItem with a blank cover in a SingleIssueView and renders it in the standard
 * theme at the compact window size. The card is not selected, not in edit mode and not new.
 */
@Preview("Library Issue Card")
@Composable
private fun LibraryIssueCardPreview() {
    AppTheme(AppThemeStyle.standard()) {
        LibraryIssueCard(
            issue =
                SingleIssueView(IssueItem(id = 0, issueId = 0, publicationId = 0,
                    coverImage = "",
                    publicationName = "Publication Name",
                    name = "Issue Name", publishDate = Date(), entitledAt = Date(),
                    isHasPdf = false, isHasXml = false, isAllowPdf = false, isAllowXml = false, isExpired = false)),
            windowSize = WindowSize.Compact,
            modifier = Modifier,
            onClick = {},
            isSelected = false,
            isEditMode = false,
            isNew = false,
        )
    }
}
