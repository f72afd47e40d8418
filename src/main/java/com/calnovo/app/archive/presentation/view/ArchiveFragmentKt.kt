/*
 * Builds the archive screen from one ArchiveViewModel that drives every part of the layout. A
 * Scaffold holds the top bar and a snackbar host fed from the view model's snackbar state, and its
 * body holds the issue grid. A bottom sheet appears over the grid only while the view model has a
 * selected issue. The loading dialog and the other archive dialogs come after the Scaffold, so
 * they draw over it, and their visibility also comes from the view model.
 */
package com.calnovo.app.archive.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.archive.presentation.components.ArchiveBottomSheet
import com.calnovo.app.archive.presentation.components.ArchiveDialogs
import com.calnovo.app.archive.presentation.components.ArchiveGrid
import com.calnovo.app.archive.presentation.components.ArchiveTopBar
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun ArchiveScreen(
    isInBottomBarFirstPosition: Boolean,
    hasUpAction: Boolean,
    onUpClick: () -> Unit,
    windowSize: WindowSize
) {
    // Scoped to the nearest ViewModelStoreOwner, so recomposition reuses one instance and every
    // child below shares it.
    val vm = viewModel<ArchiveViewModel>()

    Scaffold(
        topBar = {
            ArchiveTopBar(
                showUpIcon = hasUpAction,
                enabled = isInBottomBarFirstPosition,
                onUpClick = onUpClick,
                vm = vm
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(vm.snackbarState, windowSize)
        }
    ) {
        Column {
            Box {
                ArchiveGrid(vm, windowSize)
                // The sheet stays in composition only while selectedIssue is non-null;
                // onDismissRequest is the view model's path for closing it.
                vm.selectedIssue?.let {
                    ArchiveBottomSheet(
                        windowSize = windowSize,
                        issue = it,
                        onDismissRequest = vm::onDismissRequest,
                        onReadIssueClick = { vm.onReadIssueClick(it) },
                        onViewTocClick = { vm.onViewTocClick(it) }
                    )
                }
            }
        }
    }

    // This shows only while isLoading is true and hides again on the next recomposition after it
    // turns false.
    if (vm.isLoading) {
        LoadingDialog()
    }
    // ArchiveDialogs gets the whole view model and works out from its state which dialog, if any,
    // to show.
    ArchiveDialogs(vm)
}
