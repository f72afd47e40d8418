/*
 * Reads one `IssueDetail` from saved state and flattens it into plain fields for the screen, logs
 * a screen view when it is created, and on a category tap logs the tap and opens that category's
 * issue list. `getBundle` builds the argument bundle under the same key that `getIssueDetail`
 * reads.
 */
package com.calnovo.app.issue.moreinfo.presentation

import app.analytics.more.MoreScreenTracker
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import app.issue.IssueDetail
import javax.inject.Inject
import app.model.Category

class IssueMoreInfoViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val issueMoreInfoAnalytics: MoreScreenTracker,
    private val issueListNavigator: IssueListNavigator,
) : ViewModel() {
    companion object {
        const val EXTRA_ISSUE_DETAIL = "ISSUE_DETAIL"
        const val REQUEST_CODE_ISSUE_MORE_INFO = 1019

        private fun getIssueDetail(savedState: SavedStateHandle) = savedState.get<IssueDetail>(EXTRA_ISSUE_DETAIL)

        fun getBundle(issueDetail: IssueDetail) =
            Bundle().apply {
                putParcelable(EXTRA_ISSUE_DETAIL, issueDetail)
            }
    }

    /**
     * This is null when the key is absent, and every field below then falls back to an empty
     * string, null or 0.
     */
    val issueDetail: IssueDetail? = getIssueDetail(savedState)
    val publicationName: String = issueDetail?.publicationName.orEmpty()
    val issueName: String = issueDetail?.issueName.orEmpty()
    /**
     * Only the first category is used: for categories [A, B], the screen shows A.
     */
    val category: Category? = issueDetail?.categories?.firstOrNull()
    val categoryId: Int = category?.id ?: 0
    val categoryName: String = category?.name.orEmpty()
    val issueDescription: String = issueDetail?.issueDescription.orEmpty()
    val country: String = issueDetail?.country.orEmpty()
    val language: String = issueDetail?.language.orEmpty()
    val publisher: String = issueDetail?.publisher.orEmpty()

    /**
     * Kotlin runs this block after the property initializers above it because it is declared after
     * them, so `issueDetail` is already set when the screen is tracked.
     */
    init {
        trackScreen()
    }

    private fun navigateToIssueCategory(
        categoryId: Int,
        categoryName: String,
    ) {
        issueListNavigator.navigateToCategoryIssueList(categoryId, categoryName)
    }

    private fun trackEventClickCategoryIssueProfile(
        publicationId: String,
        issueId: String,
        categoryId: String,
    ) {
        issueMoreInfoAnalytics.trackEventClickCategoryIssueProfile(publicationId, issueId, categoryId)
    }

    /**
     * This does nothing when `issueDetail` is null. Otherwise it logs the ids as strings before
     * navigating.
     */
    fun onClickIssueCategory() {
        issueDetail?.let {
            trackEventClickCategoryIssueProfile(
                it.publicationId.toString(),
                it.issueId.toString(),
                categoryId.toString(),
            )
            navigateToIssueCategory(categoryId, categoryName)
        }
    }

    fun trackScreen() {
        issueDetail?.let {
            issueMoreInfoAnalytics.trackScreen(it.publicationId.toString(), it.issueId.toString())
        }
    }
}
