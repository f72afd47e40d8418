package com.calnovo.app.issue.cylador.presentation

import android.view.View
import catalog.IssueItem
import com.calnovo.app.issue.entitlements.validation.issue.IssueValidationState
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter
import com.calnovo.services.model.request.PurchaseMode
import app.issue.IssueDetail

interface CylaDorPresenter2 : Presenter {
    val isUserLogged: Boolean
    val isReaderClausedApp: Boolean
    val hasFollowPublication: Boolean
    val isGooglePurchase: Boolean
    val hasSavedArticles: Boolean
    val hasShareOption: Boolean
    /**
     * Mutable so the purchase flow can switch mode before checkout starts.
     */
    var purchaseMode: PurchaseMode
    /**
     * Navigation actions are exposed as function values, letting the view pass them straight into
     * click handlers.
     */
    val openIssueDetail: (IssueItem, View?, String, Int?, String?) -> Unit
    val openIssueCover: (View?, String, String) -> Unit
    val openIssueMoreInfo: (Int, Int) -> Unit
    val openIssueCategory: (Int, String, String?, String?) -> Unit
    val openPublicationIssueList: (Int, Int) -> Unit
    val openTocList: (Int, Int) -> Unit
    val openTocStory: (Int, String, Int, String?, Int?, Int?) -> Unit
    val openRecommendationsList: (String, Int) -> Unit
    val openReader: (Boolean) -> Unit
    val onClickSubscriptionButton: (String?) -> Unit
    val onClickSingleIssueButton: (Boolean) -> Unit

    /**
     * Returns null when the frequency string has no mapping, so callers must handle an absent
     * value.
     */
    fun getMappedFrequency(frequency: String): Int?
    override fun onDestroy()
    fun cancelDownload()
    fun cancelTask(task: CoroutineTask)
    fun onClickReaderClauseButton()
    /**
     * Position and origin default to null when the issue is opened without list context.
     */
    fun getIssueDetail(issueId: Int, issuePosition: Int? = null, origin: String? = null)
    fun refreshMagazineStatus()
    fun refreshToc(issueId: Int, publicationId: Int)
    fun onClickFollowPublicationButton()
    /**
     * The nextState and onError callbacks are optional; with null the presenter decides how to
     * proceed after validation.
     */
    fun getSubscriptionStatus(
        issue: IssueDetail,
        origin: String? = null,
        nextState: ((ValidationState) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        isPreorder: Boolean = false
    )

    /**
     * Mirrors getSubscriptionStatus but reports an IssueValidationState for a single issue instead
     * of a subscription ValidationState.
     */
    fun getSingleIssueStatus(
        issue: IssueDetail,
        origin: String? = null,
        nextState: ((IssueValidationState) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        isPreorder: Boolean = false
    )

    fun onClickSaveArticle(articleId: String, isSaved: Boolean)
    fun makeFreePurchase()
    fun onParentalGateAnswerSuccess(storyId: String)
    fun onClickShareButton()
}
