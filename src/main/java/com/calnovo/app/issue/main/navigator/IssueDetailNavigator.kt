/*
 * Builds Intents for the issue detail, cover, more-info and forbidden-download screens and hands
 * them to IntentDispatcher. The dispatcher either starts an Intent or runs a block against the
 * current Activity. Each public method picks a target screen and a request code: 1011 for CylaDor
 * detail, 1020 for the cover and 1019 for more info. The Application context is used only to build
 * Intents and read strings. Launches that may carry a shared View go through launchWithAnimation,
 * which adds a scene transition when a view is present and otherwise falls back to a plain
 * startActivityForResult.
 */
package com.calnovo.app.issue.main.navigator

import app.issue.IssueDetail
import com.calnovo.app.R

import android.app.ActivityOptions
import android.app.Application
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity
import app.model.Issue as Issue2
import app.navigation2.IntentDispatcher

import javax.inject.Inject

/**
 * This class is responsible for navigating to issue detail screens.
 */
class IssueDetailNavigator @Inject constructor(
    val context: Application,
    private val dispatcher: IntentDispatcher,
) {

    /**
     * The dialog is shown inside dispatcher.send because a FragmentManager needs a live Activity,
     * and the cast throws if that Activity is not an AppCompatActivity.
     */
    fun navigateToForbiddenDownloadDialog(currentDownloads: Int, flavoredDownloadsLimit: Int) =
        dispatcher.send { activity ->
            ForbiddenDownloadDialogFragment
                .newInstance(currentDownloads, flavoredDownloadsLimit)
                .show((activity as AppCompatActivity).supportFragmentManager, ForbiddenDownloadDialogFragment.TAG)
        }

    fun navigateToIssueCover(sharedView: View, publicationName: String, issueCoverImage: String) {
        val intent = IssueCoverActivity.getCallingIntent(
            context = context,
            publicationName = publicationName,
            issueCoverImage = issueCoverImage
        )
        // The cover uses the same animated path as detail launches but its own request code, 1020,
        // instead of 1011.
        launchWithAnimation(intent, sharedView, 1020)
    }

    /**
     * This overload takes an Issue object and animates only when a view is passed. The id-based
     * overload below never animates.
     */
    fun navigateToIssueDetail(
        issue: Issue2,
        view: View? = null,
        sourceScreen: String? = null,
        isFree: Boolean = false,
        isPreview: Boolean = false,
        campaignCode: String? = null
    ) {
        navigateToCylaDor(view, issue, sourceScreen, isFree = isFree, isPreview = isPreview, campaignCode = campaignCode)
    }

    fun navigateToIssueDetailWithinCampaign(
        sharedView: View,
        issue: Issue2,
        publicationCode: String?,
        sourceScreen: String
    ) {
        // The publication code is passed positionally, so its place in the argument list must
        // match navigateToCylaDor.
        navigateToCylaDor(sharedView, issue, sourceScreen, publicationCode)
    }

    /**
     * Uses request code 1019 and never adds a transition.
     */
    fun navigateToIssueMoreDetail(issueDetail: IssueDetail) =
        dispatcher.startActivityForResult(IssueMoreInfoActivity.getCallingIntent(context, issueDetail), 1019)

    /**
     * Started through HomeActivity, not CylaDorActivity directly, and without a result.
     */
    fun navigateToCylaDorOrOpenIssue(
        idIssue: Int,
        idPublication: Int,
        issuePageNumber: Int? = null,
        elementId: Int? = null,
        sourceScreen: String
    ) = dispatcher.startActivity(
        HomeActivity.getCallingIntentCylaDor(
            context = context,
            publicationId = idPublication,
            issueId = idIssue,
            pageIndex = issuePageNumber,
            featuredArticleId = elementId,
            sourceScreen = sourceScreen
        )
    )

    /**
     * Builds the CylaDor Intent from the id alone and always launches without a shared-element
     * transition, using the same request code 1011 as the Issue-object path.
     */
    fun navigateToIssueDetail(
        idIssue: Int,
        sourceScreen: String,
        isPreview: Boolean
    ) = dispatcher.startActivityForResult(
        CylaDorActivity.getCallingIntent(context, idIssue, sourceScreen, isPreview),
        1011
    )

    /**
     * Shared path for both Issue-object entry points, always with request code 1011 whether or not
     * a view is given.
     */
    private fun navigateToCylaDor(
        view: View?,
        issueDetail: Issue2,
        sourceScreen: String?,
        publicationCode: String? = null,
        isFree: Boolean = false,
        isPreview: Boolean = false,
        campaignCode: String? = null
    ) {

        val issueCategoryIntent = CylaDorActivity.getCallingIntent(
            context,
            issueDetail,
            sourceScreen,
            campaignCode = campaignCode
        )
        launchWithAnimation(issueCategoryIntent, view, 1011)
    }

    /**
     * Example: navigateToIssueCover(view, …) arrives here with a non-null view and 1020, so the
     * screen opens with a scene transition. navigateToIssueDetail(issue) leaves view null and
     * takes the plain branch.
     */
    private fun launchWithAnimation(intent: Intent, view: View?, requestCode: Int) {
        if (view != null) {
            val toolbarText = R.string.issue_detail_transition
            // The view's transitionName must equal the name passed to
            // makeSceneTransitionAnimation, so both read the same string resource. The target
            // screen must use that name too for the shared element to match.
            view.transitionName = context.getString(toolbarText)
            // Building the transition options needs the live Activity, so the launch runs inside
            // dispatcher.send rather than dispatcher.startActivityForResult.
            dispatcher.send { activity ->
                activity.startActivityForResult(
                    intent,
                    requestCode,
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        view,
                        context.getString(toolbarText)
                    ).toBundle()
                )
            }
        } else {
            // With no view there is nothing to animate, so the dispatcher starts the Intent
            // directly with the same request code.
            dispatcher.startActivityForResult(intent, requestCode)
        }
    }

}
