/*
 * Shows the account's signed-in devices and lets the user sign out the other ones. DevicesScreen
 * reads the DevicesViewModel state and shows a loading screen, the device list or an error screen
 * with retry. In the list, the current device comes first and each other device gets a sign-out
 * action that calls onSignOutClick. While signingOutDevice is non-null, a confirmation dialog is
 * shown whose confirm and dismiss go back to the view model. DevicesFragment hosts the screen in a
 * Compose view, and the preview draws the same layout from fixed sample data.
 */
package com.calnovo.app.profile.account.devices.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel.UiState
import com.calnovo.app.profile.account.devices.presentation.components.DeviceHeader
import com.calnovo.app.profile.account.devices.presentation.components.DeviceItem
import com.calnovo.app.profile.account.devices.presentation.components.DeviceSignOutDialog
import com.calnovo.app.R as SR
import app.styles.AppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.styles.createComposeView

/**
 * Defines the Devices Screen with its ViewModel.
 */
@Composable
fun DevicesScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // keeps reusing the same view model.
    val viewModel: DevicesViewModel = viewModel()

    Scaffold {
        // Capturing the state in a local val lets each branch smart-cast, so the Content branch
        // can read maxDevices, myDevice and otherDevices directly.
        when (val state = viewModel.state) {
            is UiState.Loading -> LoadingScreen()
            is UiState.Content -> {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
                ) {
                    // One item holds the intro, the current device and both headers, so they
                    // scroll together with the rows below; maxDevices fills the intro's format
                    // argument.
                    item {
                        Text(
                            text = stringResource(SR.string.device_limit_intro, state.maxDevices),
                            style = AppTheme.typography.bodyMedium
                        )

                        DeviceHeader(
                            text = stringResource(SR.string.device_limit_this_device),
                            modifier = Modifier.padding(top = 36.dp)
                        )
                        // The current device row has no divider and, unlike the rows below, gets
                        // no sign-out callback.
                        DeviceItem(device = state.myDevice, showDivider = false)

                        // The header's count is the list size, so three other devices show a count
                        // of 3.
                        DeviceHeader(
                            text = stringResource(SR.string.device_limit_other_devices, state.otherDevices.size),
                            modifier = Modifier.padding(top = 24.dp)
                        )
                    }

                    // Each row's lambda captures its own device, so onSignOutClick receives the
                    // device of the row that was tapped.
                    items(state.otherDevices) { device ->
                        DeviceItem(
                            device = device,
                            showDivider = true,
                            onSignOut = { viewModel.onSignOutClick(device) }
                        )
                    }
                }

                // This is the dialog shown when user tries to sign out of a device.
                viewModel.signingOutDevice?.let { device ->
                    DeviceSignOutDialog(
                        device = device,
                        onConfirm = viewModel::onConfirmSignOutClick,
                        onDismiss = viewModel::onDismissSignOutClick
                    )
                }
            }
            is UiState.Error -> UnexpectedErrorScreen(onRetry = viewModel::load)
        }
    }
}

/**
 * Mirrors the Content branch without a view model, using the fixed counts 5 and 4 in place of the
 * state values.
 */
@Preview
@Composable
private fun PreviewDevicesScreen() {
    AppTheme {
        Scaffold {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
            ) {
                item {
                    Text(
                        text = stringResource(SR.string.device_limit_intro, 5),
                        style = AppTheme.typography.bodyMedium
                    )

                    DeviceHeader(
                        text = stringResource(SR.string.device_limit_this_device),
                        modifier = Modifier.padding(top = 36.dp)
                    )
                    DeviceItem(
                        device = device1,
                        showDivider = false
                    )

                    DeviceHeader(
                        text = stringResource(SR.string.device_limit_other_devices, 4),
                        modifier = Modifier.padding(top = 24.dp)
                    )
                }

                // Rows are built by index here, where the real screen passes the list to items.
                items(otherDevices.size) { index ->
                    val device = otherDevices[index]
                    DeviceItem(
                        device = device,
                        showDivider = true,
                        onSignOut = { }
                    )
                }
            }
            // Drawn unconditionally so the preview shows the dialog above the list, whereas the
            // screen shows it only while a device is being signed out.
            DeviceSignOutDialog(
                device = device1,
                onConfirm = { },
                onDismiss = { }
            )
        }
    }
}

@AndroidEntryPoint
class DevicesFragment : DevicesHiltFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // No arguments are passed, because DevicesScreen gets its own view model.
        DevicesScreen()
    }
}
