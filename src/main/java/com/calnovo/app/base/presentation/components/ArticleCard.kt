/*
 * Renders article cards in Compose for article lists, saved articles and table-of-contents
 * stories. Each input shape is mapped onto one field-based ArticleCard, which lays out an optional
 * top image, a header row, a title, a text row with an optional thumbnail, and a footer with a
 * time label and an optional save toggle. The layout is HORIZONTAL or SQUARE, chosen by
 * getArticleType from the thumbnail, excerpt and aspect ratio unless the caller passes a type. A
 * null isSaved hides the save toggle, and isPlaceholder turns every block into a shimmer, which
 * ArticleCardShimmer uses. The table-of-contents variant wraps the card in a Box that detects long
 * presses for selection mode.
 */
package com.calnovo.app.base.presentation.components

import android.text.format.DateUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.sdk.R
import app.res.DrawableIds
import app.model.Article
import app.model.Issue
import app.model.SavedArticle
import com.calnovo.app.R.drawable as IconIds
import com.calnovo.app.R.string as StringIds
import app.styles.AppTheme
import utils.isEmptyOrNull
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shortest entry point for an Article: the saved state comes from article.isSaved, the layout type
 * comes from getArticleType, and save clicks do nothing.
 */
@Composable
fun ArticleCard(
    article: Article,
    onClick: () -> Unit,
) {
    ArticleCard(
        article = article,
        isSaved = article.isSaved,
        onClick = onClick,
    )
}

/**
 * Maps the Article's nullable fields to the field-based card. A missing excerpt, publication or
 * issue name becomes an empty string, and a missing readingTime becomes 0, so the footer falls
 * back to the publication date. The default type is computed from the same article when the caller
 * passes none.
 */
@Composable
fun ArticleCard(
    article: Article,
    isSaved: Boolean?,
    onClick: () -> Unit,
    type: ArticleCardType = getArticleType(article),
    onSaveArticleClick: () -> Unit = {},
) {
    ArticleCard(
        title = article.title,
        excerpt = article.excerpt.orEmpty(),
        publication = article.publication.orEmpty(),
        issue = article.issue?.issueName.orEmpty(),
        author = article.author,
        section = article.section,
        thumbnailUrl = article.thumbnailUrl,
        readingTime = article.readingTime ?: 0,
        publicationDate = article.publicationDate,
        type = type,
        isSaved = isSaved,
        onClick = onClick,
        onSaveArticleClick = onSaveArticleClick,
    )
}

/**
 * Saved articles are always drawn with isSaved true, so the toggle shows its saved state. Author,
 * section and publicationDate keep their defaults, so the header shows only publication and issue,
 * and the footer shows a time only when readingTime is positive.
 */
@Composable
fun ArticleCard(
    article: SavedArticle,
    onSaveArticleClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    ArticleCard(
        title = article.title,
        excerpt = article.excerpt,
        publication = article.publicationName,
        issue = article.issueName,
        thumbnailUrl = article.thumbnailUrl,
        readingTime = article.readingTime,
        type = getArticleType(article),
        isSaved = true,
        onClick = onClick,
        onSaveArticleClick = onSaveArticleClick,
    )
}

/**
 * Every other overload renders through this one; with all defaults it draws an empty SQUARE card
 * with no save toggle. From top to bottom it draws the optional full-width image, the header row,
 * the title, the text row with an optional square thumbnail, and the footer.
 */
@Composable
fun ArticleCard(
    title: String = "",
    excerpt: String = "",
    publication: String = "",
    issue: String = "",
    author: String = "",
    section: String = "",
    thumbnailUrl: String = "",
    readingTime: Int = 0,
    publicationDate: Long = 0,
    type: ArticleCardType = ArticleCardType.SQUARE,
    isSaved: Boolean? = null,
    isPlaceholder: Boolean = false,
    onSaveArticleClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The title is built into the accessibility description, which the semantics block below
    // applies to the whole card surface.
    val description = stringResource(StringIds.a11y_list_article_card, title)

    // The whole surface is one click target for onClick; the save toggle in the footer has its own
    // clickable, which handles presses inside its own area.
    Surface(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics {
                contentDescription = description
            },
        shape = AppTheme.shapes.card,
    ) {
        Column {
            // The full-width image appears for HORIZONTAL cards and for every placeholder, so the
            // shimmer always has a large block. Square cards show their thumbnail in the text row
            // instead. Height is capped at 232dp with Crop scaling, and the same placeholder
            // drawable shows while loading and on error.
            if (type == ArticleCardType.HORIZONTAL || isPlaceholder) {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 232.dp)
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.placeholder,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    model = thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(DrawableIds.placeholder),
                    error = painterResource(DrawableIds.placeholder),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The composed step adds fillMaxWidth only for placeholders, so the shimmer spans
                // the card even though its texts are empty; otherwise the row wraps its content.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp)
                        .composed {
                            if (isPlaceholder) Modifier.fillMaxWidth() else Modifier
                        }
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.placeholder,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    when {
                        // When both publication and issue are non-blank the header reads
                        // "PUBLICATION | Issue", with the publication capped at 250dp. Otherwise
                        // the author and section each appear only if non-blank, and if neither
                        // does the row stays empty but keeps its 12dp top padding.
                        publication.isNotBlank() && issue.isNotBlank() -> {
                            Text(
                                text = publication.uppercase(),
                                modifier = Modifier.sizeIn(maxWidth = 250.dp),
                                color = AppTheme.colors.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption,
                            )
                            Text(text = "|")
                            Text(
                                text = issue,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption,
                            )
                        }
                        else -> {
                            if (author.isNotBlank()) {
                                Text(
                                    text = author,
                                    modifier = Modifier.sizeIn(maxWidth = 250.dp),
                                    color = AppTheme.colors.primary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTheme.typography.caption,
                                )
                            }
                            if (section.isNotBlank()) {
                                Text(
                                    text = section,
                                    modifier = Modifier.sizeIn(maxWidth = 250.dp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTheme.typography.caption,
                                )
                            }
                        }
                    }
                }
                // The title gets its own line only when there is an excerpt; without one, the text
                // row below shows the title instead, so it never appears twice. Square cards
                // reserve two lines, and placeholders shimmer at half width.
                if (excerpt.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .composed {
                                if (isPlaceholder) Modifier.fillMaxWidth(0.5f) else Modifier
                            }
                            .placeholder(
                                visible = isPlaceholder,
                                color = AppTheme.colors.placeholder,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                        text = title,
                        maxLines = 2,
                        minLines = if (type == ArticleCardType.SQUARE) 2 else 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title,
                    )
                }
                // The 8dp top padding uses isNotEmpty rather than isNotBlank. A whitespace-only
                // excerpt therefore still gets the padding, while the title line above is skipped.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(
                            top = if (type == ArticleCardType.SQUARE && excerpt.isNotEmpty()) 8.dp else 0.dp,
                        ),
                ) {
                    // Shows the excerpt in body style, or falls back to the title in title style
                    // when the excerpt is blank. weight(1) lets it take whatever width the square
                    // thumbnail leaves. The when has no else branch, so it compiles only while
                    // HORIZONTAL and SQUARE are the only types; a new type needs a branch here.
                    Text(
                        text = excerpt.ifBlank {
                            title
                        },
                        style = if (excerpt.isNotBlank()) AppTheme.typography.body else AppTheme.typography.title,
                        color = if (excerpt.isNotBlank()) AppTheme.colors.textSecondary else AppTheme.colors.textPrimary,
                        maxLines = when (type) {
                            ArticleCardType.HORIZONTAL -> 2
                            ArticleCardType.SQUARE -> 5
                        },
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .weight(1.0F)
                            .composed {
                                if (isPlaceholder) Modifier.fillMaxWidth() else Modifier
                            }
                            .placeholder(
                                visible = isPlaceholder,
                                color = AppTheme.colors.placeholder,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                    )
                    // The 80x87dp thumbnail is skipped for placeholders, because their top image
                    // already fills the shimmer area.
                    if (type == ArticleCardType.SQUARE && !isPlaceholder) {
                        AsyncImage(
                            modifier = Modifier
                                .size(80.dp, 87.dp)
                                .clip(AppTheme.shapes.thumbnail),
                            model = thumbnailUrl,
                            contentDescription = null,
                            placeholder = painterResource(DrawableIds.placeholder),
                            error = painterResource(DrawableIds.placeholder),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // The 12dp vertical padding applies only when there is no save toggle; otherwise
                // the toggle's own 8dp padding gives the row its height.
                Row(
                    modifier = Modifier
                        .padding(vertical = if (isSaved == null) 12.dp else 0.dp)
                        .fillMaxWidth()
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.placeholder,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Older than one week: absolute date, otherwise relative time
                    val oneWeekAgo = System.currentTimeMillis() - 604800000
                    // Reading time wins whenever it is positive; the publication date is shown
                    // only when readingTime is 0 or negative. With the defaults (readingTime 0,
                    // publicationDate 0) the result is empty, so the row shows no time.
                    val formattedReadingTime = when {
                        // Example: readingTime 5 produces "5 " followed by the minutes string,
                        // whatever the date is.
                        readingTime > 0 -> "$readingTime ${stringResource(StringIds.product_minutes)}"
                        publicationDate == 0L -> ""
                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. A date older than that is
                        // formatted in the default locale with month name, day, year and 12-hour
                        // time; the formatter is rebuilt on each recomposition.
                        publicationDate < oneWeekAgo -> {
                            val format = SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault())
                            format.format(publicationDate)
                        }
                        else -> {
                            // Dates within the last week get a relative span with minute
                            // resolution, for example a date three days back reads as a days-ago
                            // phrase rather than a calendar date.
                            DateUtils.getRelativeTimeSpanString(
                                publicationDate,
                                System.currentTimeMillis(),
                                DateUtils.MINUTE_IN_MILLIS,
                                DateUtils.FORMAT_SHOW_YEAR,
                            ).toString()
                        }
                    }
                    // The empty string from the publicationDate 0 branch skips both the icon and
                    // the text, leaving only the save toggle if there is one.
                    if (!formattedReadingTime.isEmptyOrNull()) {
                        // The icon carries the time text as its description. Its 12dp start
                        // padding lines it up with the card's other content, because the footer
                        // row itself has no horizontal padding.
                        Icon(
                            painter = painterResource(IconIds.ic_access_time),
                            contentDescription = formattedReadingTime,
                            modifier = Modifier.padding(start = 12.dp),
                        )
                        Text(
                            text = formattedReadingTime,
                            style = AppTheme.typography.caption,
                        )
                    }
                    if (isSaved != null) {
                        // The weighted Spacer pushes the toggle to the end edge; with no time
                        // label it takes the whole width before the toggle.
                        Spacer(modifier = Modifier.weight(1.0F))
                        // clickable comes before padding, so the 8dp padding is part of the
                        // toggle's touch area.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clickable(onClick = onSaveArticleClick)
                                .padding(8.dp),
                        ) {
                            // The saved state uses the filled icon in the accent colour, and the
                            // unsaved state uses the outlined icon in the primary text colour.
                            // Icons come from the sdk R, while strings come from the app's string
                            // ids.
                            if (isSaved) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_filled_saved),
                                    contentDescription = null,
                                    tint = AppTheme.colors.accent,
                                )
                                Text(
                                    text = stringResource(StringIds.saved_articles_card_status_saved),
                                    style = AppTheme.typography.body,
                                )
                            } else {
                                Icon(
                                    painter = painterResource(R.drawable.ic_outlined_saved),
                                    contentDescription = null,
                                    tint = AppTheme.colors.textPrimary,
                                )
                                Text(
                                    text = stringResource(
                                        StringIds.saved_articles_card_status_not_saved,
                                    ),
                                    style = AppTheme.typography.body,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The card of a table-of-contents story: the section title above the texts. A long press reports
 * [onLongClick] (the list's selection mode) and a selected card ([isSelected] true) gets a border;
 * null means the list is not selecting.
 */
@Composable
fun ArticleCard(
    articleCardType: ArticleCardType,
    sectionTitle: String,
    title: String,
    excerpt: String,
    image: String,
    readingTime: Int,
    isSelected: Boolean?,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    // The Box carries both the long-press detector and the selection border around the plain card.
    Box(
        modifier = Modifier
            // Watched in the Initial pass: the card's own click below takes the press in the Main
            // pass, before this box would see it. The lift that ends a long press is no tap.
            .pointerInput(onLongClick) {
                awaitEachGesture {
                    // requireUnconsumed = false lets the press be seen even after other handlers
                    // have consumed it.
                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    // Null only when the press outlasts the long-press time (a lift or a scroll ends it sooner).
                    val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                        waitForUpOrCancellation(PointerEventPass.Initial)
                        true
                    }
                    // A long press calls onLongClick, then consumes the final up in the Initial
                    // pass so the card's clickable receives it already consumed. A cancelled
                    // pointer returns null, and there is nothing to consume.
                    if (ended == null) {
                        onLongClick()
                        waitForUpOrCancellation(PointerEventPass.Initial)?.consume()
                    }
                }
            }
            .then(
                if (isSelected == true) {
                    Modifier.border(2.dp, AppTheme.colors.primary, AppTheme.shapes.card)
                } else {
                    Modifier
                }
            ),
    ) {
        // Publication and issue are left empty here, so the header shows the section. isSaved
        // stays null, so there is no toggle and the footer keeps its 12dp padding. A plain tap
        // still calls onClick during selection mode.
        ArticleCard(
            title = title,
            excerpt = excerpt,
            section = sectionTitle,
            thumbnailUrl = image,
            readingTime = readingTime,
            type = articleCardType,
            onClick = onClick,
        )
    }
}

/**
 * The shimmer card is HORIZONTAL with isPlaceholder set, so it draws the top image block, a
 * full-width header block, a body block and a footer block. The title line is not drawn, because
 * the excerpt is blank.
 */
@Composable
fun ArticleCardShimmer() {
    // readingTime is set to 1 so the time row takes its reading-time branch and renders, giving
    // the shimmer a line to cover, instead of leaving the row empty.
    ArticleCard(
        readingTime = 1,
        type = ArticleCardType.HORIZONTAL,
        isPlaceholder = true,
    )
}

@ComponentPreview
@Composable
private fun ArticleCardPreview() {
    // The sample has a long excerpt and a zero readingTime, so the card takes its type from
    // getArticleType and shows the title line above the excerpt.
    val article = Article(
        id = 0,
        uniqueStoryId = "id",
        title = "Aenean massa natoque massa lacus tempor a nibh phasellus justo, et.",
        excerpt = "Aenean massa natoque massa lacus tempor a nibh phasellus justo, et. Quis vitae varius dolor, turpis commodo, lacus pharetra urna curabitur. Mattis posuere quis integer lectus aliquet orci nullam sit gravida, etiam. Vitae in lorem nibh in. Amet, praesent leo lacus dolor. ",
        publicationName = "Publication",
        relatedIssue = Issue(issueId = 0, publicationId = 0, issueName = "Issue"),
        image = "",
        readingTime = 0,
    )

    AppTheme {
        // isSaved comes from the sample Article through the shortest overload.
        ArticleCard(
            article = article,
            onClick = {},
        )
    }
}

@ComponentPreview
@Composable
private fun ArticleCardHorizontalPreview() {
    // The sample sets aspectRatio to 2.0 and passes isSaved true, so the footer shows the toggle
    // in its saved state.
    val article = Article(
        id = 0,
        uniqueStoryId = "id",
        title = "Aenean massa natoque massa lacus tempor a nibh phasellus justo, et.",
        publicationName = "Publication",
        relatedIssue = Issue(issueId = 0, publicationId = 0, issueName = "Issue"),
        image = "https://images.example/sample.jpg",
        readingTime = 0,
        aspectRatio = 2.0,
    )

    AppTheme {
        ArticleCard(
            article = article,
            isSaved = true,
            onClick = {},
            onSaveArticleClick = {},
        )
    }
}

@ComponentPreview
@Composable
private fun ArticleCardPreviewShimmer() {
    AppTheme {
        // Previews the loading state exactly as lists render it.
        ArticleCardShimmer()
    }
}

/**
 * A null aspectRatio becomes 0, so an article with a thumbnail but no ratio falls into the below-1
 * branch and gets HORIZONTAL.
 */
private fun getArticleType(
    article: Article,
): ArticleCardType {
    return getArticleType(
        thumbnail = article.thumbnailUrl,
        excerpt = article.excerpt.orEmpty(),
        aspectRatio = article.aspectRatio?.toFloat() ?: 0.0F,
    )
}

/**
 * SavedArticle already holds a Float aspectRatio and a non-null excerpt, so they pass through
 * unchanged.
 */
private fun getArticleType(
    savedArticle: SavedArticle,
): ArticleCardType {
    return getArticleType(
        thumbnail = savedArticle.thumbnailUrl,
        excerpt = savedArticle.excerpt,
        aspectRatio = savedArticle.aspectRatio,
    )
}

/**
 * The branch order decides the type. No thumbnail and no excerpt gives HORIZONTAL. No thumbnail
 * but an excerpt gives SQUARE. With a thumbnail, a ratio of 0.75 gives HORIZONTAL, while 1.0 or
 * 2.0 gives SQUARE.
 */
private fun getArticleType(
    thumbnail: String,
    excerpt: String,
    aspectRatio: Float,
): ArticleCardType = when {
    thumbnail.isEmptyOrNull() && excerpt.isEmptyOrNull() -> {
        ArticleCardType.HORIZONTAL
    }
    thumbnail.isEmptyOrNull() -> {
        ArticleCardType.SQUARE
    }
    aspectRatio < 1.0F -> {
        ArticleCardType.HORIZONTAL
    }
    else -> {
        ArticleCardType.SQUARE
    }
}
