/*
 * Shows the first queued storefront dialog whenever this composes, then calls confirmDialogShown
 * on the view model with that dialog. The display itself goes through a DialogNavigator built from
 * the hosting activity.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontDialog
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.app.base.presentation.extension.findActivity
import navigation.DialogNavigator

@Composable
fun StorefrontDialogs(
    viewModel: StorefrontViewModel
) {
    // When no dialog is pending, nothing is shown and no confirmation is sent.
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    val context = LocalContext.current
    val activity = findActivity(context) as AppCompatActivity
    // Keyed on the activity, so the same navigator is reused until the activity instance changes.
    val dialogNavigator = remember(activity) {
        DialogNavigator(activity)
    }

    when (dialog) {
        is StorefrontDialog.AlreadySubscribed -> {
            dialogNavigator.show(StringRes.already_subscribed_dialog)
        }
    }

    viewModel.confirmDialogShown(dialog)
}
