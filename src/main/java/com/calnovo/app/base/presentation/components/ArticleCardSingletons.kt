/*
 * Holds three composable lambdas that render article card samples. The first shows a card without
 * an image URL, the second a card with an image URL and explicit dimensions, and the third the
 * loading shimmer. The two cards use a fixed Article with zero ids, placeholder text and a click
 * handler that does nothing.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable
import app.model.Article
import app.model.Issue

/** Shared composable lambdas for the article card. */
@Suppress("ktlint:standard:property-naming")
object ArticleCardSingletons {
  /**
   * No width, height or aspectRatio is passed, so the card relies on whatever defaults Article
   * declares for them.
   */
  internal var lambda1: @Composable () -> Unit = {
    ArticleCard(
      onClick = { },
      article = Article(
        id = 0,
        uniqueStoryId = "",
        relatedIssue = Issue(issueId = 0, publicationId = 0, issueName = "Issue name"),
        title = "Title: Lorem ipsum dolor sit amet",
        publicationName = "Publication name",
        section = "Section",
        excerpt = "In the argument between people who use the iPad to get work done and people…" +
            "In the argument between people who use the iPad to get work done and people",
        image = "",
        readingTime = 5,
      ),
    )
  }

  /**
   * The aspectRatio of 0.5 matches height divided by width, since 1000 / 2000 = 0.5.
   */
  internal var lambda2: @Composable () -> Unit = {
    ArticleCard(
      onClick = { },
      article = Article(
        id = 0,
        uniqueStoryId = "",
        relatedIssue = Issue(issueId = 0, publicationId = 0, issueName = "Issue name"),
        title = "Title: Lorem ipsum dolor sit amet",
        publicationName = "Publication name",
        section = "Section",
        excerpt = "In the argument between people who use the iPad to get work done and people…" +
            "In the argument between people who use the iPad to get work done and people",
        image = "https://picsum.photos/200/100",
        readingTime = 5,
        width = 2000,
        height = 1000,
        aspectRatio = 0.5,
      ),
    )
  }

  /**
   * Shows the loading placeholder, which takes no article data.
   */
  internal var lambda3: @Composable () -> Unit = {
    ArticleCardShimmer()
  }
}
