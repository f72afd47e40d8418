/*
 * A Parcelable pair that identifies an article together with the issue it belongs to.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssueArticleId(
        val issueId: Int,
        val articleId: Int
) : Parcelable
