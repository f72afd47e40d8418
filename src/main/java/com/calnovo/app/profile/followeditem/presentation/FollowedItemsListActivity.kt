/*
 * Hosts the followed-items Compose screen. When results 1000 or 1001 come back from launched
 * activities, it refreshes the list and flags the view model. On finish it returns RESULT_OK if
 * that flag is set.
 */
package com.calnovo.app.profile.followeditem.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.paging.compose.LazyPagingItems
import app.model.Issue
import app.styles.setActivityContent
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class FollowedItemsListActivity : FollowedItemsListActivityBase() {

    private val viewModel by viewModels<FollowedItemsListViewModel>()
    /**
     * Stays null until something assigns it. While null, onActivityResult skips the refresh but
     * still marks the result.
     */
    var pagingItems: LazyPagingItems<Issue>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            val windowSize = rememberWindowSizeClass(this@FollowedItemsListActivity)
            FollowedItemsListScreen(
                viewModel = viewModel,
                windowSize = windowSize,
                goBack = { onBackPressed() }
            )
        }
    }

    override fun finish() {
        // Must be set before super.finish so the caller receives it.
        if (viewModel.resultOk) setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1000 || resultCode == 1001) {
            pagingItems?.refresh()
            viewModel.markResultOk()
        }
    }

    override fun onBackPressed() {
        // Enabled callbacks are run through the default back handling. Otherwise the overridden
        // finish runs, so the result code is still set.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

}
