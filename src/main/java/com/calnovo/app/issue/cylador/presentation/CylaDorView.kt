/*
 * Declares what a presenter can call on its screen. Getters report screen state and where the
 * screen was opened from. Shimmer controls show and hide placeholders. Other methods display issue
 * data, item lists, dialogs and errors. Lists arrive as ItemListState under the IssueList alias,
 * and a whole MagazineProfileState is passed through render.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import app.issue.IssueDetail
import items.ItemListState as IssueList
import profilestate.MagazineProfileState as RenderState

interface CylaDorView {
    fun isForeground(): Boolean
    fun isRecreatingView(): Boolean
    fun getOpenReaderFromIntent(): Boolean
    fun getSignInTitle(): String
    fun isShowingMultiSubscriptionDialog(): Boolean
    fun getOriginScreen(): String
    fun getSourceScreen(): String

    /**
     * One call shows every placeholder, while the issues, recommendations, table of contents and
     * buttons each have their own hide method. This lets each section be revealed separately when
     * its data arrives.
     */
    fun showShimmers()
    fun hideIssuesListShimmer()
    fun hideRecommendationsListShimmer()
    fun hideTocListShimmer()
    fun hideButtonsShimmer()
    fun render(state: RenderState)
    fun openReadLatestIssueDialog(latestIssue: IssueDetail)
    fun showIssueData(issue: IssueDetail)
    fun followPublicationStatus(isFollowed: Boolean)
    fun getIssueDetail()
    fun showRecentIssuesList(recentIssues: IssueList)
    fun showRecommendedIssues(recommendedIssues: IssueList)
    fun showTocList(tocList: IssueList)
    fun showSpecialIssuesList(specialIssues: IssueList)
    fun showMagazineSubscriptionOptions(issue: IssueDetail, validation: ValidationState, origin: String?)
    /**
     * The buy-recommendation action is a caller-supplied callback, so the dialog runs the caller's
     * logic when that option is chosen.
     */
    fun showMagazineSubscriptionWarningDialog(magazineName: String, magazineCoverUrl: String, onClickBuyRecommendation: () -> Unit)
    fun confirmMagazineCheckout()
    fun hideSubscriptionButton()
    fun showSavedArticleMessage(message: Int)
    fun showSaveArticleError()
    fun showFollowPublication(follow: Boolean)
    fun showDownloadError(exception: Exception)
    fun showPromoBox(message: String)
    fun showFreePurchaseDialog(issue: IssueDetail)
    fun showParentalGateDialog()
    fun hideParentalGateDialog()
    fun showFollowedPublicationSuccess(pubId: Int, pubName: String)
}
