package ui.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.styles.AppTheme

/**
 * Expandable clickable link text.
 *
 * URLs and e-mail addresses in [text] are clickable. When the text overflows
 * [maxLines], it is truncated and followed by a clickable [moreText] that expands it.
 */
@Composable
internal fun ExpandableClickableLinkText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
    color: Color = AppTheme.colors.primaryText,
    maxLines: Int = 3,
    moreText: String = "more",
    moreColor: Color = AppTheme.colors.accent,
) {
    var isExpanded by remember { mutableStateOf(false) }
    var isTruncated by remember(text) { mutableStateOf(false) }
    var lineCount by remember(text) { mutableIntStateOf(0) }
    val uriHandler = LocalUriHandler.current


    // Build the full text with clickable URL and e-mail annotations
    val fullText = buildAnnotatedString {
        val pattern = "(https?://[\\w\\.-]+(?:/[^\\s]*)?)"
        val emailPattern = "([a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,})"
        // The URL and e-mail matches are merged and ordered by start so the loop walks the text
        // left to right. A match that starts before lastIndex overlaps an earlier one and is
        // skipped.
        val allMatches = (Regex(pattern).findAll(text) + Regex(emailPattern).findAll(text)).sortedBy { it.range.first }

        var lastIndex = 0

        for (matchResult in allMatches) {
            val start = matchResult.range.first
            val end = matchResult.range.last + 1
            if (start < lastIndex) continue

            // Add plain text before the URL
            withStyle(style.toSpanStyle().copy(color = color)) {
                // This takes an empty substring when a match starts right at lastIndex.
                append(text.substring(lastIndex, start))
            }

            // Add the URL or e-mail address with annotation
            val tag = if (Regex(emailPattern).matches(matchResult.value)) "EMAIL" else "URL"
            pushStringAnnotation(tag = tag, annotation = matchResult.value)
            withStyle(
                style.toSpanStyle().copy(
                    color = AppTheme.colors.link,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(matchResult.value)
            }
            pop()

            lastIndex = end
        }

        // Add remaining plain text if any after last URL
        if (lastIndex < text.length) {
            withStyle(
                style.toSpanStyle().copy(
                    color = color
                )
            ) {
                append(text.substring(lastIndex))
            }
        }
    }

    // Adjust the text based on truncation
    val textToShow = buildAnnotatedString {
        if (isTruncated && !isExpanded) {
            // Show truncated text with "more" at the end
            val end = text.substring(0, lineCount)
            // Keeps the prefix short enough that trimmed text plus "... " and moreText fit on the
            // last visible line: drop moreText.length + 4 chars, where 4 covers the three dots and
            // the space. With "more", 8 chars are removed.
            val trimmed = end.dropLast(moreText.length + 4).let {
                var i = it.lastIndex
                val allowed = setOf('.')
                // Strips trailing spaces and periods so the ellipsis doesn't follow a dot or a
                // gap; an all-blank prefix ends as an empty string.
                while (i >= 0 && (it[i].isWhitespace() || it[i] in allowed)) {
                    i--
                }
                it.substring(0, i + 1)
            }
            withStyle(
                style.toSpanStyle().copy(
                    color = color
                )
            ) {
                append(trimmed)
            }
            withStyle(
                style.toSpanStyle().copy(
                    color = color
                )
            ) {
                append("... ")
            }
            pushStringAnnotation(tag = "SHOW_MORE", annotation = "show_more")
            withStyle(
                style.toSpanStyle().copy(
                    color = moreColor
                )
            ) {
                append(moreText)
            }
            pop()
        } else {
            append(fullText)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ClickableText(
            modifier = textModifier.fillMaxWidth().animateContentSize(),
            text = textToShow,
            style = style,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    // Setting state here recomposes with the truncated text; that shorter layout
                    // no longer overflows, so the flag holds its value.
                    isTruncated = true
                    // getLineEnd with visibleEnd = false gives the offset after the last character
                    // of line maxLines - 1, including trailing whitespace. This runs only while
                    // collapsed, so the value stays fixed once expanded.
                    lineCount = textLayoutResult.getLineEnd(
                        lineIndex = maxLines - 1, visibleEnd = false
                    )
                }
            },
            onClick = { offset ->
                textToShow.getStringAnnotations(
                    tag = "URL", start = offset, end = offset
                ).lastOrNull()?.let {
                    // URL annotations are checked first, then EMAIL, then SHOW_MORE. A tap that
                    // hits none of them does nothing.
                    uriHandler.openUri(it.item)
                } ?: textToShow.getStringAnnotations(
                    tag = "EMAIL", start = offset, end = offset
                ).lastOrNull()?.let {
                    // E-mail addresses are stored without a scheme, so "mailto:" is added here
                    // before the address is opened.
                    uriHandler.openUri("mailto:" + it.item)
                } ?: textToShow.getStringAnnotations(
                    tag = "SHOW_MORE", start = offset, end = offset
                ).lastOrNull()?.let {
                    // Expand the text when "more" is clicked
                    isExpanded = true
                }
            }

        )
    }
}
