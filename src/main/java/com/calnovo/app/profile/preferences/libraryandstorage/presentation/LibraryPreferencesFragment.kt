/*
 * Fragment for library and storage preferences, hosting a Compose screen in a vertically scrolling
 * column. The screen shows a sync action row, an auto-download switch that appears only when the
 * view model allows it, and an auto-delete dropdown. Every row reads its values from
 * LibraryStoragePreferencesViewModel and sends clicks, toggles and selections back to that view
 * model's handlers.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.profile.preferences.main.presentation.components.DropdownPreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.PreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import app.styles.createComposeView
import com.calnovo.app.R.string as StringRes

class LibraryPreferencesFragment : LibraryPreferencesBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            LibraryPreferencesScreen()
        }
    }
}

@Composable
private fun LibraryPreferencesScreen() {
    val viewModel: LibraryStoragePreferencesViewModel = viewModel()
    // The scroll modifier keeps every row reachable when the column is taller than the screen.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Action-only row: it shows no current value and only forwards clicks to
        // onLibrarySyncClick.
        PreferenceItemRow(
            title = stringResource(StringRes.profile_preferences_library_sync_title),
            subtitle = stringResource(StringRes.profile_preferences_library_sync_description),
            onClick = viewModel::onLibrarySyncClick
        )
        // When showAutoDownload is false, the switch is not composed, so this screen cannot call
        // onAutomaticDownloadIssuesChange.
        if (viewModel.showAutoDownload) {
            SwitchPreferenceItemRow(
                title = stringResource(StringRes.profile_preferences_library_autodownload_title),
                subtitle = stringResource(StringRes.profile_preferences_library_autodownload_description),
                checked = viewModel.automaticallyDownloadIssues,
                onChange = viewModel::onAutomaticDownloadIssuesChange
            )
        }
        // Options and the current selection both come from the view model. A choice goes to
        // onAutoDeleteDownloadOptionSelected, and the row reflects it only through
        // autoDeleteDownloadsValue.
        DropdownPreferenceItemRow(
            title = stringResource(StringRes.profile_preferences_library_delete_downloads_title),
            subtitle = stringResource(StringRes.profile_preferences_library_delete_downloads_description),
            items = viewModel.autoDeleteDownloadsOptions,
            selected = viewModel.autoDeleteDownloadsValue,
            onChange = viewModel::onAutoDeleteDownloadOptionSelected
        )
    }
}
