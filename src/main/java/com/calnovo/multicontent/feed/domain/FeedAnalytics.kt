/*
 * Sends feed user actions to the analytics repository. Each action goes out as a fixed action name
 * with a map of named string parameters.
 */
package com.calnovo.multicontent.feed.domain

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class FeedAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    /**
     * Records the category and the article title under separate parameter keys in a single action.
     */
    fun trackOpenArticle(category: String, title: String) {
        analyticsRepository.trackAction(
            OPEN_FEEDS_ARTICLE,
            mapOf(
                CATEGORY_NAME to category,
                ARTICLE_NAME to title
            )
        )
    }

    fun trackOpenCategory(category: String) {
        analyticsRepository.trackAction(
            OPEN_CATEGORY,
            mapOf(CATEGORY_NAME to category)
        )
    }

    fun trackOpenSubcategory(subcategory: String) {
        analyticsRepository.trackAction(
            OPEN_SUBCATEGORY,
            mapOf(SUB_CATEGORY_NAME to subcategory)
        )
    }

    /**
     * These action and parameter names are sent exactly as written, so renaming one changes what
     * analytics receives.
     */
    private companion object {
        const val OPEN_FEEDS_ARTICLE = "ActionOpenFeedsArticle"
        const val OPEN_CATEGORY = "ActionOpenCategoryTab"
        const val OPEN_SUBCATEGORY = "ActionOpenSubCategoryTab"
        const val CATEGORY_NAME = "CategoryName"
        const val ARTICLE_NAME = "ArticleName"
        const val SUB_CATEGORY_NAME = "SubCategoryName"
    }
}
