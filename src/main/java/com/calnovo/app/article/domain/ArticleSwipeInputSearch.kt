/*
 * Carries swipe paging input that started from a search query.
 */
package com.calnovo.app.article.domain

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

class ArticleSwipeInputSearch(
    nextPage: Int?,
    val query: String,
) : ArticleSwipeInput(nextPage)
