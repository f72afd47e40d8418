/*
 * Shows ExploreViewAllScreen as its own activity, with an ExploreViewModel scoped to it and the
 * current window size class. It is started with the intent from getCallingIntent, and both the
 * screen's back action and system back go through onBackPressed.
 */
package com.calnovo.app.explore.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.styles.setActivityContent

@AndroidEntryPoint
class ExploreViewAllActivity : ExploreViewAllActivityBase() {
    private val viewModel: ExploreViewModel by viewModels()

    companion object {
        // The cast means ExploreTab must be Parcelable, or this throws ClassCastException at run
        // time.
        fun getCallingIntent(context: Context, exploreTab: ExploreTab): Intent {
            return Intent(context, ExploreViewAllActivity::class.java)
                .apply { putExtra("EXPLORE_TAB", exploreTab as android.os.Parcelable) }
        }
    }

    override fun onBackPressed() {
        // An enabled dispatcher callback gets the back press through super; with none, the
        // activity simply finishes.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            val rememberWindowSizeClass = rememberWindowSizeClass()
            ExploreViewAllScreen(
                viewModel = viewModel,
                windowSize = rememberWindowSizeClass,
                onBack = ::onBackPressed
            )
        }
    }
}
