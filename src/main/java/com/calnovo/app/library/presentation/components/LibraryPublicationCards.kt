/*
 * Renders library publication cards: each is a clickable column with a stack of up to three cover
 * images, then the publication name and a pluralized count line. Two entry points, one for
 * bookmark groups and one for issue groups, each builds its count text from its own list size and
 * passes everything to one shared private layout. The window size is used only to set the card's
 * minimum width. A preview builds a one-issue group to show the issue variant.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.components.issueItemMinSize
import com.calnovo.app.base.presentation.util.WindowSize
import app.bookmark.DownloadStatus2
import app.bookmark.IssueItem
import app.bookmark.PublicationBookmarksView
import app.bookmark.PublicationIssuesView
import app.resources.StringResources
import app.styles.AppTheme
import java.util.Date

@Composable
internal fun LibraryPublicationBookmarkCard(
    issues: PublicationBookmarksView,
    windowSize: WindowSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bookmark count is passed twice: once to pick the plural form and once as the format
    // argument, so three bookmarks select the form for 3 and insert "3".
    LibraryPublicationCard(
        coverImages = issues.coverImages,
        publicationName = issues.publicationName,
        countText = pluralStringResource(
            StringResources.my_lib_bookmarks_count,
            issues.bookmarks.size,
            issues.bookmarks.size,
        ),
        size = windowSize,
        onClick = onClick,
        modifier = modifier,
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun LibraryPublicationCard(
    coverImages: List<String>,
    publicationName: String,
    countText: String,
    size: WindowSize,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The click handler wraps the whole column, so the covers, name and count all form one tap
    // target.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .defaultMinSize(minWidth = issueItemMinSize(size)),
        content = {
            Box {
                // Box paints its children in order, so this third cover is drawn first and sits
                // furthest back. Its 16dp side inset makes it the narrowest, so only its top edge
                // shows above the covers in front.
                if (coverImages.size > 2) {
                    GlideImage(
                        model = coverImages[2],
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 16.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 2.dp,
                                    topEnd = 2.dp,
                                ),
                            ),
                    )
                }
                // The second cover sits between the other two, with an 8dp side inset and 8dp top
                // offset. It peeks out between the back cover and the front cover, which starts
                // 16dp down.
                if (coverImages.size > 1) {
                    GlideImage(
                        model = coverImages[1],
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 8.dp)
                            .padding(top = 8.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 2.dp,
                                    topEnd = 2.dp,
                                ),
                            ),
                    )
                }
                // The front cover is read without a size check, so the cover list must hold at
                // least one entry or this index throws. fillMaxWidth followed by
                // aspectRatio(0.73f) sets height to width / 0.73; for example, 146dp wide gives
                // 200dp tall. Crop fills that box even when the image's own ratio differs.
                GlideImage(
                    model = coverImages[0],
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 2.dp,
                                topEnd = 2.dp,
                            ),
                        )
                        .aspectRatio(0.73f),
                    contentScale = ContentScale.Crop,
                )
            }
            Text(
                text = publicationName,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp),
                style = AppTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = countText,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 4.dp),
                style = AppTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
    )
}

/**
 * This matches the bookmark card, except the count comes from the issue list and uses the issues
 * plural string.
 */
@Composable
internal fun LibraryPublicationIssueCard(
    issues: PublicationIssuesView,
    windowSize: WindowSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LibraryPublicationCard(
        coverImages = issues.coverImages,
        publicationName = issues.publicationName,
        countText = pluralStringResource(
            StringResources.my_lib_issues_count,
            issues.issues.size,
            issues.issues.size,
        ),
        size = windowSize,
        onClick = onClick,
        modifier = modifier,
    )
}

@Preview(showBackground = true)
@Composable
private fun LibraryPublicationIssueCardPreview() {
    // A group with a single issue exercises the singular count form.
    val publication = PublicationIssuesView(
        listOf(
            IssueItem(
                id = 0,
                issueId = 0,
                publicationId = 0,
                name = "Test",
                publicationName = "Publisher test",
                coverImage = "",
                publishDate = Date(),
                entitledAt = Date(),
                isHasPdf = true,
                isHasXml = true,
                isAllowPdf = true,
                isAllowXml = true,
                isExpired = false,
                downloadStatus = DownloadStatus2.Requested,
            ),
        ),
    )
    // Compact is the window size passed to issueItemMinSize for the card's minimum width.
    val size = WindowSize.Compact

    LibraryPublicationIssueCard(
        issues = publication,
        windowSize = size,
        onClick = {},
    )
}
