/*
 * Hosts the issue list screen in Compose and builds the Intents that open it. Every public factory
 * in the companion wraps its arguments in a FeedItem subtype and hands it to getIntent, which
 * stores it under EXTRA_PARAMS. onCreate sets IssueListScreen as content, and that screen writes
 * the collected paging items back into pagingItems. onActivityResult forwards a successful result
 * of request 1011 so that the caller gets it when this activity finishes.
 */
package com.calnovo.app.issuelist.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.paging.compose.LazyPagingItems
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import app.feed.model.FeedItem
import app.model.Issue2
import app.styles.setActivityContent

class IssueListActivity : IssueListBaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes;
     * it is created lazily on first access inside the content.
     */
    private val viewModel: IssueListViewModel by viewModels()
    /**
     * Null until IssueListScreen's LaunchedEffect has run, so any reader must handle null.
     */
    var pagingItems: LazyPagingItems<Issue2>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass a successful result of request 1011 on to the caller.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // Sets only RESULT_OK with no data; other request or result codes leave the previous
            // result in place, and the caller sees it only after finish.
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            val windowSize = rememberWindowSizeClass()
            // goBack is finish, so leaving the screen delivers any result recorded in
            // onActivityResult.
            IssueListScreen(
                viewModel = viewModel,
                windowSize = windowSize,
                goBack = ::finish
            )
        }
    }

    companion object {
        /**
         * Readers of the params extra must use this same key.
         */
        const val EXTRA_PARAMS = "params"

        /**
         * For example, type 0 with labels "Recent" and "Special" gives the title "Recent", while
         * type 2 gives "Special"; in both cases the raw type is kept as code.
         */
        fun getPublicationListIntent(
            context: Context,
            recentIssuesLabel: String,
            specialIssuesLabel: String,
            type: Int,
            publicationId: Int
        ) = getIntent(
            context = context,
            params = FeedItem.Publication(
                // Type 0 lists recent issues, any other type lists special issues.
                title = if (type == 0) {
                    recentIssuesLabel
                } else {
                    specialIssuesLabel
                },
                code = type,
                publicationId = publicationId
            )
        )

        /**
         * homeFeaturedCategory is stored as isDeeplink on the category params.
         */
        fun getCategoryIntent(
            context: Context,
            categoryId: Int,
            categoryTitle: String,
            homeFeaturedCategory: Boolean
        ) = getIntent(
            context = context,
            params = FeedItem.Category(
                title = categoryTitle,
                categoryId = categoryId,
                isDeeplink = homeFeaturedCategory
            )
        )

        /**
         * The arguments to FeedItem.Topic are positional, so their order must match its
         * constructor: title, listId, type, topicId, category, userStartedTopic; category may be
         * null.
         */
        fun getTopicIntent(
            context: Context,
            listId: String,
            title: String,
            type: String,
            topicId: Int,
            category: String?,
            userStartedTopic: Boolean
        ) = getIntent(
            context = context,
            params = FeedItem.Topic(
                title,
                listId,
                type,
                topicId,
                category,
                userStartedTopic
            )
        )

        /**
         * Here publicationId is a String, unlike the Int taken by getPublicationListIntent.
         */
        fun getRelatedRecommendationsIntent(
            context: Context,
            publicationId: String,
            title: String
        ) = getIntent(
            context = context,
            params = FeedItem.Related(
                title,
                publicationId
            )
        )

        fun getUserRecommendationsIntent(
            context: Context,
            title: String
        ) = getIntent(
            context = context,
            params = FeedItem.Recommendations(
                title = title
            )
        )

        /**
         * The arguments to FeedItem.Campaign are positional, so reordering these parameters would
         * silently swap listId and campaignCode.
         */
        fun getCampaignIntent(
            context: Context,
            listId: String,
            title: String,
            campaignCode: String,
            isHtmlBanner: Boolean
        ) = getIntent(
            context = context,
            params = FeedItem.Campaign(
                title,
                listId,
                campaignCode,
                isHtmlBanner
            )
        )

        /**
         * putExtra with a FeedItem compiles only because FeedItem is Parcelable or Serializable.
         */
        private fun getIntent(
            context: Context,
            params: FeedItem
        ) = Intent(context, IssueListActivity::class.java).apply {
            putExtra(EXTRA_PARAMS, params)
        }
    }
}
