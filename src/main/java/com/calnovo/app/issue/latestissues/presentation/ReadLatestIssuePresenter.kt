/*
 * Actions the read-latest-issue dialog asks of its presenter, plus lifecycle and task cancellation
 * from the base presenter contract.
 */
package com.calnovo.app.issue.latestissues.presentation

import app.issue.IssueDetail
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter

interface ReadLatestIssuePresenter : Presenter {
    override fun onDestroy()
    fun cancelTask(task: CoroutineTask)
    fun navigateToReadLatestIssue(issueDetail: IssueDetail)
    fun navigateToBackHome()
}
