/*
 * Opens the issue-list screens by building an Intent from a factory on IssueListActivity,
 * TocListActivity or FollowedItemsListViewModel and passing it to IntentDispatcher. Every list
 * launch uses request code 1011, and only the table-of-contents screen is started without
 * expecting a result. The category list is the only one that can animate: given a View, it runs
 * inside dispatcher.send to build a scene transition from the current Activity.
 */
package com.calnovo.app.issue.main.navigator

import com.calnovo.app.R
import com.calnovo.app.R as UiR

import android.app.ActivityOptions
import android.app.Application
import android.view.View

import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel
import app.navigation2.IntentDispatcher

import javax.inject.Inject

class IssueListNavigator @Inject constructor(
    val application: Application,
    private val dispatcher: IntentDispatcher
) {

    /**
     * showAll defaults to false and is forwarded unchanged to getCampaignIntent.
     */
    fun navigateToCampaignIssueList(
        listId: String,
        title: String,
        campaignCode: String,
        showAll: Boolean = false
    ) = dispatcher.startActivityForResult(
        IssueListActivity.getCampaignIntent(
            application,
            listId,
            title,
            campaignCode,
            showAll
        ), 1011
    )

    fun navigateToCategoryIssueList(
        categoryId: Int,
        categoryTitle: String,
        showAll: Boolean = false,
        view: View? = null
    ) {
        val issueCategoryIntent = IssueListActivity.getCategoryIntent(
            application,
            categoryId,
            categoryTitle,
            showAll
        )

        // Only the target transition name comes from toolbar_title_transition. The view's own
        // transitionName is left as the caller set it, unlike in IssueDetailNavigator.
        val toolbarText = UiR.string.toolbar_title_transition
        if (view != null) {
            // Building the ActivityOptions needs the live Activity, so the launch is deferred to
            // dispatcher.send.
            dispatcher.send { activity ->
                activity.startActivityForResult(
                    issueCategoryIntent,
                    1011,
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        view,
                        application.getString(toolbarText)
                    ).toBundle()
                )
            }
        } else {
            // With no view, this is a plain launch with the same request code 1011.
            dispatcher.startActivityForResult(issueCategoryIntent, 1011)
        }
    }

    /**
     * The Intent factory lives on FollowedItemsListViewModel rather than on an Activity, and the
     * result is requested with 1011 like the other lists.
     */
    fun navigateToFollowedList(showAll: Boolean = false) = dispatcher.startActivityForResult(
        FollowedItemsListViewModel.getCallingIntent(application, showAll), 1011
    )

    /**
     * subtitle may be null and is forwarded as is, and sortType passes through without checks
     * here.
     */
    fun navigateToIssueList(
        listId: String,
        title: String,
        type: String,
        sortType: Int,
        subtitle: String? = null,
        showAll: Boolean = false
    ) = dispatcher.startActivityForResult(
        IssueListActivity.getTopicIntent(
            application,
            listId,
            title,
            type,
            sortType,
            subtitle,
            showAll
        ), 1011
    )

    /**
     * relatedId is converted to a String before reaching the Intent factory, so 42 becomes "42".
     */
    fun navigateToMagazineRecommendationsList(title: String, relatedId: Int) {
        dispatcher.startActivityForResult(
            IssueListActivity.getRelatedRecommendationsIntent(
                application,
                relatedId.toString(),
                title
            ), 1011
        )
    }

    /**
     * The two section titles are resolved from string resources here, not by the list screen,
     * while publicationId and issueId pass through unchanged.
     */
    fun navigateToPublicationList(publicationId: Int, issueId: Int) = dispatcher.startActivityForResult(
        IssueListActivity.getPublicationListIntent(
            application,
            application.getString(R.string.recent_issues),
            application.getString(R.string.special_issues),
            publicationId,
            issueId
        ), 1011
    )

    /**
     * This is the only method here that uses startActivity, so no result comes back for this
     * launch.
     */
    fun navigateToTocList(tocId: Int, issueId: Int, sourceScreen: String) {
        dispatcher.startActivity(
            TocListActivity.getCallingIntent(application, tocId, issueId, sourceScreen)
        )
    }

    fun navigateToUserRecommendationsList(title: String) {
        return dispatcher.startActivityForResult(
            IssueListActivity.getUserRecommendationsIntent(
                application,
                title
            ), 1011
        )
    }
}
