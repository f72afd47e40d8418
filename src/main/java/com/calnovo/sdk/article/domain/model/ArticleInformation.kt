/*
 * Models an article in two Parcelable forms that share identity, issue, publication and paywall
 * fields. Preview adds an excerpt and an author. Full adds the body content, a styling Template,
 * the issue cover and a featured flag.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over ArticleInformation can cover Preview and Full without
 * an else branch.
 */
sealed class ArticleInformation : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val image: String
    abstract val issueId: Int
    abstract val issueName: String
    abstract val publicationId: Int
    abstract val publicationName: String
    /**
     * Either variant may carry null here, so callers must handle a missing paywall.
     */
    abstract val meteredPaywall: MeteredPaywall?
    abstract val uniqueStoryId: String

    @Parcelize
    data class Preview(
            override val id: Int,
            override val title: String,
            override val image: String,
            override val issueId: Int,
            override val issueName: String,
            override val publicationId: Int,
            override val publicationName: String,
            override val meteredPaywall: MeteredPaywall?,
            override val uniqueStoryId: String,
            val excerpt: String,
            val author: String
    ) : ArticleInformation()

    @Parcelize
    data class Full(
            override val id: Int,
            override val title: String,
            override val image: String,
            override val issueId: Int,
            override val issueName: String,
            override val publicationId: Int,
            override val publicationName: String,
            override val meteredPaywall: MeteredPaywall?,
            override val uniqueStoryId: String,
            val isFeaturedArticle: Boolean,
            val content: String,
            val template: Template,
            val issueCover: String
    ) : ArticleInformation()
}
