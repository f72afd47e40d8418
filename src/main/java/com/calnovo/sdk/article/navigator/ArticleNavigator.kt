/*
 * Launches the SDK's reader activities from the injected Application context rather than from an
 * Activity. Each method builds its Intent through the target activity's getCallingIntent factory,
 * forwarding its arguments unchanged, and then starts it. The class keeps no state beyond the
 * application reference, so its methods can be called in any order.
 */
package com.calnovo.sdk.article.navigator

import android.app.Application
import android.content.Intent
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.reader.presentation.ExternalArticleReaderActivity
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import javax.inject.Inject

class ArticleNavigator @Inject constructor(private val application: Application) {
    /**
     * Opens ArticleReaderActivity on the entry at position within issueArticleIdList;
     * sourceScreen, the nullable sourceId and the nullable input go to the intent factory exactly
     * as received.
     */
    fun navigateToArticles(
        issueArticleIdList: List<IssueArticleId>,
        position: Int,
        sourceScreen: String,
        sourceId: String?,
        input: ArticleSwipeInput?
    ) {
        val readerActivityIntent = ArticleReaderActivity.getCallingIntent(
            application,
            issueArticleIdList,
            position,
            sourceScreen,
            sourceId,
            input
        )
        // Application is not an Activity context, and Android refuses to start an activity from
        // such a context unless FLAG_ACTIVITY_NEW_TASK is set.
        readerActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(readerActivityIntent)
    }

    /**
     * Opens an article by its url rather than by an IssueArticleId, so no list or position is
     * involved here.
     */
    fun navigateToExternalArticle(title: String, url: String, authorName: String) {
        val externalArticleReaderActivity =
            ExternalArticleReaderActivity.getCallingIntent(application, title, url, authorName)
        application.startActivity(externalArticleReaderActivity)
    }

    /**
     * All eight arguments go to ArticlePlayerActivity's factory in the same order; nothing is
     * checked or converted here.
     */
    fun navigateToTextToSpeech(
        storyType: StoryType,
        publicationId: Int,
        issueId: Int,
        targetId: Int,
        publicationTitle: String,
        issueTitle: String,
        storyTitle: String,
        coverImage: String
    ) {
        val textToSpeechActivityIntent = ArticlePlayerActivity.getCallingIntent(
            application,
            storyType,
            publicationId,
            issueId,
            targetId,
            publicationTitle,
            issueTitle,
            storyTitle,
            coverImage
        )
        application.startActivity(textToSpeechActivityIntent)
    }
}
