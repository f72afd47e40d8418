/*
 * Two overloads of one composable draw the library's bookmark cards. The one without an item draws
 * a loading placeholder laid out like the real card, with the same 8dp padding, a 0.75 cover ratio
 * and text below. The other draws a BookmarkedIssue, picking its image and title by whether the
 * bookmark is a PDF page or a story. Selection and the lock are decided by the caller and passed
 * in, and taps and long presses go back through the two callbacks, so the card keeps no state of
 * its own.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bookmark.BookmarkedIssue
import app.styles.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.components.TextShimmer
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Placeholder for a bookmark card while the library loads: a shimmering cover and two text lines.
 * A responsive card fills its grid cell; otherwise it has the fixed card width.
 */
@Composable
internal fun LibraryBookmarkCard(isResponsive: Boolean = false) {
    // At the fixed 152dp width with 8dp padding on each side, the cover is 136dp wide and about
    // 181dp tall at the 0.75 ratio.
    val sizeModifier = if (isResponsive) Modifier.fillMaxWidth() else Modifier.width(152.dp)
    Column(modifier = sizeModifier.padding(8.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .placeholder(
                    visible = true,
                    color = AppTheme.colors.shimmer,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
        // Two shimmering lines stand in for the title and issue name shown below the cover.
        TextShimmer(modifier = Modifier.padding(top = 8.dp), lines = 2)
    }
}

/**
 * A bookmark in the library grid: the bookmarked page or story thumbnail (the issue cover when it
 * has none), then the story title or page and the issue name. A selected card gets a border; the
 * lock marks a bookmark whose issue can no longer be opened.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
internal fun LibraryBookmarkCard(
    item: BookmarkedIssue,
    isSelected: Boolean,
    showLockIcon: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val bookmark = item.bookmarkItem
    // A PDF bookmark uses its page thumbnail and a story uses its story thumbnail; a null or empty
    // string falls back to the issue cover instead of being handed to Glide.
    val thumbnail = (if (bookmark.isPdf) bookmark.pdfThumbNail else bookmark.storyThumbnail)
        ?.takeIf { it.isNotEmpty() } ?: bookmark.coverImage
    // For a PDF the folio number is preferred; without one, pdfIndex plus one is shown, so index 4
    // reads "5". When both are null the title is null and shows as empty text.
    val title = if (bookmark.isPdf) bookmark.folioNumber ?: bookmark.pdfIndex?.plus(1)?.toString() else bookmark.storyTitle
    val shape = RoundedCornerShape(4.dp)
    // clip comes before the border and the click handling, so both follow the rounded shape;
    // padding comes last, inside the clickable area, so the card's margin also responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .then(if (isSelected) Modifier.border(2.dp, AppTheme.colors.primary, shape) else Modifier)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(8.dp)
    ) {
        // The lock icon shares this Box with the cover so it can be aligned to the cover's
        // top-right corner.
        Box {
            // The title doubles as the image description, so a bookmark with a null title gives
            // the image no description.
            GlideImage(
                model = thumbnail,
                contentDescription = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f),
                contentScale = ContentScale.Crop,
            )
            if (showLockIcon) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    tint = AppTheme.colors.iconTint,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(20.dp),
                )
            }
        }
        // orEmpty keeps the text slot, and with it the card's layout, when the title is null.
        Text(
            text = title.orEmpty(),
            modifier = Modifier.padding(top = 8.dp),
            style = AppTheme.typography.titleSmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The issue name shows for both PDF and story bookmarks, ellipsized to a single line.
        Text(
            text = bookmark.name,
            modifier = Modifier.padding(top = 4.dp),
            style = AppTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
