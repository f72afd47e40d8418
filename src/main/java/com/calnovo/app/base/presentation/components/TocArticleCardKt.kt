/*
 * Maps an IssueTocItem onto an ArticleCard. It chooses a section label, an image and a card
 * layout, then forwards the item's text and callbacks. The first getArticleType handles items with
 * no images and no aspect ratio, and delegates every other item to the second overload.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import app.textutil.ImageUrlHelper
import toc.model.IssueTocItem

@Composable
fun TocStoryCard(
  tocStory: IssueTocItem,
  isSelected: Boolean?,
  onLongClick: () -> Unit = {},
  onClick: () -> Unit,
) {
  // An empty section shows the in-this-issue string, a blank portrait image falls back to the
  // landscape one, and a null readingTime is passed as 0.
  ArticleCard(
    articleCardType = getArticleType(tocStory),
    sectionTitle = tocStory.section.isEmpty()
      .let { isEmpty -> if (isEmpty) stringResource(R.string.in_this_issue_title) else tocStory.section },
    title = tocStory.title,
    excerpt = tocStory.excerpt,
    image = tocStory.imagePortrait.takeIf { it.isNotBlank() } ?: tocStory.imageLandscape,
    readingTime = tocStory.readingTime ?: 0,
    isSelected = isSelected,
    onLongClick = onLongClick,
    onClick = onClick
  )
}

private fun getArticleType(tocStory: IssueTocItem): ArticleCardType {
  return when {
    // Turn types of articles to return types of cards.
    tocStory.imagePortrait.isBlank() && tocStory.imageLandscape.isBlank() && tocStory.aspectRatio == null -> {
      // For example, width 200 and height 400 give HORIZONTAL, width 200 and height 300 give
      // SQUARE, and a null width or height gives HORIZONTAL.
      tocStory.width?.let { width ->
        tocStory.height?.let { height ->
          if (width > 160 && height > 330) ArticleCardType.HORIZONTAL else ArticleCardType.SQUARE
        }
      } ?: ArticleCardType.HORIZONTAL
    }
    else -> getArticleType(
      imagePath = tocStory.imagePortrait.takeIf { it.isNotBlank() } ?: tocStory.imageLandscape,
      excerptText = tocStory.excerpt,
      articleAspectRatio = tocStory.aspectRatio?.toFloat() ?: 0f
    )
  }
}

private fun getArticleType(
  imagePath: String?,
  excerptText: String?,
  articleAspectRatio: Float
): ArticleCardType {
  // Checks run in order: no image and no excerpt gives HORIZONTAL, and no image alone gives
  // SQUARE. Otherwise a ratio below 1 gives HORIZONTAL, and a missing ratio arrives as 0f, so it
  // gives HORIZONTAL too.
  return when {
    ImageUrlHelper.isNullOrEmpty(imagePath) && ImageUrlHelper.isNullOrEmpty(excerptText) -> ArticleCardType.HORIZONTAL
    ImageUrlHelper.isNullOrEmpty(imagePath) -> ArticleCardType.SQUARE
    articleAspectRatio < 1f -> ArticleCardType.HORIZONTAL
    else -> ArticleCardType.SQUARE
  }
}
