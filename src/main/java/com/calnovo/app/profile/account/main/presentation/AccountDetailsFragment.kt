/*
 * Shows the account details screen: the fragment builds a Compose view, computes the window size
 * from its activity and passes it to both the snackbar host and the parental gate dialog. Row
 * clicks go to AccountViewModel2. The delete row appears only while allowDeleteAccount is true.
 * The dialog is shown while showParentalGateDialog is true. Cancelling or passing the gate clears
 * that flag, and only a passed gate calls onParentalGateAnswerSuccess.
 */
package com.calnovo.app.profile.account.main.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.parental_gate.presentation.dialog.ParentalGateDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import app.styles.createComposeView

@Composable
private fun AccountDetailsScreen(windowSize: WindowSize) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so repeated
    // compositions reuse the same view model and its flags.
    val viewModel: AccountViewModel2 = viewModel()
    Scaffold(
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize
            )
        }
    ) {
        Column() {
            ProfileItemRow(title = stringResource(id = StringRes.profile_account_userid), onClick = viewModel::onUserIdClick)
            if (viewModel.allowDeleteAccount) ProfileItemRow(
                title = stringResource(id = StringRes.profile_account_delete_user),
                onClick = viewModel::onDeleteAccountClick
            )
        }
        if (viewModel.showParentalGateDialog) {
            ParentalGateDialog(
                windowSize = windowSize,
                onCancelClick = { viewModel.showParentalGateDialog = false },
                onAnswerSuccess = {
                    viewModel.showParentalGateDialog = false
                    viewModel.onParentalGateAnswerSuccess()
                }
            )
        }
    }
}

class AccountDetailsFragment : AccountDetailsHiltFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        AccountDetailsScreen(
            windowSize = rememberWindowSizeClass(requireActivity())
        )
    }
}
