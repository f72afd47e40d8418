package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.Composable
import app.model.Article
import app.model.Issue

/** Shared composable lambdas for the article card. */
@Suppress("ktlint:standard:property-naming")
object ArticleCardSingletons {
  /**
   * Sample card with an empty imageUrl, ids of 0 and hasNoInternet set to false.
   */
  internal var lambda1: @Composable () -> Unit = {
    ArticleCard(
      hasNoInternet = false,
      onClick = { },
      article = Article(
        id = 0,
        slug = "",
        issue = Issue(id = 0, publicationId = 0, name = "Issue name"),
        title = "Title: Lorem ipsum dolor sit amet",
        publicationName = "Publication name",
        section = "Section",
        description = "In the argument between people who use the iPad to get work done and people…" +
            "In the argument between people who use the iPad to get work done and people",
        imageUrl = "",
        readingTime = 5,
      ),
    )
  }

  /**
   * Sample card with a remote image; 1000 over 2000 pixels matches the aspect ratio of 0.5.
   */
  internal var lambda2: @Composable () -> Unit = {
    ArticleCard(
      onClick = { },
      article = Article(
        id = 0,
        slug = "",
        issue = Issue(id = 0, publicationId = 0, name = "Issue name"),
        title = "Title: Lorem ipsum dolor sit amet",
        publicationName = "Publication name",
        section = "Section",
        description = "In the argument between people who use the iPad to get work done and people…" +
            "In the argument between people who use the iPad to get work done and people",
        imageUrl = "https://picsum.photos/200/100",
        readingTime = 5,
        imageWidth = 2000,
        imageHeight = 1000,
        imageAspectRatio = 0.5,
      ),
    )
  }

  /**
   * Loading placeholder for a card. All three are vars, so reassigning one changes it for every
   * reader.
   */
  internal var lambda3: @Composable () -> Unit = {
    ArticleCardShimmer()
  }
}
