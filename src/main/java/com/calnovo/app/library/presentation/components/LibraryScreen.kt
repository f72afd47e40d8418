/*
 * Picks what the library tab shows. It starts from the magazines view model's sync state, and once
 * the library is synced it uses the root view model's view state. Syncing, unlogged and error
 * cases get full-screen placeholders. A synced library gets either a magazines-only scaffold or a
 * tabbed magazines-and-articles scaffold. Both scaffolds use a collapsing toolbar, a back handler
 * that leaves edit mode, and the magazines dialogs. In the tabbed scaffold, the selected tab
 * decides which view model supplies the toolbar and the snackbar host.
 */
package com.calnovo.app.library.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.components.collapsingtoolbar.CollapsingToolbarScaffold
import com.calnovo.app.base.presentation.components.collapsingtoolbar.ScrollStrategy
import com.calnovo.app.base.presentation.components.collapsingtoolbar.rememberCollapsingToolbarScaffoldState
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountScreen
import kotlinx.coroutines.launch
import app.archive.SyncState
import com.calnovo.app.base.presentation.extension.findActivity

/**
 * The root view model's state is collected only inside the Synced branch, so it is not observed
 * while syncing, failing or logged out.
 */
@Composable
fun LibraryScreen(
    rootViewModel: LibraryRootViewModel,
    magazinesViewModel: LibraryMagazinesViewModel,
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean,
) {
  when (val syncState = magazinesViewModel.syncState) {
    // Idle draws nothing, so the tab stays blank until a sync starts or ends.
    SyncState.Idle -> Unit
    SyncState.Syncing -> LibrarySyncingScreen(
      isInBottomBarFirstPosition = isInBottomBarFirstPosition,
    )

    is SyncState.Error, is SyncState.NotLoggedIn -> {
      // This splits the merged branch. Only the Unlogged subtype of NotLoggedIn gets the welcome
      // screen. Any other NotLoggedIn subtype and every Error show the generic error screen, whose
      // retry calls syncLibrary again.
      when (syncState) {
        is SyncState.NotLoggedIn.Unlogged -> {
          LibraryUnloggedScreen(
            windowSize = windowSize,
            isInBottomBarFirstPosition = isInBottomBarFirstPosition,
          )
        }

        else -> UnexpectedErrorScreen(
          onRetry = magazinesViewModel::syncLibrary,
        )
      }
    }

    is SyncState.Synced -> {
      // Loading is drawn with the same welcome screen as the unlogged case, and Hidden falls back
      // to the magazines-only layout.
      when (val state = rootViewModel.state.collectAsState().value) {
        is LibraryRootViewModel.ViewState.Loading -> LibraryUnloggedScreen(
          windowSize = windowSize,
          isInBottomBarFirstPosition = isInBottomBarFirstPosition,
        )

        is LibraryRootViewModel.ViewState.Hidden -> LibraryMagazinesScreen(
          viewModel = magazinesViewModel,
          windowSize = windowSize,
          isInBottomBarFirstPosition = isInBottomBarFirstPosition,
        )

        is LibraryRootViewModel.ViewState.MagazinesAndArticles -> {
          // viewModel() with no key returns the LibraryArticlesViewModel held by the current
          // ViewModelStoreOwner. It is created the first time this branch is composed and reused
          // on later recompositions.
          val articlesViewModel: LibraryArticlesViewModel = viewModel()
          LibraryMagazinesAndArticlesScreen(
            state = state,
            magazinesViewModel = magazinesViewModel,
            articlesViewModel = articlesViewModel,
            windowSize = windowSize,
            isInBottomBarFirstPosition = isInBottomBarFirstPosition,
            onTabSelected = rootViewModel::onTabSelected,
          )
        }
      }
    }
    // The archive's states (Empty, ArchiveResult) share this class but never reach the library.
    else -> Unit
  }
}

/**
 * The library's own top bar is passed as the trailing content of the welcome screen. onBack is
 * empty, so that screen's back action does nothing here.
 */
@Composable
private fun LibraryUnloggedScreen(
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean,
) {
  val context = LocalContext.current
  WelcomeAccountScreen(
    windowSize = windowSize,
    onBack = { },
    onLoginSuccess = {
      (context.findActivity() as? HomeActivity)?.onLoginDone()
    },
  ) {
    LibraryUnloggedTopBar(
      isInBottomBarFirstPosition = isInBottomBarFirstPosition,
    )
  }
}

@Composable
fun LibraryMagazinesScreen(
    viewModel: LibraryMagazinesViewModel,
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean,
) {
  val editMode = viewModel.editMode
  // The handler is enabled only in edit mode, so back first leaves edit mode. Outside edit mode,
  // back goes on to handlers further out.
  BackHandler(enabled = editMode) {
    viewModel.toggleEditMode()
  }
  CollapsingToolbarScaffold(
    modifier = Modifier,
    state = rememberCollapsingToolbarScaffoldState(),
    scrollStrategy = ScrollStrategy.EnterAlways,
    snackbarHost = {
      SnackbarHostWithWindowSize(
        hostState = viewModel.snackbarState,
        windowSize = windowSize,
      )
    },
    toolbar = {
      LibraryMagazinesTopContent(
        viewModel = viewModel,
        isInBottomBarFirstPosition = isInBottomBarFirstPosition,
      )
    },
    body = {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // In this layout the tab list and the selected index both come from the magazines view
        // model, and clicks go to its onTabSelected.
        if (viewModel.showTabs) {
          Surface(elevation = 2.dp) {
            LibraryTabs(
              tabs = viewModel.tabsState.tabs,
              selectedIndex = viewModel.selectedTabIndex,
              windowSize = windowSize,
              onTabClick = viewModel::onTabSelected,
            )
          }
        }
        LibraryPager(
          viewModel = viewModel,
          windowSize = windowSize,
          paddingValues = PaddingValues(0.dp),
        )
      }
    },
  )
  // Dialogs are composed after the scaffold, so they draw over it.
  LibraryDialogs(
    viewModel = viewModel,
    windowSize = windowSize,
  )
}

@Composable
private fun LibraryMagazinesAndArticlesScreen(
    state: LibraryRootViewModel.ViewState.MagazinesAndArticles,
    magazinesViewModel: LibraryMagazinesViewModel,
    articlesViewModel: LibraryArticlesViewModel,
    windowSize: WindowSize,
    isInBottomBarFirstPosition: Boolean,
    onTabSelected: (Int) -> Unit,
) {
  // Edit mode is tracked only by the magazines view model. Back leaves magazines edit mode even
  // while the articles tab is selected.
  val editMode = magazinesViewModel.editMode
  BackHandler(enabled = editMode) {
    magazinesViewModel.toggleEditMode()
  }
  val coroutineScope = rememberCoroutineScope()
  CollapsingToolbarScaffold(
    modifier = Modifier,
    state = rememberCollapsingToolbarScaffoldState(),
    scrollStrategy = ScrollStrategy.EnterAlways,
    snackbarHost = {
      when (state.selectedTab?.id) {
        LibraryTabId.V2.Magazines -> SnackbarHostWithWindowSize(
          hostState = magazinesViewModel.snackbarState,
          windowSize = windowSize,
        )

        LibraryTabId.V2.Articles -> SnackbarHostWithWindowSize(
          hostState = articlesViewModel.snackbarState,
          windowSize = windowSize,
        )

        else -> Unit
      }
    },
    toolbar = {
      when (state.selectedTab?.id) {
        LibraryTabId.V2.Magazines -> LibraryMagazinesTopContent(
          viewModel = magazinesViewModel,
          isInBottomBarFirstPosition = isInBottomBarFirstPosition,
        )

        LibraryTabId.V2.Articles -> LibraryArticlesTopContent(
          viewModel = articlesViewModel,
          isInBottomBarFirstPosition = isInBottomBarFirstPosition,
        )

        else -> Unit
      }
    },
    body = {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Whether tabs show still depends on the magazines view model, while the tab list and
        // selected index come from the root state.
        if (magazinesViewModel.showTabs) {
          Surface(elevation = 2.dp) {
            LibraryTabs(
              tabs = state.tabs,
              selectedIndex = state.selectedTabIndex,
              windowSize = windowSize,
              onTabClick = { index ->
                coroutineScope.launch {
                  onTabSelected(index)
                }
              },
            )
          }
        }
        LibraryPagerV2(
          state = state,
          magazinesViewModel = magazinesViewModel,
          articlesViewModel = articlesViewModel,
          windowSize = windowSize,
          paddingValues = PaddingValues(0.dp),
          onTabSelected = onTabSelected,
        )
      }
    },
  )
  // Only the magazines dialogs are shown; the articles view model adds no dialogs here.
  LibraryDialogs(
    viewModel = magazinesViewModel,
    windowSize = windowSize,
  )
}
