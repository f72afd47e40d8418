/*
 * Fragment whose view is a Compose tree with a single switch row for downloading over mobile data.
 * The switch shows the view model's downloadUsingCellular state. Each toggle goes to
 * onDownloadUsingCellularChange, which saves and assigns the new value so that the row recomposes
 * to show it.
 */
package com.calnovo.app.profile.preferences.download.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import app.styles.createComposeView
import com.calnovo.app.R.string as StringRes

class DownloadPreferencesFragment : DownloadPreferencesBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            DownloadPreferencesScreen()
        }
    }
}

@Composable
private fun DownloadPreferencesScreen() {
    // Takes the instance held by the current ViewModelStoreOwner, so recomposition reuses the same
    // view model and its state.
    val viewModel: DownloadPreferencesViewModel = viewModel()
    Column {
        // The switch has no state of its own. The checked value changes only after the view model
        // accepts the toggle and updates downloadUsingCellular.
        SwitchPreferenceItemRow(
            title = stringResource(StringRes.profile_preferences_download_mobile_data_title),
            subtitle = stringResource(StringRes.profile_preferences_download_mobile_data_description),
            checked = viewModel.downloadUsingCellular,
            onChange = viewModel::onDownloadUsingCellularChange
        )
    }
}
