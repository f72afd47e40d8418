/*
 * Compose screen that lists cydenexes from CydenexSelectorViewModel, marks the current one, and
 * lets the user pick another or pull down to reload. The activity gives the screen the current
 * window size class and routes its back arrow through onBackPressed. When the screen closes,
 * finish reports RESULT_OK only if the view model recorded a change. When the view model holds an
 * error state, the list is replaced by a no-network or unexpected-error screen with a retry
 * action.
 */
package com.calnovo.app.profile.newsstandselector.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import app.styles.setActivityContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.ErrorState
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.newsstandselector.presentation.components.CydenexSelectorRow
import app.styles.AppTheme

class CydenexSelectorActivity : CydenexSelectorBaseActivity() {

  /**
   * viewModels scopes the view model to this activity, so its state, including cydenexChanged,
   * survives configuration changes.
   */
  private val viewModel by viewModels<CydenexSelectorViewModel>()

  /**
   * Setting the result in finish covers the toolbar arrow, system back and any other finish call
   * alike; setResult must run before super.finish for the caller to receive it.
   */
  override fun finish() {
    if (viewModel.cydenexChanged) {
      setResult(Activity.RESULT_OK)
    }
    super.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setActivityContent {
      val windowSizeClass = rememberWindowSizeClass()

      CydenexSelectorScreen(
        viewModel,
        { onBackPressed() },
        windowSizeClass
      )
    }
  }

  companion object {
    fun getCallingIntent(context: Context): Intent = Intent(
      context,
      CydenexSelectorActivity::class.java
    )
  }
}

@Composable
private fun CydenexSelectorScreen(
    vm: CydenexSelectorViewModel,
    onBack: () -> Unit,
    windowSize: WindowSize
) {
    // The scaffold uses the view model's snackbar state, so messages the view model posts appear
    // here, laid out for the given window size.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState),
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize)
        },
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.cydenex_selector_title))
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = AppTheme.colors.topBarBackground,
                elevation = 2.dp
            )
        }
    ) {
        // The refresh wraps both the list and the error screens, so a pull-down calls
        // loadNewsstands in either state; the spinner follows vm.isRefreshing.
        SwipeRefresh(
            state = rememberSwipeRefreshState(vm.isRefreshing),
            onRefresh = vm::loadNewsstands,
            modifier = Modifier.fillMaxSize()
        ) {
            // vm.errorScreen is bound to a local here so the is-branches can smart-cast it and
            // reach retryAction; null means there is no error and the list is shown.
            when (val errorScreen = vm.errorScreen) {
                null -> LazyColumn {
                    // A row is marked selected when its cydenex equals the current one; an empty
                    // list shows no rows and no placeholder.
                    items(vm.newsstandsList) { cydenex ->
                        CydenexSelectorRow(
                            cydenex,
                            vm.currentCydenex == cydenex,
                            { vm.onCydenexClick(cydenex) }
                        )
                    }
                }

                is ErrorState.NoNetworkConnection -> NoNetworkConnectionScreen(errorScreen.retryAction)
                is ErrorState.UnexpectedError -> UnexpectedErrorScreen(errorScreen.retryAction)
            }
        }
    }
}
