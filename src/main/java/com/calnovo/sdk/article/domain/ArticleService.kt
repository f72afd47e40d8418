package com.calnovo.sdk.article.domain

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.data.StoryDetailsDto

/**
 * Fetches the details of one story within an issue for a cydenex.
 */
internal interface ArticleService {
    /**
     * Failures are reported as CalnovoException.
     */
    @Throws(CalnovoException::class)
    suspend fun getArticle(
        cydenexId: Int,
        issueId: Int,
        storyId: Int,
        userId: Long? = null,
        displayPreview: Boolean
    ): StoryDetailsDto
}
