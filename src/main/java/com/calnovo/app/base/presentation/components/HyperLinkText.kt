/*
 * Renders text whose listed phrases are recoloured and tappable. The first case-insensitive match
 * of each HyperLinkItem gets the secondary colour and a string annotation holding the item's text.
 * A tap reads the annotation under it and runs onClick of the first item with that text.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.styles.AppTheme

private const val TAG_VALUE = "URL_TAG"

@Composable
fun HyperLinkText(
    text: String,
    links: List<HyperLinkItem>,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.bodyMedium,
    color: Color = AppTheme.colors.primary,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color)) { append(text) }
        links.forEach { clickableItem ->
            val startIndex = text
                .lowercase()
                .indexOf(
                    string = clickableItem.text.lowercase(),
                    startIndex = 0
                )

            // A missing phrase gives -1 here, which the range check below rejects; e.g. "Read the
            // Terms" with item "terms" gives 9 to 14.
            val endIndex = startIndex + clickableItem.text.length

            if (startIndex in 0..text.length && startIndex <= endIndex && endIndex <= text.length) {
                addStyle(
                    style = SpanStyle(color = AppTheme.colors.secondary),
                    start = startIndex,
                    end = endIndex
                )

                addStringAnnotation(
                    tag = TAG_VALUE,
                    annotation = clickableItem.text,
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }

    // A tap outside every annotated range, or on an item without onClick, does nothing; items with
    // duplicate text all resolve to the first such item.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = TAG_VALUE,
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                links.find { it.text == annotation.item }?.onClick?.invoke()
            }
        }
    )
}
