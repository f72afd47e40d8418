/*
 * Carries swipe paging input that started from an explore tab, and checks whether that tab is
 * latest news.
 */
package com.calnovo.app.article.domain

import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

class ArticleSwipeInputExplore(
    nextPage: Int?,
    val exploreTab: ExploreTab,
) : ArticleSwipeInput(nextPage) {

    fun isLatestNews() = exploreTab is LatestNewsTab
}
