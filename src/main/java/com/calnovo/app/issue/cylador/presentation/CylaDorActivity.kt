/*
 * Shows the profile of one magazine issue: its cover and details, the single-issue and
 * subscription purchase buttons, the table of contents, and the lists of recent, special and
 * recommended issues. The activity starts either from an `Issue` passed in the intent or from a
 * bare publication id, and asks the presenter for the issue detail. The presenter answers through
 * the `CylaDorView` callbacks and through `render(MagazineProfileState)`. Each of those states is
 * turned into a `MagazineProfileStatus` and queued on an unbounded channel, which is drained only
 * while the activity is started. Purchase and sign-in results come back through
 * `onActivityResult`, which sets one-shot flags, shows a blocking loader and asks the presenter to
 * refresh. The button states end with the same three steps: hide the shimmer, restyle the buttons,
 * then re-constrain them.
 */
package com.calnovo.app.issue.cylador.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.resources.AuthStringIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.app.base.presentation.adapter.CalnovoItemAdapter
import com.calnovo.app.base.presentation.adapter.BaseTitledRecyclerView
import com.calnovo.app.base.presentation.mapper.getCategoryIcon
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.base.presentation.util.setTextViewWithSubstringBold
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogListener
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionResultListener
import com.calnovo.app.issue.subscription.presentation.SubscriptionWarningDialog
import com.calnovo.app.storefront.presentation.view.components.HorizontalIssuesShimmer
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.app.R.string as StringIds
import app.binding.CylaDorBinding
import app.styles.AppTheme
import com.calnovo.app.R.color as DesignColors
import app.resources.LayoutResources
import app.styles.setViewContent as setThemedContent
import app.issue.IssueDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import profilestate.MagazineProfileState
import items.ItemListState as ItemList
import app.model.BaseRecyclerItem
import app.model.Issue
import navigation.DialogNavigator
import app.resources.ColorResources
import app.resources.IdResources
import app.resources.IntegerResources
import com.calnovo.app.R.string as StringRes
import shimmers.MagazineProfileButtonsShimmer
import shimmers.MagazineProfileInfoShimmer
import shimmers.MagazineProfileTocShimmer
import status.ErrorType
import status.MagazineProfileStatus
import timber.log.Timber
import app.toc.model.IssueTocItem
import app.res.DrawableIds
import com.calnovo.app.R.color as UiColors
import com.calnovo.app.R.dimen as UiDimens
import viewutils.createSnackbar
import viewutils.getImageUrl
import viewutils.hide
import app.textutil.dismissProgressDialogLater as hideLoadingDialog
import viewutils.isGone
import app.textutil.isTablet
import viewutils.isVisible
import viewutils.load
import viewutils.loadCover
import viewutils.recycleResizable
import viewutils.show
import app.textutil.showProgressDialog as showLoadingDialog

/**
 * Besides the view contract, the activity is the listener for the table-of-contents adapter, the
 * subscription, latest-issue, forbidden-download and free-purchase dialogs, and the toolbar's
 * share and follow actions, so all of those report back here and are forwarded to the presenter.
 */
class CylaDorActivity :
    Hilt_CylaDorActivity(),
    CylaDorView,
    CalnovoItemAdapter.ItemClickListener,
    SubscriptionResultListener,
    ReadLatestIssueDialogListener,
    ForbiddenDownloadDialogFragment.ForbiddenDownloadDialogListener,
    FreePurchaseDialogFragment.FreePurchaseListener,
    CalnovoToolbar.OnShareIconListener,
    CalnovoToolbar.OnFollowPublicationListener {

    /**
     * View binding for the whole screen, assigned in onCreate right after the event subscriptions.
     * Every view method reads it, so none of them may run before onCreate inflates it.
     */
    internal lateinit var cylaDorActivity: CylaDorBinding

    /**
     * Hilt injects this during super.onCreate, so it can be used from the line after that call
     * onward, including by the event subscriptions that run before the binding exists.
     */
    @Inject
    override lateinit var presenter: CylaDorPresenter2

    /** Screen statuses waiting to be rendered, in the order the presenter reported them. */
    private val cylaDorStatus = Channel<MagazineProfileStatus>(Channel.UNLIMITED)

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    internal lateinit var eventManager: EventManager

    /**
     * Kept so that onActivityResult can forward each result to the dialog, and so that
     * isShowingMultiSubscriptionDialog can report whether it is visible.
     */
    private var multisubscriptionDialog: MultisubscriptionDialogFragment? = null
    /**
     * Holds the dialog shown by showForbiddenDownloadError until the dialog reports it has closed
     * through onDialogClosed.
     */
    internal var forbiddenErrorDialog: ForbiddenDownloadDialogFragment? = null
    /**
     * Read from the intent once, on first access, and then reused for every issue-detail request
     * and subscription click.
     */
    internal val campaignCode: String? by lazy { intent?.extras?.getCampaignCode() }

    /**
     * Bundle key under which the presenter's purchase mode survives recreation. It is written in
     * onSaveInstanceState and read back in onCreate.
     */
    private val EXTRA_PURCHASE_MODE = "PURCHASE_MODE"

    // Set when returning from authentication or purchase; consumed once by isRecreatingView().
    private var comesFromAuthentication = false
    private var comesFromPurchase = false

    /**
     * Re-read from the intent extras on each access. It is null when the activity was opened with
     * the publication-id factory, which puts no issue in the intent.
     */
    internal val issueViewFromIntent: Issue?
        get() = intent.extras?.getIssue()

    /**
     * The analytics name of this screen; events that this screen itself raised carry it as their
     * source.
     */
    internal val sourceScreen: String
        get() = getString(StringRes.an_screen_issue_profile)

    /**
     * Order matters here: super.onCreate performs injection, the binding must exist before
     * setInitialData and the shimmers touch views, and the purchase mode must be restored before
     * getIssueDetail starts the presenter's work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shared-element enter transition stays paused until the cover image request in
        // setCoverImage finishes, whether it succeeds or fails.
        postponeEnterTransition()

        // Both subscriptions start before the binding is inflated; they need only the injected
        // presenter and event manager.
        onSubscribeDownloadProgressEvent()
        onSubscribeSavedArticlesEvent()

        cylaDorActivity = CylaDorBinding.inflate(layoutInflater)
        setContentView(cylaDorActivity.root)

        // When the intent carries an issue, the toolbar title and cover are shown from it at once,
        // before the presenter returns the full detail.
        setInitialData()
        showInfoShimmer()
        trackScreen()

        // On a first launch there is no saved state, so the safe cast passes null. After
        // recreation it passes whatever PurchaseMode was saved.
        val purchaseMode = savedInstanceState?.get(EXTRA_PURCHASE_MODE)
        presenter.setPurchaseMode(purchaseMode as? PurchaseMode)
        getIssueDetail()

        // Statuses that arrive while the activity is stopped wait in the unbounded channel. They
        // are rendered in order once the activity is started again, and because receiveAsFlow
        // hands each value out once, none is rendered twice.
        lifecycleScope.launch {
            // Declared outside repeatOnLifecycle, so it keeps its value across stop/start cycles,
            // and the extra redraw happens only for the first Loaded status in the activity's
            // life.
            var isFirstTime = true
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cylaDorStatus.receiveAsFlow().collect {
                    render(it)
                    // When loading ends, the button visibility set by earlier statuses is final,
                    // so the tablet-landscape constraints are recomputed once at that point.
                    if (isFirstTime && it is MagazineProfileStatus.Loaded) {
                        isFirstTime = false
                        redrawSingleIssueButton()
                    }
                }
            }
        }
    }

    /**
     * Releases whatever recycleResizable holds on the description view once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cylaDorActivity.issueDescription.recycleResizable()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter's current purchase mode goes into the bundle as a Serializable, which is
        // how onCreate reads it back.
        outState.putSerializable(EXTRA_PURCHASE_MODE, presenter.getPurchaseMode())
    }

    /**
     * The multi-subscription dialog receives every result, including cancelled ones, before this
     * activity reacts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        multisubscriptionDialog?.onActivityResult(requestCode, resultCode, data)
        // The request codes decide which one-shot flag is set; isRecreatingView clears the flag
        // again on its next call. Every OK result, whatever its code, is passed on to this
        // activity's caller and triggers a refresh.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001, 1006 -> {
                    comesFromAuthentication = true
                    setResult(Activity.RESULT_OK)
                }

                1010 -> {
                    comesFromPurchase = true
                    setResult(Activity.RESULT_OK)
                }

                // A result from another profile screen only passes RESULT_OK through to this
                // activity's caller and sets no flag.
                REQUEST_CODE_MAGAZINE_PROFILE -> setResult(Activity.RESULT_OK)
            }
            // The loader cannot be dismissed by the user, so nothing can be tapped until the
            // presenter's refresh reports a new status.
            showLoading(canCancelLoading = false)
            presenter.refreshMagazineStatus()
        }
    }

    override fun getSignInTitle(): String {
        return getString(AuthStringIds.sign_in_button)
    }

    /**
     * A profile opened from a deep link has no screen of its own behind it, so Back opens the home
     * shop tab instead. The flags clear any existing home instance and task, and this activity
     * finishes.
     */
    override fun onBackPressed() {
        intent.extras?.let {
            if (it.isDeepLink()) {
                val intent = HomeActivity.getCallingIntent(this, IdResources.menu_shop).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    override fun openReadLatestIssueDialog(issueDetail: IssueDetail) {
        ReadLatestIssueDialogFragment.newInstance(issueDetail)
            .show(supportFragmentManager, ReadLatestIssueDialogFragment.TAG)
    }

    override fun onClickRecyclerItem(
        view: View,
        baseRecyclerItem: BaseRecyclerItem,
        listCode: String,
        position: Int,
        type: String,
        title: String
    ) {
        // This activity is registered as the item listener only on the table-of-contents list, so
        // the items reaching here are table-of-contents entries; the other lists use their own
        // listeners.
        val issueTocItem = baseRecyclerItem as IssueTocItem
        // Opening a story needs the issue and publication ids from the intent, so when the screen
        // was opened by publication id alone, a tap does nothing.
        issueViewFromIntent?.let {
            presenter.getOpenTocStory()(
                issueTocItem.id,
                issueTocItem.uniqueStoryId,
                position,
                type,
                it.issueId,
                it.publicationId
            )
        }
    }

    override fun onClickSaveArticle(position: Int, rowPosition: Int, uniqueArticleId: String, addedToSaved: Boolean) {
        presenter.onClickSaveArticle(uniqueArticleId, addedToSaved)
    }

    /**
     * Clears the reference kept since showForbiddenDownloadError, so the closed dialog is not held
     * by the activity.
     */
    override fun onDialogClosed() {
        forbiddenErrorDialog = null
    }

    override fun onNetworkError() {
        showErrorWithAction(StringIds.network_error)
    }

    override fun onUnexpectedError() {
        showErrorWithAction(StringIds.unexpected_error, Snackbar.LENGTH_SHORT)
    }

    override fun hideParentalGateDialog() {
        // Setting an empty composable removes the parental-gate UI. The shimmer views are hidden
        // the same way below.
        cylaDorActivity.parentalGateDialog.setContent { }
    }

    override fun showParentalGateDialog() {
        cylaDorActivity.parentalGateDialog.setContent {
            AppTheme {
                ParentalGateDialogContent(this@CylaDorActivity)()
            }
        }
    }

    override fun getOriginScreen(): String {
        // The origin passed by the caller wins; without one, the screen's own source-screen value
        // is reported.
        return intent.extras?.getOrigin() ?: getSourceScreen()
    }

    override fun getSourceScreen(): String {
        return getString(R.string.zsdk_an_value_sourcescreen_issue_profile)
    }

    override fun getOpenReaderFromIntent(): Boolean = intent.extras?.getOpenReader() ?: false

    /**
     * Chooses the request by what the intent carried. An issue gives both ids; otherwise only the
     * publication id is sent, and the presenter resolves which issue to show.
     */
    override fun getIssueDetail() {
        val issueView = issueViewFromIntent
        if (issueView != null) {
            presenter.getIssueDetail(issueView.publicationId, issueView.issueId, campaignCode)
        } else {
            // -1 is used only when the intent has no extras at all. If extras exist but lack the
            // key, Bundle.getInt returns 0.
            val publicationId = intent.extras?.getPublicationId() ?: -1
            presenter.getIssueDetail(publicationId, campaignCode = campaignCode)
        }
    }

    /**
     * The presenter is torn down before it is asked to cancel the running download.
     */
    override fun onDialogCancelIssueSuccess() {
        presenter.onDestroy()
        presenter.cancelDownload()
    }

    override fun onPurchaseCompleted() {
        presenter.refreshMagazineStatus()
    }

    /**
     * Can run more than once, for example after each refresh, so the cover and description are set
     * only when empty and the remaining fields are simply overwritten.
     */
    override fun showIssueData(issueDetail: IssueDetail) {
        val coverImage = cylaDorActivity.issueImage
        // The plain cover is loaded only when no image is shown yet. setCoverImage then requests
        // the rounded version and installs the cover's click handler.
        if (coverImage.drawable == null) {
            coverImage.loadCover(getImageUrl(issueDetail.coverImage))
        }
        setCoverImage(issueDetail.coverImage, issueDetail.publicationName)

        cylaDorActivity.cylaDorToolbar.setScreenTitle(issueDetail.publicationName)

        cylaDorActivity.issueName.text = issueDetail.issueName
        cylaDorActivity.issuePublicationName.text = issueDetail.publicationName
        val mappedFrequency = presenter.getMappedFrequency(issueDetail.frequency)
        // A frequency the presenter cannot map becomes an empty string, so the label still shows
        // with an empty bold part.
        val frequency = mappedFrequency?.let { getString(it) }.orEmpty()

        cylaDorActivity.issueFrequency.setTextViewWithSubstringBold(
            fullText = getString(StringRes.frequency_with_value, frequency),
            boldText = frequency
        )

        // Category
        if (issueDetail.categories.isNotEmpty()) {
            // Only the first category is shown. Its icon is hidden when getCategoryIcon has none
            // for that id, while the category name is still shown.
            val category = issueDetail.categories[0]
            val categoryIcon = getCategoryIcon(category.id)
            categoryIcon?.let {
                cylaDorActivity.issueCategoryIcon.setImageResource(it)
                cylaDorActivity.issueCategoryIcon.show()
            } ?: cylaDorActivity.issueCategoryIcon.hide()
            cylaDorActivity.issueCategory.text = category.name
            cylaDorActivity.issueCategory.show()
            // The tap handler captures this category and these ids, so a later call with different
            // data replaces it.
            cylaDorActivity.issueCategoryContainer.setOnClickListener {
                presenter.getOpenIssueCategory()(
                    category.id,
                    category.name,
                    issueDetail.issueId.toString(),
                    issueDetail.publicationId.toString()
                )
            }
        } else {
            cylaDorActivity.issueCategoryIcon.hide()
            cylaDorActivity.issueCategory.hide()
        }

        // Only set the description when none has been set yet.
        val issueDescription = cylaDorActivity.issueDescription.text
        if (issueDescription.isNullOrEmpty()) {
            cylaDorActivity.issueDescription.text = issueDetail.issueDescription
            // The listener gets the description view, the maximum line count from resources, and
            // the "... more info" suffix. Because the text is set only once, the listener is
            // registered only once per activity.
            cylaDorActivity.issueDescription.viewTreeObserver.addOnGlobalLayoutListener(MoreInfoLayoutListener(
                cylaDorActivity.issueDescription,
                resources.getInteger(IntegerResources.max_lines_description),
                "... " + getString(StringRes.more_info_text), this
            ))
        }

        // The info shimmer stays until the first issue detail arrives.
        hideMagazineInfoShimmer()
    }

    override fun isForeground(): Boolean {
        return this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * The dialog check runs first and `||` short-circuits. While either dialog is added, the
     * authentication and purchase flags are not consumed; they stay set for a later call. For
     * example, with comesFromPurchase true and the free-purchase dialog open, this returns true
     * and comesFromPurchase is still true afterwards.
     */
    override fun isRecreatingView(): Boolean {
        return isComingFromDialog() || isComingFromPurchase() || isComingFromAuthentication()
    }

    override fun showMagazineSubscriptionWarningDialog(
        publicationName: String,
        latestCoverImage: String,
        onContinueAction: () -> Unit
    ) {
        // Dismisses any warning dialog already registered under the same tag, so a new one does
        // not stack on top of it.
        shouldRemovePrevFragmentInstance(SubscriptionWarningDialog.TAG)
        val dialog = SubscriptionWarningDialog.newInstance(
            latestCoverImage,
            LayoutResources.dialog_add_issue,
            getString(StringRes.subscription_doesnt_include_back_issues),
            getString(StringRes.subscriptions_warning_not_latest_issue, publicationName),
            getString(StringRes.subscribe_button),
            getString(StringIds.cancel)
        )

        // The dialog's confirm action runs onContinueAction through ConfirmDialogListener.
        dialog.setSubscriptionWarningDialogListener(
            ConfirmDialogListener(onContinueAction)
        )
        dialog.show(supportFragmentManager, SubscriptionWarningDialog.TAG)
    }

    override fun showFollowedPublicationSuccess(resultCode: Int, publicationName: String) {
        // 1000: added to favorites, 1001: removed from favorites
        if (resultCode == 1000 || resultCode == 1001) {
            showFollowPublicationSuccess(
                isFollowingPublication = (resultCode == 1000),
                publicationName = publicationName
            )
        }
        // The code is passed on to this activity's caller as its result, even when it is neither
        // of the two codes that show a message.
        setResult(resultCode)
    }

    override fun showFreePurchaseDialog(issueDetail: IssueDetail) {
        shouldRemovePrevFragmentInstance(FreePurchaseDialogFragment.TAG)
        FreePurchaseDialogFragment.newInstance(issueDetail)
            .show(supportFragmentManager, FreePurchaseDialogFragment.TAG)
    }

    /**
     * Each list gets its title and type set on both the view and the ItemList before updateDataset
     * is called, so the adapter receives the labelled list.
     */
    override fun showRecentIssuesList(recentIssueList: ItemList) {
        cylaDorActivity.recentIssuesRecyclerView.run {
            title = getString(StringRes.recent_issues_text)
            recentIssueList.name = getString(StringRes.recent_issues_text)
            recentIssueList.type = "issue"
            updateDataset(recentIssueList, 0)
            this@run.show()
            setOnViewAllClickedListener(object : BaseTitledRecyclerView.ViewAllClickedListener {
                override fun onViewAllClicked(code: String, listTitle: String, listType: String, numberOfItems: Int) {
                    // The list code must be a numeric string, or toInt throws. Without an issue in
                    // the intent, publication id 0 is sent.
                    presenter.getOpenPublicationIssueList()(code.toInt(), issueViewFromIntent?.publicationId ?: 0)
                }
            })
            setOnItemClickListener(object : CalnovoItemAdapter.ItemClickListener {
                override fun onClickRecyclerItem(
                    view: View,
                    baseRecyclerItem: BaseRecyclerItem,
                    listCode: String,
                    position: Int,
                    type: String,
                    title: String
                ) {
                    val sourceScreen = getString(StringRes.an_screen_issue_profile)
                    // The recent-issue list holds Issue items, and the analytics source is this
                    // screen's own screen name.
                    presenter.getOpenIssueDetail()(baseRecyclerItem as Issue, view, sourceScreen, position, type)
                }
            })
        }
    }

    override fun showSpecialIssuesList(specialIssueList: ItemList) {
        cylaDorActivity.specialIssuesRecyclerView.run {
            title = getString(StringRes.special_issues_text)
            specialIssueList.name = getString(StringRes.special_issues_text)
            specialIssueList.type = "issue"
            updateDataset(specialIssueList, 0)
            this@run.show()
            setOnViewAllClickedListener(object : BaseTitledRecyclerView.ViewAllClickedListener {
                override fun onViewAllClicked(code: String, listTitle: String, listType: String, numberOfItems: Int) {
                    presenter.getOpenPublicationIssueList()(code.toInt(), issueViewFromIntent?.publicationId ?: 0)
                }
            })
            setOnItemClickListener(object : CalnovoItemAdapter.ItemClickListener {
                override fun onClickRecyclerItem(
                    view: View,
                    baseRecyclerItem: BaseRecyclerItem,
                    listCode: String,
                    position: Int,
                    type: String,
                    title: String
                ) {
                    val sourceScreen = getString(StringRes.an_screen_issue_profile)
                    presenter.getOpenIssueDetail()(baseRecyclerItem as Issue, view, sourceScreen, position, type)
                }
            })
        }
    }

    /**
     * Unlike the issue lists, item taps here go to this activity's onClickRecyclerItem, and "view
     * all" opens the full contents only when the intent carried an issue.
     */
    override fun showTocList(issueTocInformationList: ItemList) {
        cylaDorActivity.tocList.run {
            title = getString(StringRes.in_this_issue_title)
            issueTocInformationList.name = getString(StringRes.in_this_issue_title)
            issueTocInformationList.type = "toc_article"
            updateDataset(issueTocInformationList, 5)
            this@run.show()
            setOnViewAllClickedListener(object : BaseTitledRecyclerView.ViewAllClickedListener {
                override fun onViewAllClicked(code: String, listTitle: String, listType: String, numberOfItems: Int) {
                    issueViewFromIntent?.let { presenter.getOpenTocList()(it.issueId, it.publicationId) }
                }
            })
            setOnItemClickListener(this@CylaDorActivity)
        }
    }

    override fun showSavedArticleMessage(stringResourceId: Int) {
        showSnackbar(message = getString(stringResourceId))
    }

    override fun showSaveArticleError() {
        showSnackbar(message = getString(StringRes.generic_error_title))
    }

    private fun showFollowPublicationError() {
        showSnackbar(message = getString(StringRes.generic_error_title))
    }

    private fun showFollowPublicationSuccess(isFollowingPublication: Boolean, publicationName: String) {
        showSnackbar(
            message = getString(
                if (isFollowingPublication) {
                    R.string.followpublication_favorites_added
                } else {
                    R.string.followpublication_favorites_removed
                },
                publicationName
            )
        )
    }

    /**
     * False when the dialog was never created, and also while it exists but is not visible.
     */
    override fun isShowingMultiSubscriptionDialog(): Boolean {
        return multisubscriptionDialog?.isVisible ?: false
    }

    override fun hideTocListShimmer() {
        cylaDorActivity.tocListShimmerView.setContent { }
    }

    override fun hideIssuesListShimmer() {
        cylaDorActivity.issuesListShimmerView.setContent { }
    }

    override fun hideRecommendationsListShimmer() {
        cylaDorActivity.recommendationsShimmerView.setContent { }
    }

    override fun hideButtonsShimmer() {
        hideMagazineButtonsShimmer()
    }

    /**
     * "View all" sends the section title and the publication id from the intent, or 0 when the
     * intent carried no issue.
     */
    override fun showRecommendedIssues(recommendations: ItemList) {
        cylaDorActivity.recommendedIssuesRecyclerView.run {
            title = getString(StringRes.issue_profile_recommended_issues)
            recommendations.name = getString(StringRes.issue_profile_recommended_issues)
            recommendations.type = "recommendation"
            updateDataset(recommendations, 4)
            this@run.show()
            setOnViewAllClickedListener(object : BaseTitledRecyclerView.ViewAllClickedListener {
                override fun onViewAllClicked(code: String, listTitle: String, listType: String, numberOfItems: Int) {
                    val title = getString(StringRes.issue_profile_recommended_issues)
                    presenter.getOpenRecommendationsList()(title, issueViewFromIntent?.publicationId ?: 0)
                }
            })
            setOnItemClickListener(object : CalnovoItemAdapter.ItemClickListener {
                override fun onClickRecyclerItem(
                    view: View,
                    baseRecyclerItem: BaseRecyclerItem,
                    listCode: String,
                    position: Int,
                    type: String,
                    title: String
                ) {
                    val sourceScreen = getString(StringRes.an_screen_issue_profile)
                    presenter.getOpenIssueDetail()(baseRecyclerItem as Issue, view, sourceScreen, position, type)
                }
            })
        }
    }

    /**
     * The exception goes only to the log; the user sees a generic short toast.
     */
    override fun showDownloadError(e: Exception) {
        Timber.w("Error downloading issue", e)
        Toast.makeText(
            this,
            StringIds.unexpected_error,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showPromoBox(promoText: String) {
        cylaDorActivity.promoBoxContainer.show()
        cylaDorActivity.promoText.text = promoText
    }

    override fun followPublicationStatus(isFollowed: Boolean) {
        cylaDorActivity.cylaDorToolbar.updateFollowPublication(isFollowed)
    }

    /**
     * followPublicationStatus(true) first sets the filled icon. The block below then replaces the
     * icon and label according to openLogin, so openLogin decides what is finally shown.
     */
    override fun showFollowPublication(openLogin: Boolean) {
        cylaDorActivity.cylaDorToolbar.showFollowPublication(true)
        followPublicationStatus(true)
        cylaDorActivity.cylaDorToolbar.binding.toolbarActionFollowPublication.let {
            if (openLogin) {
                it.setImageResource(DrawableIds.ic_follow_publication_filled)
                it.contentDescription = getString(StringRes.a11y_remove_from_favorites_button)
            } else {
                it.setImageResource(DrawableIds.ic_follow_publication_empty)
                it.contentDescription = getString(StringRes.a11y_add_to_favorites_button)
            }
        }
        // Lets the system rebuild the options menu after the toolbar change.
        invalidateOptionsMenu()
    }

    private fun showLoading(canCancelLoading: Boolean) {
        showLoadingDialog(canCancelLoading)
    }

    private fun hideLoading() {
        hideLoadingDialog()
    }

    override fun hideSubscriptionButton() {
        hideSubscriptionView()
    }

    /**
     * Hides every subscription view, including the price rows. The free-trial container is
     * nullable in the binding, so it exists only in some layout variants and is skipped when
     * absent.
     */
    private fun hideSubscriptionView() {
        cylaDorActivity.buttons.run {
            subscribeButton.hide()
            subscribeFreeTrialPriceContainer?.hide()
            subscribePriceWithOffer.hide()
            freeTrialLabel.hide()
            subscribePriceContainer.hide()
        }
    }

    private fun showBillingUnavailableError() {
        showSnackbar(message = getString(StringRes.google_iap_error_billing_unavailable))
    }

    private fun showItemUnavailableError() {
        showSnackbar(message = getString(StringRes.google_iap_error_item_unavailable))
    }

    private fun showItemAlreadyOwnedError() {
        showSnackbar(message = getString(StringRes.google_iap_error_item_already_owned))
    }

    override fun onFreePurchasePositiveButtonClicked() {
        presenter.makeFreePurchase()
    }

    override fun onFollowPublicationClicked() {
        presenter.onClickFollowPublicationButton()
    }

    override fun onShareClicked() {
        presenter.onClickShareButton()
    }

    /**
     * One-shot read: returns true at most once per result that set the flag, then resets it.
     */
    private fun isComingFromAuthentication(): Boolean {
        if (comesFromAuthentication) {
            comesFromAuthentication = false
            return true
        }
        return false
    }

    private fun isComingFromPurchase(): Boolean {
        if (comesFromPurchase) {
            comesFromPurchase = false
            return true
        }
        return false
    }

    /**
     * True while either the subscription-warning dialog or the free-purchase dialog is attached to
     * the fragment manager.
     */
    private fun isComingFromDialog(): Boolean {
        return areFragmentsAdded(SubscriptionWarningDialog.TAG, FreePurchaseDialogFragment.TAG)
    }

    /**
     * Returns on the first tag whose fragment exists and is added; a fragment that was found but
     * is not added does not count.
     */
    private fun areFragmentsAdded(vararg tags: String): Boolean {
        for (tag in tags) {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment.isAdded) {
                return true
            }
        }
        return false
    }

    /**
     * Collected only while the activity is resumed. collectLatest drops the handling of an event
     * when a newer one arrives.
     */
    private fun onSubscribeDownloadProgressEvent() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.events
                    .filterIsInstance<Event.DownloadProgressEvent>()
                    .collectLatest {
                        // The event carries a fraction, which is scaled to a whole percent: 0.425
                        // becomes 42, because toInt truncates.
                        val progress = (it.progress * 100).toInt()
                        Timber.e("@, progress: $progress")
                    }
            }
        }
    }

    private fun onSubscribeSavedArticlesEvent() {
        // The subscription is made only if the presenter reports that saved articles are enabled
        // when onCreate runs. Each saved-article event then triggers a full status refresh.
        if (presenter.getHasSavedArticles()) {
            lifecycleScope.launch {
                eventManager.subscribe(Event.SavedArticleEvent::class.java) {
                    presenter.refreshMagazineStatus()
                }
            }
        }
    }

    /**
     * Nothing is shown here for publication-id launches; those wait for showIssueData.
     */
    private fun setInitialData() {
        issueViewFromIntent?.let {
            setupToolbar(it.publicationName)
            setCoverImage(it.coverImage, it.publicationName)
        }
    }

    /**
     * A null URL skips the image request, but the click handler is still installed below with
     * empty strings in place of the missing values.
     */
    private fun setCoverImage(coverImageUrl: String?, title: String?) {
        coverImageUrl?.let {
            val imageTarget = cylaDorActivity.issueImage

            imageTarget.load(
                getImageUrl(it),
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both callbacks return false, so Glide still handles the failure or sets
                        // the image on the target itself. The postponed enter transition is
                        // resumed either way.
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }
                },
                arrayOf<BitmapTransformation>(
                    RoundedCorners(
                        resources.getDimensionPixelOffset(UiDimens.rounded_image_corner)
                    )
                )
            )
        }

        cylaDorActivity.issueImage.setOnClickListener {
            presenter.getOpenIssueCover()(it, title.orEmpty(), coverImageUrl.orEmpty())
        }
    }

    /**
     * The presenter reports the profile in its own terms. Each report is turned into the status
     * this screen renders and queued; the queue is drained only while the screen is started.
     */
    override fun render(state: MagazineProfileState) {
        // The channel is unbounded, so trySend does not fail for lack of space. The status is
        // queued even while the activity is stopped.
        cylaDorStatus.trySend(state.toStatus())
    }

    /**
     * Maps the presenter's states one-to-one onto screen statuses, except for error kinds, several
     * of which share one screen error.
     */
    private fun MagazineProfileState.toStatus(): MagazineProfileStatus = when (this) {
        is MagazineProfileState.Loading -> MagazineProfileStatus.Loading(cancelable = cancelable)
        is MagazineProfileState.Ready -> MagazineProfileStatus.Loaded
        is MagazineProfileState.Purchase -> MagazineProfileStatus.SingleIssue(
            title = buttonTitle,
            price = price,
            isFree = isFreeIssueTextBold
        )
        is MagazineProfileState.Subscription -> MagazineProfileStatus.Subscription(
            title = subscriptionButtonText,
            // A free trial is the only offer the screen lays out apart from the regular price.
            hasOffer = if (priceAfterFreeTrial != null) true else null,
            regularPeriod = subscriptionPeriodText,
            offerPeriod = priceAfterFreeTrial,
            offerPrice = priceInfoText,
            regularPrice = subscriptionPrice,
            issuesCount = issueCountSubscription,
            oldPrice = secondaryPriceText,
            pricePerIssue = priceByMonth,
            disclaimerText = autorenewText
        )
        is MagazineProfileState.ReaderClause -> MagazineProfileStatus.ReaderClause(isUserLogged)
        is MagazineProfileState.Error -> MagazineProfileStatus.Error(
            errorType = when (errorType) {
                profilestate.ErrorType.Network -> ErrorType.Network
                // Payment and declined errors share the in-app error dialog; blocked billing shows
                // the billing-unavailable message.
                profilestate.ErrorType.Payment, profilestate.ErrorType.Declined -> ErrorType.GoogleIap
                profilestate.ErrorType.Blocked -> ErrorType.BillingUnavailable
                profilestate.ErrorType.Unavailable -> ErrorType.ItemUnavailable
                profilestate.ErrorType.Mobile -> ErrorType.ForbiddenDownload
                profilestate.ErrorType.Follow -> ErrorType.FollowPublication
                // Purchase and generic errors both show the retryable unexpected-error snackbar.
                profilestate.ErrorType.Purchase, profilestate.ErrorType.Generic -> ErrorType.Unexpected
                profilestate.ErrorType.Unknown -> ErrorType.Unknown
            },
            publicationId = publicationId,
            issueId = issueId
        )
    }

    /**
     * Each status is handled by exactly one branch, and each error type picks its own message or
     * dialog.
     */
    private fun render(status: MagazineProfileStatus) {
        when (status) {
            is MagazineProfileStatus.Loading -> showLoading(status.cancelable)
            is MagazineProfileStatus.Loaded -> hideLoading()
            is MagazineProfileStatus.SingleIssue -> setSingleIssue(status)
            is MagazineProfileStatus.Subscription -> setSubscription(status)
            is MagazineProfileStatus.ReaderClause -> setReaderClauseSubscription(status.isUserLogged)
            is MagazineProfileStatus.Error ->
                when (status.errorType) {
                    ErrorType.Unexpected -> onUnexpectedError()
                    ErrorType.Network -> onNetworkError()
                    ErrorType.GoogleIap -> showGoogleInAppError()
                    ErrorType.MagazineSubscription -> showMagazineSubscriptionError()
                    ErrorType.BillingUnavailable -> showBillingUnavailableError()
                    ErrorType.ItemAlreadyOwned -> showItemAlreadyOwnedError()
                    ErrorType.ItemUnavailable -> showItemUnavailableError()
                    ErrorType.Unknown -> onUnexpectedError()
                    ErrorType.ForbiddenDownload -> {
                        // Missing ids become 0 before they are handed to the dialog.
                        val publicationId = status.publicationId ?: 0
                        val issueId = status.issueId ?: 0
                        showForbiddenDownloadError(publicationId, issueId)
                    }
                    ErrorType.ItemUnavailable -> showItemUnavailableError()
                    ErrorType.FollowPublication -> showFollowPublicationError()
                }
        }
    }

    /**
     * Skipped while the activity is finishing, so no dialog is opened on a screen that is closing.
     */
    private fun showGoogleInAppError() {
        if (!isFinishing) {
            dialogNavigator.showDialog(StringRes.error_google_iap_description, StringRes.error_google_iap_title)
        }
    }

    /**
     * Each call creates and shows a new dialog under the same tag and replaces the stored
     * reference.
     */
    private fun showForbiddenDownloadError(publicationId: Int, issueId: Int) {
        forbiddenErrorDialog = ForbiddenDownloadDialogFragment.newInstance(
            publicationId,
            issueId
        ).also { it.show(supportFragmentManager, ForbiddenDownloadDialogFragment.TAG) }
    }

    /**
     * Shows the follow action as followed (filled icon) or not followed (empty icon), with the
     * matching accessibility label.
     */
    private fun CalnovoToolbar.updateFollowPublication(isFollowed: Boolean) {
        binding.toolbarActionFollowPublication.let {
            if (isFollowed) {
                it.setImageResource(DrawableIds.ic_follow_publication_filled)
                it.contentDescription = getString(StringRes.a11y_remove_from_favorites_button)
            } else {
                it.setImageResource(DrawableIds.ic_follow_publication_empty)
                it.contentDescription = getString(StringRes.a11y_add_to_favorites_button)
            }
        }
    }

    /**
     * Runs only for intents that carry an issue, through setInitialData. It wires the toolbar's
     * share and follow listeners back to this activity.
     */
    private fun setupToolbar(issueTitle: String?) {
        cylaDorActivity.cylaDorToolbar.apply {
            attachToActivity(this@CylaDorActivity)
            showHomeAsUp(true)
            showShareArticleToolbar(presenter.getHasShareOption())
            // The follow action is offered only when the app has the feature and the user is not
            // logged in.
            showFollowPublication(presenter.getHasFollowPublication() && !presenter.isUserLogged())
            // The icon starts as not followed until the presenter reports the real state through
            // followPublicationStatus.
            updateFollowPublication(false)
            setScreenTitle(issueTitle)
            // The toolbar's up arrow goes through onBackPressed, so deep-link launches open the
            // home screen there as well.
            setNavigationOnClickListener { onBackPressed() }
            setOnShareIconListener(this@CylaDorActivity)
            setOnFollowPublicationListener(this@CylaDorActivity)
        }
    }

    /**
     * A null title means no single-issue offer: the button and its price container are hidden and
     * the buttons shimmer is cleared.
     */
    private fun setSingleIssue(singleIssue: MagazineProfileStatus.SingleIssue) {
        singleIssue.title?.let { title ->
            cylaDorActivity.buttons.singleIssueButton.apply {
                this.show()
                text = title
                // The title is compared with the localized add-to-library text. When it matches,
                // the subscription views are hidden and the extra button is shown; it opens the
                // issue as if "read" had been chosen.
                if (title == this@CylaDorActivity.resources.getString(StringRes.add_library_button)) {
                    hideSubscriptionView()
                    cylaDorActivity.buttons.readAycrButton.show()
                    cylaDorActivity.buttons.readAycrButton.setOnClickListener {
                        presenter.getOnClickSingleIssueButton()(true)
                    }
                } else {
                    cylaDorActivity.buttons.readAycrButton.hide()
                }
                cylaDorActivity.buttons.singleIssueButton.setOnClickListener {
                    // The button passes true only when its title is the localized read text, and
                    // false for any other title.
                    if (title == getString(StringRes.read_button)) {
                        presenter.getOnClickSingleIssueButton()(true)
                    } else {
                        presenter.getOnClickSingleIssueButton()(false)
                    }
                }
                // The price row shows only for a non-null price on an issue not marked free. A
                // null isFree counts as not free.
                singleIssue.price?.let { price ->
                    if (singleIssue.isFree != true) {
                        cylaDorActivity.buttons.issuePriceContainer.show()
                        cylaDorActivity.buttons.singleIssuePrice.show()
                        cylaDorActivity.buttons.singleIssuePrice.text = price
                    } else {
                        cylaDorActivity.buttons.singleIssuePrice.hide()
                    }
                } ?: cylaDorActivity.buttons.singleIssuePrice.hide()

                // The VAT note is shown whenever hasVat is non-null, even when it is false.
                singleIssue.hasVat?.let {
                    with(cylaDorActivity.buttons.singleIssueVat) {
                        text = this@CylaDorActivity.resources.getString(StringRes.product_vat)
                        show()
                    }
                }
                cylaDorActivity.buttons.issuePriceContainer.invalidate()
                cylaDorActivity.buttons.singleIssueButton.invalidate()

                // Reader-clause apps never show subscription views next to a single-issue offer.
                if (presenter.isReaderClausedApp()) {
                    hideSubscriptionView()
                }

                // The order matters: the styles depend on which buttons are visible, and the
                // constraints depend on the same visibility.
                hideMagazineButtonsShimmer()
                reorderButtonsPriority()
                redrawSingleIssueButton()
                // The spoken label joins the button title and every TextView in the price
                // container. A "Buy" button with price text "2.99" reads "Buy. 2.99".
                text.let { titleText ->
                    cylaDorActivity.buttons.issuePriceContainer.let { priceWrapper ->
                        val accessibilityPrice =
                            mergeAccessibilityPrice(priceWrapper.children.toList())
                        contentDescription = "$titleText. $accessibilityPrice"
                    }
                }
            }
        } ?: run {
            hideMagazineButtonsShimmer()
            cylaDorActivity.buttons.issuePriceContainer.run {
                hide()
                cylaDorActivity.buttons.singleIssueButton.hide()
            }
        }
    }

    /**
     * Only tablets in landscape are re-constrained. With both the add-to-library and subscribe
     * buttons visible, the single-issue button takes the span from the parent start to the
     * guideline. If either is gone, it moves to the span from the guideline to the parent end. In
     * every other case the constraints are left unchanged.
     */
    private fun redrawSingleIssueButton() {
        with(cylaDorActivity) {
            val isTabletLandscape = this@CylaDorActivity.isTablet() &&
                UIUtilsSDK.isLandscape(this@CylaDorActivity)
            if (isTabletLandscape &&
                buttons.readAycrButton.isVisible() && buttons.subscribeButton.isVisible()
            ) {
                val constraintSet = ConstraintSet().apply {
                    // The current constraints are cloned first, so only the single-issue button's
                    // start and end links change when the set is applied.
                    clone(buttons.constraintRoot)
                    connect(
                        IdResources.single_issue_button,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    connect(
                        IdResources.single_issue_button,
                        ConstraintSet.END,
                        IdResources.buttons_guideline,
                        ConstraintSet.START,
                        0
                    )
                }
                constraintSet.applyTo(buttons.constraintRoot)
            } else if (this@CylaDorActivity.isTablet() &&
                UIUtilsSDK.isLandscape(this@CylaDorActivity) &&
                (buttons.readAycrButton.isGone() || buttons.subscribeButton.isGone())
            ) {
                val constraintSet = ConstraintSet().apply {
                    clone(buttons.constraintRoot)
                    connect(
                        IdResources.single_issue_button,
                        ConstraintSet.START,
                        IdResources.buttons_guideline,
                        ConstraintSet.START,
                        0
                    )
                    connect(
                        IdResources.single_issue_button,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                }
                constraintSet.applyTo(buttons.constraintRoot)
            }
        }
    }

    /**
     * With subscribe and add-to-library both visible, the single-issue button is filled. Otherwise
     * the subscribe button gets the button background and the single-issue button takes the
     * outlined style.
     */
    private fun reorderButtonsPriority() {
        with(cylaDorActivity) {
            if (!buttons.subscribeButton.isGone() && !buttons.readAycrButton.isGone()) {
                // Subscribe and Add Library
                changeSingleIssueButtonStyle(active = false)
            } else {
                buttons.subscribeButton.setBackgroundColor(getColor(ColorResources.buttonBackgroundColor))
                changeSingleIssueButtonStyle(active = true)
            }
        }
    }

    // active: outlined style with stroke and transparent background; otherwise filled button style.
    private fun changeSingleIssueButtonStyle(active: Boolean) {
        // Only a MaterialButton can be restyled here; any other button type is left as it is.
        cylaDorActivity.buttons.singleIssueButton.let {
            if (it is MaterialButton) {
                it.strokeWidth = if (active) {
                    it.resources.getDimension(UiDimens.button_stroke_width).toInt()
                } else {
                    0
                }
                // 0 is the fully transparent colour int, leaving only the stroke visible for the
                // outlined style.
                it.setBackgroundColor(if (active) 0 else getColor(ColorResources.buttonBackgroundColor))
                it.setTextColor(
                    getColor(
                        if (active) {
                            DesignColors.primaryTextColor
                        } else {
                            ColorResources.buttonTextColor
                        }
                    )
                )
            }
        }
    }

    /**
     * A null title hides all subscription views, relays out the buttons and returns from the whole
     * method. The return inside run leaves setSubscription because run is inline, so no price or
     * accessibility work happens.
     */
    private fun setSubscription(subscription: MagazineProfileStatus.Subscription) {
        subscription.title?.let { title ->
            cylaDorActivity.buttons.subscribeButton.apply {
                text = title
                show()
                setOnClickListener {
                    presenter.getOnClickSubscriptionButton()(campaignCode)
                }
            }
        } ?: run {
            hideSubscriptionView()
            reorderButtonsPriority()
            redrawSingleIssueButton()
            return
        }

        // Any non-null hasOffer selects the free-trial layout; toStatus produces either true or
        // null.
        subscription.hasOffer?.let {
            handleSubscriptionWithOffer(
                subscription.regularPeriod,
                subscription.offerPeriod,
                subscription.offerPrice,
                subscription.regularPrice
            )
        } ?: handleSubscriptionWithoutOffer(
            subscription.regularPrice,
            subscription.issuesCount,
            subscription.hasVat,
            subscription.oldPrice,
            subscription.pricePerIssue
        )

        // The disclaimer is shown when text is present and left as it was when the text is null.
        subscription.disclaimerText?.let {
            cylaDorActivity.buttons.disclaimerText.apply {
                text = it
                cylaDorActivity.buttons.disclaimerText.show()
            }
        }

        cylaDorActivity.buttons.run {
            subscribeButton.invalidate()
            subscribePriceWithOffer.invalidate()
            freeTrialLabel.invalidate()
            subscribePriceContainer.invalidate()
        }
        hideMagazineButtonsShimmer()
        reorderButtonsPriority()
        redrawSingleIssueButton()
        // Subscription views are hidden again whenever the add-to-library button shows (as
        // setSingleIssue does), after the buttons have already been laid out.
        if (!cylaDorActivity.buttons.readAycrButton.isGone()) {
            hideSubscriptionView()
        }
        cylaDorActivity.buttons.subscribeButton.run {
            val title = text
            val priceWrapper = cylaDorActivity.buttons.subscribePriceContainer
            // The price views depend on the layout variant. A ConstraintLayout gives its children;
            // a Flow lists referenced ids, which are looked up from the root, and ids with no view
            // are skipped.
            val viewList: List<View> = when (priceWrapper) {
                is ConstraintLayout -> {
                    priceWrapper.children.toList()
                }

                is Flow -> {
                    val referencedIds: IntArray = priceWrapper.referencedIds
                    val temp = arrayListOf<View>()
                    for (id in referencedIds.toList()) {
                        val view = cylaDorActivity.root.findViewById<View>(id)
                        if (view != null) {
                            temp.add(view)
                        }
                    }
                    temp
                }

                else -> return
            }

            val accessibilityPrice = mergeAccessibilityPrice(viewList)
            // The label reads as the button text followed by every price text, as in "Subscribe.
            // 4.99 / 12 issues".
            contentDescription = "$title. $accessibilityPrice"
        }
    }

    /**
     * Non-text views are dropped, and the remaining texts are joined with single spaces in view
     * order.
     */
    private fun mergeAccessibilityPrice(viewList: List<View>): String {
        return viewList.filterIsInstance<TextView>().joinToString(separator = " ") { it.text }
    }

    private fun handleSubscriptionWithOffer(
        regularPeriod: String?,
        offerPeriod: String?,
        offerPrice: String?,
        regularPrice: String?
    ) {
        cylaDorActivity.buttons.run {
            // The trial layout replaces the regular price container. The regular period and price
            // go on one line, and the trial period and its price on another.
            subscribeFreeTrialPriceContainer?.show()
            subscribePriceContainer.hide()
            subscribePriceWithOffer.run {
                text = regularPeriod.orEmpty()
                setTextViewWithSubstringBold(
                    regularPrice.orEmpty()
                )
                show()
            }
            // Without an offer period, the trial label keeps its earlier state.
            offerPeriod?.let {
                freeTrialLabel.run {
                    text = it
                    setTextViewWithSubstringBold(offerPrice.orEmpty())
                    show()
                }
            }
        }
    }

    private fun handleSubscriptionWithoutOffer(
        regularPrice: String?,
        issuesCount: Int?,
        hasVat: Boolean?,
        oldPrice: String?,
        pricePerIssue: String?
    ) {
        cylaDorActivity.buttons.run {
            // First resets the trial views, the description and the per-issue price, so a layout
            // left by an earlier offer status does not stay visible.
            subscribePriceContainer.show()
            subscribeFreeTrialPriceContainer?.hide()
            subscribePriceWithOffer.hide()
            freeTrialLabel.hide()
            subscribeDescription.hide()
            this.pricePerIssue.hide()
            subscribePrice.show()
            subscribePrice.text = regularPrice.orEmpty()
            issuesCount?.let {
                // The per-issue count and price appear only for a positive count. With a count of
                // 12 the description becomes "/ " plus the subscribe_description string formatted
                // with 12.
                if (it > 0) {
                    subscribeDescription.text = "/ ${getString(StringRes.subscribe_description, it)}"
                    subscribeDescription.show()

                    pricePerIssue?.let { price ->
                        this.pricePerIssue.text = price
                        this.pricePerIssue.show()
                    }
                }
            }
            // As in setSingleIssue, the VAT note shows for any non-null hasVat.
            hasVat?.let {
                with(subscribeVat) {
                    text = this@CylaDorActivity.resources.getString(StringRes.product_vat)
                    show()
                }
            }
            oldPrice?.let { strikethroughPrice ->
                subscribeOldPrice.run {
                    text = strikethroughPrice
                    // The strike-through flag is OR-ed into the existing paint flags, so other
                    // flags on the view are kept.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    show()
                    // When an old price is shown, the current price changes to the critical
                    // colour; otherwise its colour is not touched here.
                    subscribePrice.setTextColor(
                        ContextCompat.getColor(
                            this@CylaDorActivity,
                            UiColors.critical
                        )
                    )
                }
            }
        }
    }

    private fun makeTextViewResizable(textView: TextView, maxLines: Int) {
        val expandText = "... " + getString(StringRes.more_info_text) + "  "
        if (textView.tag == null) {
            textView.tag = textView.text
        }
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = textView.layout ?: return
                // Cut the text at the last allowed line and append the "more info" suffix
                if (maxLines > 0 && textView.lineCount > maxLines) {
                    val lineEndIndex = layout.getLineEnd(maxLines - 1)
                    val end = (lineEndIndex - expandText.length).coerceAtLeast(0)
                    textView.text = "${textView.text.subSequence(0, end)}$expandText"
                }
            }
        })
    }

    /**
     * Both placeholders are themed composables sized from the current window size class, and are
     * removed by setting empty content.
     */
    private fun showInfoShimmer() {
        cylaDorActivity.magazineInfoShimmer.setThemedContent {
            MagazineProfileInfoShimmer(rememberWindowSizeClass(this@CylaDorActivity))
        }
        cylaDorActivity.buttons.buttonsContainerShimmer.setThemedContent {
            MagazineProfileButtonsShimmer(rememberWindowSizeClass(this@CylaDorActivity))
        }
    }

    private fun hideMagazineInfoShimmer() {
        cylaDorActivity.magazineInfoShimmer.setContent { }
    }

    private fun hideMagazineButtonsShimmer() {
        cylaDorActivity.buttons.buttonsContainerShimmer.setContent { }
    }

    /**
     * Dismisses a DialogFragment already registered under the tag before a new one is shown with
     * that same tag.
     */
    private fun shouldRemovePrevFragmentInstance(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            (it as? DialogFragment)?.dismiss()
            supportFragmentManager.beginTransaction().run {
                remove(it)
                addToBackStack(null)
            }
        }
    }

    /**
     * Same retryable message as onUnexpectedError, but the snackbar stays until it is dismissed or
     * its action is used.
     */
    fun showMagazineSubscriptionError() {
        showErrorWithAction(StringIds.unexpected_error, Snackbar.LENGTH_INDEFINITE)
    }

    override fun showMagazineSubscriptionOptions(
        issueDetail: IssueDetail,
        subscriptionState: ValidationState,
        productIdentifier: String?
    ) {
        // A new dialog replaces the stored one on each call, and it is shown only if it is not
        // already added.
        multisubscriptionDialog = MultisubscriptionDialogFragment.newInstance(
            issueDetail,
            issueDetail.publicationId,
            subscriptionState,
            productIdentifier
        )
        multisubscriptionDialog?.let {
            if (!it.isAdded) {
                it.show(supportFragmentManager, MultisubscriptionDialogFragment.TAG)
            }
        }
    }

    /**
     * Reuses the subscribe button for the reader-app action, with text chosen by the login state.
     * The text also becomes the accessibility label.
     */
    private fun setReaderClauseSubscription(isUserLogged: Boolean) {
        hideMagazineButtonsShimmer()
        cylaDorActivity.buttons.subscribeButton.apply {
            show()
            text = getString(
                if (isUserLogged) {
                    StringRes.issue_profile_readerapp_cta
                } else {
                    StringRes.issue_profile_readerapp_signin_cta
                }
            )
            contentDescription = text
            setOnClickListener { presenter.onClickReaderClauseButton() }
        }
    }

    /**
     * The three list placeholders stay until the matching hide methods clear them.
     */
    override fun showShimmers() {
        cylaDorActivity.recommendationsShimmerView.setThemedContent {
            HorizontalIssuesShimmer(rememberWindowSizeClass(this@CylaDorActivity))
        }
        cylaDorActivity.issuesListShimmerView.setThemedContent {
            HorizontalIssuesShimmer(rememberWindowSizeClass(this@CylaDorActivity))
        }
        cylaDorActivity.tocListShimmerView.setThemedContent {
            MagazineProfileTocShimmer()
        }
    }

    private fun showSnackbar(message: String) {
        // createSnackbar may return null, in which case nothing is shown.
        createSnackbar(message)?.show()
    }

    /**
     * Retry requests the issue detail again using the same intent data as the first load.
     */
    private fun showErrorWithAction(messageResource: Int, duration: Int = Snackbar.LENGTH_LONG) {
        createSnackbar(
            getString(messageResource),
            duration
        )?.setAction(getString(StringIds.retry)) {
            getIssueDetail()
        }?.show()
    }

    /**
     * Confirms the add-to-library with a toast and marks this activity's result OK for its caller.
     */
    override fun confirmMagazineCheckout() {
        Toast.makeText(
            this,
            StringRes.add_library_success,
            Toast.LENGTH_SHORT
        ).show()
        setResult(Activity.RESULT_OK)
    }

    fun trackScreen(vararg params: String) {
        val map = HashMap<String, String>()
        // The publication and issue ids are added only when the intent carried an issue.
        issueViewFromIntent?.let {
            map[getString(StringRes.an_param_publication_id)] = it.publicationId.toString()
            map[getString(StringRes.an_param_issue_id)] = it.issueId.toString()
        }
        AnalyticsManager.trackScreen(
            getString(StringRes.an_shop),
            getString(StringRes.an_issue_profile),
            map
        )
    }

    /**
     * The two factories fill the extras read by the Bundle helpers below. The issue-based one sets
     * EXTRA_ISSUE_VIEW, and the publication-based one sets EXTRA_PUBLICATION_ID, which
     * getIssueDetail uses only when no issue is present.
     */
    companion object {
        private const val EXTRA_ISSUE_VIEW = "ISSUE_VIEW"
        private const val EXTRA_OPEN_READER = "OPEN_READER"
        private const val EXTRA_CAMPAIGN_CODE = "CAMPAIGN_CODE"
        private const val EXTRA_AN_EVENT_OPEN_ISSUE_SOURCE_SCREEN_VALUE = "AN_EVENT_OPEN_ISSUE_SOURCE_SCREEN_VALUE"
        private const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        private const val EXTRA_ORIGIN = "ORIGIN"
        const val REQUEST_CODE_FEATURED_ARTICLES = 1002
        const val REQUEST_CODE_MAGAZINE_PROFILE = 1011

        /**
         * Optional arguments that are null are not written, so the Bundle readers fall back to
         * null or false.
         */
        fun getCallingIntent(
            context: Context,
            issue: Issue,
            sourceScreen: String? = null,
            campaignCode: String? = null,
            isDeepLink: Boolean = false,
            openReader: Boolean? = null,
            origin: String? = null
        ) = Intent(context, CylaDorActivity::class.java).apply {
            putExtra(EXTRA_ISSUE_VIEW, issue)
            campaignCode?.also {
                putExtra(EXTRA_CAMPAIGN_CODE, it)
            }
            sourceScreen?.also {
                putExtra(EXTRA_AN_EVENT_OPEN_ISSUE_SOURCE_SCREEN_VALUE, it)
            }
            // The deep-link key is a literal shared by both factories and isDeepLink, so the three
            // must stay identical.
            putExtra("IS_DEEPLINK", isDeepLink)
            openReader?.also {
                putExtra(EXTRA_OPEN_READER, it)
            }
            origin?.also {
                putExtra(EXTRA_ORIGIN, it)
            }
        }

        fun getCallingIntent(
            context: Context,
            publicationId: Int,
            sourceScreen: String,
            isDeepLink: Boolean
        ) = Intent(context, CylaDorActivity::class.java).apply {
            putExtra(EXTRA_AN_EVENT_OPEN_ISSUE_SOURCE_SCREEN_VALUE, sourceScreen)
            putExtra("IS_DEEPLINK", isDeepLink)
            putExtra(EXTRA_PUBLICATION_ID, publicationId)
        }

        private fun Bundle.getIssue(): Issue? = getParcelable(EXTRA_ISSUE_VIEW)

        private fun Bundle.getCampaignCode(): String? = getString(EXTRA_CAMPAIGN_CODE)

        /**
         * Bundle.getInt returns 0 when the key is missing.
         */
        private fun Bundle.getPublicationId(): Int = getInt(EXTRA_PUBLICATION_ID)

        /**
         * Missing means false, so the reader is opened automatically only when a caller asked for
         * it.
         */
        private fun Bundle.getOpenReader(): Boolean = getBoolean(EXTRA_OPEN_READER, false)

        private fun Bundle.getOrigin(): String? = getString(EXTRA_ORIGIN)

        private fun Bundle.isDeepLink(): Boolean = getBoolean("IS_DEEPLINK", false)
    }
}
