/*
 * Declares what a presenter offers its screen: read-only feature and user flags, navigation
 * actions handed out as function values, and commands that load issue detail and the table of
 * contents, refresh status, follow, save, share and purchase. The purchase mode is the only value
 * with both a getter and a setter. The subscription and single-issue status checks return nothing
 * and report back through optional callbacks. onDestroy is redeclared from Presenter, and
 * cancelDownload and cancelTask sit beside it for stopping running work.
 */
package com.calnovo.app.issue.cylador.presentation

import android.view.View
import app.model.Issue
import com.calnovo.app.issue.entitlements.validation.issue.IssueValidationState
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter
import com.calnovo.services.model.request.PurchaseMode
import app.issue.IssueDetail

interface CylaDorPresenter2 : Presenter {
    fun isUserLogged(): Boolean
    fun isReaderClausedApp(): Boolean
    fun getHasFollowPublication(): Boolean
    fun isGooglePurchase(): Boolean
    fun getHasSavedArticles(): Boolean
    fun getHasShareOption(): Boolean
    fun getPurchaseMode(): PurchaseMode?
    fun setPurchaseMode(purchaseMode: PurchaseMode?)
    /**
     * These getters return callbacks instead of navigating directly, so a caller can pass the
     * function to a child component and invoke it later with the clicked item's data.
     */
    fun getOpenIssueDetail(): (Issue, View, String, Int, String) -> Unit
    fun getOpenIssueCover(): (View, String, String) -> Unit
    fun getOpenIssueMoreInfo(): (Int, Int) -> Unit
    fun getOpenIssueCategory(): (Int, String, String, String) -> Unit
    fun getOpenPublicationIssueList(): (Int, Int) -> Unit
    fun getOpenTocList(): (Int, Int) -> Unit
    fun getOpenTocStory(): (Int, String, Int, String, Int, Int) -> Unit
    fun getOpenRecommendationsList(): (String, Int) -> Unit
    fun getOpenReader(): (Boolean) -> Unit
    fun getOnClickSubscriptionButton(): (String?) -> Unit
    fun getOnClickSingleIssueButton(): (Boolean) -> Unit

    fun getMappedFrequency(frequency: String): Int?
    override fun onDestroy()
    fun cancelDownload()
    fun cancelTask(task: CoroutineTask)
    fun onClickReaderClauseButton()
    /**
     * issueId and campaignCode default to null, so a call with only a publication id is valid.
     */
    fun getIssueDetail(publicationId: Int, issueId: Int? = null, campaignCode: String? = null)
    fun refreshMagazineStatus()
    fun refreshToc(issueId: Int, publicationId: Int)
    fun onClickFollowPublicationButton()
    /**
     * onResult and onError both default to null, so a caller may start the check without listening
     * for its outcome; openReaderFlag defaults to false.
     */
    fun getSubscriptionStatus(
        issueDetail: IssueDetail,
        sourceScreen: String? = null,
        onResult: ((ValidationState) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        openReaderFlag: Boolean = false
    )

    /**
     * Same shape and defaults as getSubscriptionStatus, but the result is an IssueValidationState
     * for one issue instead of a subscription ValidationState.
     */
    fun getSingleIssueStatus(
        issueDetail: IssueDetail,
        sourceScreen: String? = null,
        onResult: ((IssueValidationState) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        openReaderFlag: Boolean = false
    )

    fun onClickSaveArticle(uniqueArticleId: String, saved: Boolean)
    fun makeFreePurchase()
    fun onParentalGateAnswerSuccess(sourceScreen: String?)
    fun onClickShareButton()
}
