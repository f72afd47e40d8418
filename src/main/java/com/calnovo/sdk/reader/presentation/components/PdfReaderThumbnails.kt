/*
 * Draws a bottom panel of page thumbnails for the PDF reader that the user can swipe between
 * collapsed and expanded. PdfReaderThumbnails reads reader state and thumbnails from the view
 * model and lays out a horizontal list of single-page or two-page cells. It keeps that list
 * scrolled so the current page sits in the middle. Taps go back through viewModel.onThumbnailClick
 * with the cell index. The private helpers share the image loading, the caption colouring and the
 * selection border between both cell kinds.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import app.styles.ReaderColors
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlin.math.roundToInt

/**
 * Draws nothing unless thumbnails are shown and both readerState and thumbnails are non-null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PdfReaderThumbnails(
    viewModel: PdfReaderViewModel,
) {
    if (!viewModel.showThumbnails) return
    val readerState = viewModel.readerState ?: return
    val thumbnails = viewModel.thumbnails ?: return
    val currentPage = readerState.currentPage

    val handleHeight = 32.dp
    val density = LocalDensity.current
    val offsetPx = with(density) { handleHeight.toPx() }

    // Measured height of the whole panel in pixels; 0f until the first onSizeChanged, which keeps
    // swiping off until then.
    var dragOffset by remember { mutableStateOf(0f) }

    // The initial value is read only when the swipeable state is first remembered, so the panel
    // reopens in the state last written back to the view model.
    val initialState = if (viewModel.thumbnailsExpanded) BottomSheetValue.Expanded else BottomSheetValue.Collapsed
    val swipeableState = rememberSwipeableState(initialState)
    val isExpanded = swipeableState.currentValue == BottomSheetValue.Expanded

    // Writes every settled expand or collapse back to the view model, so the panel can restore it
    // on its next composition.
    LaunchedEffect(isExpanded) {
        viewModel.thumbnailsExpanded = isExpanded
    }

    // Starts the list already at the current page, so the first centering only has to move it a
    // short way.
    val thumbnailsState = rememberLazyListState(initialFirstVisibleItemIndex = currentPage)
    // Makes the first centering jump without animation; later page changes animate.
    var isFirstScroll by remember { mutableStateOf(true) }

    // The offset follows the swipe: 0 when expanded, and height minus handle when collapsed. For
    // example, a 300px panel with a 64px handle (32dp at density 2) moves down 236px, so only the
    // handle shows.
    Column(
        modifier = Modifier
            .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
            .background(ReaderColors.current.bottomBar)
            // Swiping is enabled once the sheet height is known; collapsed keeps only the handle visible
            .then(if (dragOffset == 0f) {
                Modifier
            } else {
                Modifier.swipeable(
                    state = swipeableState,
                    anchors = mapOf(
                        dragOffset - offsetPx to BottomSheetValue.Collapsed,
                        0f to BottomSheetValue.Expanded,
                    ),
                    orientation = Orientation.Vertical,
                )
            })
            .onSizeChanged { dragOffset = it.height.toFloat() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(handleHeight),
            contentAlignment = Alignment.CenterStart,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pdf_pages_handle),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        Box(contentAlignment = Alignment.CenterStart) {
            // Runs again on each page change; isFirstScroll is cleared only after the first scroll
            // finishes.
            LaunchedEffect(currentPage) {
                thumbnailsState.scrollToItemCentered(currentPage, smooth = !isFirstScroll)
                isFirstScroll = false
            }

            // Forces left-to-right so that only readerState.reverseLayout sets the direction of
            // the thumbnails, whatever the locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = thumbnailsState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    reverseLayout = readerState.reverseLayout,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // One cell per readerState.pageCount, and each cell's index is also what
                    // isSelected compares with currentPage and what onThumbnailClick receives, in
                    // both modes.
                    items(readerState.pageCount) { index ->
                        if (!readerState.dualPage) {
                            // Indexed directly, so in single-page mode thumbnails needs at least
                            // pageCount entries.
                            val thumbnail = thumbnails[index]
                            val isSelected = index == currentPage
                            PdfReaderThumbnailsSinglePage(
                                thumbnail = thumbnail,
                                isSelected = isSelected,
                                onClick = { viewModel.onThumbnailClick(index) }
                            )
                        } else {
                            // Spread n shows pages 2n-1 and 2n; the first spread holds only the cover
                            val leftIndex = index * 2 - 1
                            // For index 0, leftIndex is -1, so getOrNull gives null. For index 2
                            // the cell gets thumbnails 3 and 4.
                            val rightIndex = index * 2
                            // readerState.orderedPair turns the two lookups into the pair shown
                            // left and right.
                            val (left, right) = readerState.orderedPair(
                                thumbnails.getOrNull(leftIndex),
                                thumbnails.getOrNull(rightIndex),
                            )
                            val isSelected = index == currentPage
                            PdfReaderThumbnailsDoublePage(
                                item = left,
                                item1 = right,
                                isSelected = isSelected,
                                onClick = { viewModel.onThumbnailClick(index) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A two-page cell twice the width of one bookmark thumbnail, with one shared selection border
 * around both halves.
 */
@Composable
internal fun PdfReaderThumbnailsDoublePage(
    item: ThumbnailItem?,
    item1: ThumbnailItem?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val width = dimensionResource(id = R.dimen.zsdk_bookmark_thumbnail_width)
    val height = dimensionResource(id = R.dimen.zsdk_bookmark_thumbnail_height)
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .width(width * 2),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .height(height)
                .selectedBorder(isSelected = isSelected),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each half takes equal weight. A missing page still takes its half as a plain white
            // surface, so a cover-only spread keeps the full width.
            listOf(item, item1).forEach { thumbnail ->
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    color = if (thumbnail == null) Color.White else AppTheme.colors.surface
                ) {
                    if (thumbnail != null) {
                        PdfReaderThumbnailImage(item = thumbnail)
                    }
                }
            }
        }
        // Caption: both folio numbers through the two-page string, or the folio of the only page
        // present, or an empty string if neither is present.
        val text = if (item != null && item1 != null) {
            stringResource(
                id = R.string.zsdk_overview_folios_two_pages,
                item.folioNumber,
                item1.folioNumber,
            )
        } else if (item != null) {
            item.folioNumber
        } else if (item1 != null) {
            item1.folioNumber
        } else {
            ""
        }
        PdfReaderThumbnailText(
            text = text,
            isSelected = isSelected
        )
    }
}

/**
 * One page at the collapsed bottom-sheet thumbnail size, with its folio number as the caption.
 */
@Composable
internal fun PdfReaderThumbnailsSinglePage(
    thumbnail: ThumbnailItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val width = dimensionResource(id = R.dimen.bottom_sheet_thumbnail_collapsed_width)
    val height = dimensionResource(id = R.dimen.bottom_sheet_thumbnail_collapsed_height)
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .width(width),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier
                .height(height)
                .selectedBorder(isSelected = isSelected),
            color = AppTheme.colors.surface
        ) {
            PdfReaderThumbnailImage(item = thumbnail)
        }
        PdfReaderThumbnailText(
            text = thumbnail.folioNumber,
            isSelected = isSelected
        )
    }
}

/**
 * Loads a page thumbnail through Glide and shows the placeholder drawable while it loads.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PdfReaderThumbnailImage(item: ThumbnailItem) {
    // Prefer the downloaded file, fall back to the remote thumbnail
    val model = remember(item) {
        // Checks the file only when item changes, so a file that appears later is not picked up
        // until the item changes.
        if (item.imageFile.exists()) item.imageFile else item.thumbnailUrl
    }
    GlideImage(
        model = model,
        contentDescription = null,
        requestBuilderTransform = {
            it.placeholder(R.drawable.placeholder)
        }
    )
}

/**
 * Folio caption in the small body style, coloured primary when selected and onSurface otherwise.
 */
@Composable
private fun PdfReaderThumbnailText(
    text: String,
    isSelected: Boolean,
) {
    Text(
        text = text,
        color = if (isSelected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.onSurface
        },
        style = AppTheme.typography.bodySmall
    )
}

// Centers the item if it is visible, otherwise scrolls it to the start
private suspend fun LazyListState.scrollToItemCentered(index: Int, smooth: Boolean) {
    // Only items already laid out can be centered by pixel offset; others have no position yet.
    val targetIndex = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (targetIndex != null) {
        // Midpoint of the viewport in the same coordinates as the item offsets.
        val viewportCenter =
            (this.layoutInfo.viewportStartOffset + this.layoutInfo.viewportEndOffset) / 2
        val targetOffset = targetIndex.offset + targetIndex.size / 2
        // Distance from the item's centre to the viewport centre. For a 0..1000 viewport and an
        // item at offset 700 with size 100, the item centre is 750, so the list scrolls by 250.
        val scroll = (targetOffset - viewportCenter).toFloat()
        if (smooth) {
            animateScrollBy(scroll)
        } else {
            scrollBy(scroll)
        }
    } else {
        // The item is not laid out, so it is brought to the start instead and centered only on a
        // later call.
        if (smooth) animateScrollToItem(index, 0) else scrollToItem(index, 0)
    }
}

/**
 * Uses composed because the border colour reads AppTheme.colors, which is only available in
 * composition.
 */
private fun Modifier.selectedBorder(isSelected: Boolean): Modifier = composed {
    if (isSelected) {
        // Picks a border colour that contrasts with the theme: white on dark, black on light.
        val color = if (AppTheme.colors.isDark) Color.White else Color.Black
        border(2.dp, color)
    } else {
        this
    }
}
