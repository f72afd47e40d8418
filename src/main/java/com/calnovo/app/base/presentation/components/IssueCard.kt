/*
 * Draws a Material card for one issue: a cover image with an optional selection tint, check icon
 * and caller overlay, and below it the publication name and the issue name. Two IssueCard
 * overloads adapt other inputs and then call the full overload, which does all the drawing. That
 * full overload chooses between Glide and an AppCompatImageView for the cover, depending on
 * whether a view-receiving click listener is given. When it uses the view, it keeps a weak
 * reference to it so the card's click can hand that view to the listener. While isPlaceholder is
 * true, every visual block shows a shimmer and the card ignores taps.
 */
package com.calnovo.app.base.presentation.components

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.viewgroup.GrayScaleTransformation as ExpiredTransformation
import app.model.Issue
import imageloading.imageSource
import imageloading.loadImage
import java.lang.ref.WeakReference
import com.calnovo.app.R
import com.calnovo.app.R as SharedR
import app.styles.AppTheme as AppStyle
import app.styles.AppTheme

/**
 * Minimum width of an issue card for the given [windowSize].
 */
fun issueItemMinSize(windowSize: WindowSize): Dp {
    // Picks the width from the compact flag alone. A compact window gives 152dp, which also drives
    // the cover height and the minimum width of the publication text.
    return if (windowSize.isCompact) 152.dp else 181.dp
}

/**
 * Adapts an Issue model to the string-based overload and forwards every other argument unchanged.
 */
@Composable
fun IssueCard(
    issue: Issue,
    windowSize: WindowSize,
    isSelected: Boolean = false,
    isExpired: Boolean = false,
    isDownloaded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLegacyClick: ((View) -> Unit)? = null,
    onLongClick: () -> Unit = {},
    isPlaceholder: Boolean = false,
    moreOptions: (@Composable RowScope.() -> Unit)? = null,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Null name, publication or cover fields become empty strings, so the card still lays out. The
    // cover load then ends on the placeholder drawable.
    IssueCard(
        issueName = issue.issueName ?: "",
        publicationName = issue.publicationName ?: "",
        coverImage = issue.coverImage ?: "",
        windowSize = windowSize,
        isSelected = isSelected,
        isExpired = isExpired,
        isDownloaded = isDownloaded,
        modifier = modifier,
        onClick = onClick,
        onLegacyClick = onLegacyClick,
        onLongClick = onLongClick,
        isPlaceholder = isPlaceholder,
        moreOptions = moreOptions,
        overlay = overlay,
    )
}

/**
 * The issue card as the library cards call it: [overflowMenu] is the row beside the texts,
 * [issueStatus] is drawn over the cover, [onMenuClick] receives the hosting view as the anchor of
 * its menu, and [isNew] draws the card as a loading placeholder. [onRetryClick] is taken for the
 * callers' status overlays, which offer the retry themselves.
 */
@Composable
fun IssueCard(
    name: String,
    publicationName: String,
    coverImage: String,
    windowSize: WindowSize,
    isSelected: Boolean = false,
    isAnExpiredCheckout: Boolean = false,
    isDownloaded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onMenuClick: ((View) -> Unit)? = null,
    onLongClick: () -> Unit = {},
    isNew: Boolean = false,
    onRetryClick: () -> Unit = {},
    overflowMenu: (@Composable RowScope.() -> Unit)? = null,
    issueStatus: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The hosting Compose view is read here, during composition, so the menu callback has an
    // anchor view even though the cover is drawn by Glide in this path.
    val hostView = LocalView.current
    // No onLegacyClick is passed, so the cover always goes through GlideImage. onMenuClick is
    // wrapped into a no-argument lambda that calls it with hostView, and it stays null when
    // onMenuClick is null.
    IssueCard(
        issueName = name,
        publicationName = publicationName,
        coverImage = coverImage,
        windowSize = windowSize,
        isSelected = isSelected,
        isExpired = isAnExpiredCheckout,
        isDownloaded = isDownloaded,
        modifier = modifier,
        onClick = onClick,
        onLongClick = onLongClick,
        onMoreOptionsClick = onMenuClick?.let { menu -> { menu(hostView) } },
        isPlaceholder = isNew,
        moreOptions = overflowMenu,
        overlay = issueStatus,
    )
}

/**
 * Card showing an issue cover with its publication and issue names.
 *
 * When [onLegacyClick] is set, the cover is drawn by an [AppCompatImageView] so the
 * listener can receive that view on click.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun IssueCard(
    issueName: String,
    publicationName: String,
    coverImage: String,
    windowSize: WindowSize,
    isSelected: Boolean = false,
    isExpired: Boolean = false,
    isDownloaded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLegacyClick: ((View) -> Unit)? = null,
    onLongClick: () -> Unit = {},
    onMoreOptionsClick: (() -> Unit)? = null,
    isPlaceholder: Boolean = false,
    moreOptions: (@Composable RowScope.() -> Unit)? = null,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The accessibility text is built from the publication name first and the issue name second.
    // The same string is used for the whole card and for the Glide cover.
    val description = stringResource(R.string.a11y_list_issue_card, publicationName, issueName)
    val itemWidth = issueItemMinSize(windowSize)
    val selectedBackground = colorResource(R.color.itemSelectionOverlay)
    // Stays null until the AndroidView update block first runs. The reference is weak, so this
    // state does not keep a detached view alive.
    var imageView by remember { mutableStateOf<WeakReference<View>?>(null) }

    // When onLegacyClick is set, onClick is ignored. A tap before the view exists, or after it has
    // been collected, does nothing.
    val clickAction: () -> Unit = if (onLegacyClick != null) {
        { imageView?.get()?.let { onLegacyClick(it) } }
    } else {
        // With neither callback the card stays clickable, but the tap has no effect.
        onClick ?: {}
    }

    // The test tag, minimum width, merged semantics and click handling all wrap the caller's
    // modifier, so they apply on top of whatever the caller passed.
    Surface(
        modifier = modifier
            .testTag("IssueCard")
            .widthIn(min = itemWidth)
            .semantics(mergeDescendants = true) {
                // Because mergeDescendants is true, child texts and icons are read as part of this
                // one description.
                contentDescription = description
            }
            .combinedClickable(
                enabled = !isPlaceholder,
                onLongClick = onLongClick,
                onClick = clickAction,
            ),
        shape = AppStyle.shapes.card,
    ) {
        Column {
            Box {
                // The 0.73 ratio sets the height to width divided by 0.73, so a 152dp card gets a
                // cover about 208dp tall. The overlay box reuses this modifier so it matches the
                // cover exactly.
                val coverModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.73f)
                    .withShimmer(isPlaceholder, AppStyle.colors.shimmer, AppStyle.shapes.small)

                if (onLegacyClick == null) {
                    // The placeholder drawable is shown both while loading and on error. SrcOver
                    // draws the selection colour over the image, and the expired transformation is
                    // added only when isExpired is true.
                    GlideImage(
                        model = coverImage,
                        contentDescription = description,
                        modifier = coverModifier,
                        contentScale = ContentScale.FillBounds,
                        colorFilter = if (isSelected) ColorFilter.tint(selectedBackground, BlendMode.SrcOver) else null,
                        requestBuilderTransform = { builder ->
                            builder.placeholder(SharedR.drawable.placeholder).error(SharedR.drawable.placeholder)
                            if (isExpired) builder.transform(ExpiredTransformation()) else builder
                        },
                    )
                } else {
                    // The factory creates the view once. Update runs on first composition and
                    // again when values it reads change, such as coverImage, isSelected or the
                    // colour. Each run stores the view for clickAction and reloads the image.
                    AndroidView(
                        factory = { context -> AppCompatImageView(context) },
                        modifier = coverModifier,
                        update = { view ->
                            imageView = WeakReference<View>(view)
                            view.scaleType = ImageView.ScaleType.FIT_XY
                            view.loadImage(imageSource(coverImage))
                            if (isSelected) {
                                // Applies the same SrcOver selection tint as the Glide branch,
                                // converted to an ARGB int for the platform view.
                                view.setColorFilter(selectedBackground.toArgb(), PorterDuff.Mode.SRC_OVER)
                            } else {
                                // The view is reused across updates, so the filter must be cleared
                                // explicitly. Otherwise a deselected card would keep the old tint.
                                view.colorFilter = null
                            }
                        },
                    )
                }

                // The check icon has no description of its own, because the card's merged
                // description already covers it.
                if (isSelected) {
                    Icon(
                        painter = painterResource(R.drawable.ic_multiselect_check),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = Color.White,
                    )
                }

                // Declared after the cover and the check icon, so the overlay is drawn above both.
                // It also gets the same clip and shimmer as the cover.
                if (overlay != null) {
                    Box(modifier = coverModifier) {
                        overlay()
                    }
                }
            }

            // The fixed 88dp height keeps every card the same height whether the names take one
            // line or more.
            Column(
                modifier = Modifier
                    .height(88.dp)
                    .composed {
                        // The clickable is added only when a more-options callback exists. Taps in
                        // this text area are then handled here rather than by the card's click.
                        if (onMoreOptionsClick != null) clickable(onClick = onMoreOptionsClick) else this
                    }
                    .padding(start = 12.dp)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A downloaded issue shows an icon in front of the publication name.
                val (publicationText, inlineContent) = if (isDownloaded) {
                    buildAnnotatedString {
                        // The id "inlineContent" must match the key in the map below, or no icon
                        // is drawn. "[icon]" is the alternate text used in its place.
                        appendInlineContent("inlineContent", "[icon]")
                        append(publicationName)
                    } to mapOf(
                        "inlineContent" to InlineTextContent(
                            Placeholder(
                                width = AppStyle.typography.label.fontSize,
                                height = AppStyle.typography.label.fontSize,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                            ),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_downloaded),
                                contentDescription = publicationName,
                                tint = AppStyle.colors.success,
                            )
                        },
                    )
                } else {
                    // Not downloaded means plain text and no inline content, so Text receives an
                    // empty map.
                    AnnotatedString(publicationName) to emptyMap<String, InlineTextContent>()
                }

                // The minimum width of 60% of the item width gives 91.2dp on a compact card. That
                // keeps the shimmer block visible even when the name is empty.
                Text(
                    text = publicationText,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .withShimmer(isPlaceholder, AppStyle.colors.shimmerVariant, AppStyle.shapes.small)
                        .defaultMinSize(minWidth = itemWidth * 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    inlineContent = inlineContent,
                    style = AppStyle.typography.label,
                )

                // weight(1f) gives this row the height left in the 88dp column. The end padding is
                // dropped when moreOptions exists, so that content can reach the card edge.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = if (moreOptions == null) 12.dp else 0.dp),
                ) {
                    // weight(1f) takes the width left after moreOptions is measured, so a long
                    // name is cut with an ellipsis instead of pushing the options out.
                    Text(
                        text = issueName,
                        modifier = Modifier
                            .withShimmer(isPlaceholder, AppStyle.colors.shimmer, AppStyle.shapes.small)
                            .weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppStyle.typography.title,
                    )
                    // Invoked with this row as its RowScope, so the caller's content can use row
                    // modifiers such as align.
                    moreOptions?.invoke(this)
                }
            }
        }
    }
}

/**
 * Clips to [shape] and shows a shimmering placeholder of [color] while [isPlaceholder] is true.
 */
@Composable
private fun Modifier.withShimmer(isPlaceholder: Boolean, color: Color, shape: Shape): Modifier =
    clip(shape).placeholder(
        visible = isPlaceholder,
        color = color,
        highlight = PlaceholderHighlight.shimmer(),
    )

/**
 * Renders the default card with empty texts and cover in a compact window, wrapped in AppTheme
 * because the card reads its shapes, colours and type through AppStyle.
 */
@Preview
@Composable
private fun IssueCardPreview() {
    AppTheme {
        IssueCard(
            issueName = "",
            publicationName = "",
            coverImage = "",
            windowSize = WindowSize.Compact,
        )
    }
}

/**
 * The same empty compact card with isSelected set, to show the SrcOver tint and the centred check
 * icon.
 */
@Preview
@Composable
private fun IssueCardSelectedPreview() {
    AppTheme {
        IssueCard(
            issueName = "",
            publicationName = "",
            coverImage = "",
            windowSize = WindowSize.Compact,
            isSelected = true,
        )
    }
}
