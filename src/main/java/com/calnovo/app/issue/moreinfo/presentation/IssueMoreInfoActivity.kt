/*
 * Hosts a compose screen with extra details about an issue. The IssueDetail travels in intent
 * extras built by IssueMoreInfoViewModel.getBundle. The view model comes from viewModels, and the
 * screen's back action calls onBackPressed.
 */
package com.calnovo.app.issue.moreinfo.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.issue.IssueDetail
import app.styles.setActivityContent

class IssueMoreInfoActivity : IssueMoreInfoBaseActivity() {

    private val viewModel by viewModels<IssueMoreInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            IssueMoreInfoScreen(
                viewModel = viewModel,
                goBack = ::onBackPressed
            )
        }
    }

    companion object {
        fun getCallingIntent(context: Context, issueDetail: IssueDetail): Intent {
            return Intent(context, IssueMoreInfoActivity::class.java).apply {
                putExtras(IssueMoreInfoViewModel.getBundle(issueDetail))
            }
        }
    }
}
