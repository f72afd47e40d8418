/*
 * Shows the account settings screen as Compose content inside a Fragment. The fragment builds a
 * compose view that hosts AccountScreen. The screen reads visibility flags, text and snackbar
 * state from AccountViewModel and sends every click back to that view model's handlers. Signing
 * out has two steps: the view model raises showLogOutConfirmationDialog, and only the dialog's
 * confirm button calls onSignOutConfirmationClick.
 */
package com.calnovo.app.profile.account.main.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.resources.AuthStringIds
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@Composable
private fun AccountScreen(windowSize: WindowSize) {

    // The view model comes from the composition's ViewModelStoreOwner, so recomposition reuses the
    // same instance and its state.
    val vm: AccountViewModel = viewModel()

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {

        Column {

            // This row has no click handler, so it only displays the email when the view model
            // allows it.
            if (vm.showEmail) {
                ProfileItemRow(
                    title = vm.email,
                    iconRes = DrawableResources.ic_account
                )
            }

            // Account details and sign out are always listed; the rows between them depend on view
            // model flags.
            ProfileItemRow(
                title = stringResource(StringRes.profile_account_account_details),
                onClick = vm::onAccountDetailsClick
            )

            if (vm.showChangePassword) {
                ProfileItemRow(
                    title = stringResource(AuthStringIds.profile_account_changepassword),
                    onClick = vm::onChangePasswordClick
                )
            }

            if (vm.showManageDevices) {
                ProfileItemRow(
                    title = stringResource(StringRes.profile_account_managedevices),
                    onClick = vm::onManageDevicesClick
                )
            }

            ProfileItemRow(
                title = stringResource(StringRes.profile_account_signout),
                iconRes = DrawableResources.ic_logout,
                onClick = vm::onSignOutClick
            )
        }

        if (vm.showLogOutConfirmationDialog) {
            // Tapping outside the dialog and pressing Cancel call the same dismiss handler, so
            // both close it without signing out.
            AlertDialog(
                onDismissRequest = vm::onDismissLogOutConfirmationDialog,
                buttons = {
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = vm::onDismissLogOutConfirmationDialog) {
                            Text(text = stringResource(StringRes.common_cancel))
                        }
                        TextButton(onClick = vm::onSignOutConfirmationClick) {
                            Text(text =stringResource(StringRes.profile_account_logout_dialog_logout))
                        }
                    }
                },
                text = {
                    Text(text = stringResource(StringRes.profile_account_logout_dialog_title))
                }
            )
        }
    }

    // The loading dialog is drawn after the Scaffold whenever isLoading is true, on top of the
    // account rows.
    if (vm.isLoading) LoadingDialog()
}

/**
 * Hilt needs this annotation to inject into the fragment through its AccountHiltFragment base.
 */
@AndroidEntryPoint
class AccountFragment : AccountHiltFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // The window size class comes from the hosting activity and is passed down to size the
            // snackbar host.
            AccountScreen(windowSize = rememberWindowSizeClass(requireActivity()))
        }
    }
}
