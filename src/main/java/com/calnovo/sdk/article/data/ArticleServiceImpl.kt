/*
 * Serves ArticleService by passing the story identifiers and paywall flag to
 * CalnovoApi.requestArticle inside retryIO, then returning the value produced by getOrThrow.
 */
package com.calnovo.sdk.article.data

import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.base.data.api.CalnovoApi
import response.getOrThrow

internal class ArticleServiceImpl(private val calnovoApi: CalnovoApi) : ArticleService {

    override suspend fun getArticle(
        cydenexId: Int,
        issueId: Int,
        storyId: Int,
        userId: Long?,
        isMeteredPaywallEnabled: Boolean
    ) =
        retryIO {
            // userId is sent as a string, or as null when absent; the two true arguments are the
            // same on every call.
            calnovoApi.requestArticle(
                cydenexId,
                issueId,
                storyId,
                userId?.toString(),
                true,
                true,
                isMeteredPaywallEnabled
            ).getOrThrow()
        }

}
