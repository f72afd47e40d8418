/*
 * Hosts the table of contents for one issue. The activity gets a Hilt-provided TocListViewModel
 * and sets Compose content with a toolbar, a window-size-aware snackbar host and the article list.
 * The list's clicks, saves and refreshes are forwarded to the view model. Callers build the launch
 * intent with getCallingIntent, which stores the issue id, publication id and source screen as
 * extras. Both the system back press and the toolbar back action call finish.
 */
package com.calnovo.app.issue.toc.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.setActivityContent
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issue.toc.presentation.components.TocListContent
import com.calnovo.app.issue.toc.presentation.components.TocListToolbar
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TocListActivity : TocListInjectableActivity() {

    private val viewModel: TocListViewModel by viewModels()

    /**
     * The also block runs after super.onCreate returns, so the content is set only after the base
     * activity has finished its setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setActivityContent {
            // The window size class is passed down for the snackbar host, and finish is passed as
            // the single back action.
            TocListScreen(viewModel, windowSize = rememberWindowSizeClass(), ::finish)
        }
    }

    companion object {
        /**
         * This is the fallback that issueId and publicationId return when their extra is missing.
         */
        private const val DEFAULT_VALUE = -1

        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"

        private val Bundle.issueId get() = getInt(EXTRA_ISSUE_ID, DEFAULT_VALUE)
        private val Bundle.publicationId get() = getInt(EXTRA_PUBLICATION_ID, DEFAULT_VALUE)
        /**
         * Returns an empty string when the key is absent, which keeps the property non-null.
         */
        private val Bundle.sourceScreen: String get() = getString(EXTRA_SOURCE_SCREEN, "")

        /**
         * The extra keys written here are the same constants the Bundle readers above look up.
         */
        fun getCallingIntent(
            context: Context,
            issueId: Int,
            publicationId: Int,
            sourceScreen: String
        ): Intent {
            return Intent(
                context,
                TocListActivity::class.java
            ).also {
                it.putExtra(EXTRA_ISSUE_ID, issueId)
                it.putExtra(EXTRA_PUBLICATION_ID, publicationId)
                it.putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            }
        }
    }
}

@Composable
private fun TocListScreen(viewModel: TocListViewModel, windowSize: WindowSize, goBack: () -> Unit) {
    // Routes the system back press through the same goBack as the toolbar, so both close the
    // activity.
    BackHandler(onBack = goBack)

    Scaffold(
        topBar = { TocListToolbar(title = stringResource(StringRes.in_this_issue_title), goBack = goBack) },
        snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) }
    ) {
        // The view model's state and saved ids are passed in as they are, and each user action
        // goes to a view model method reference.
        TocListContent(
            state = viewModel.state,
            savedArticleIds = viewModel.savedArticleIds,
            onArticleClick = viewModel::onTocStoryClick,
            onSaveArticleClick = viewModel::onSaveArticleClick,
            onRefreshList = viewModel::refreshList
        )
    }
}
