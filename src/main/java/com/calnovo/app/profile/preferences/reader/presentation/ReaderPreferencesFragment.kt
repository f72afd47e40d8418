/*
 * Shows a Compose screen with two reader preference rows: a switch for thumbnail navigation and a
 * dropdown for the reading mode. Each row reads its current value from ReaderPreferencesViewModel
 * and passes user changes back through method references, so the view model is where a change is
 * saved and the shown state is updated.
 */
package com.calnovo.app.profile.preferences.reader.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as StringRes
import app.styles.createComposeView
import com.calnovo.app.profile.preferences.main.presentation.components.DropdownPreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReaderPreferencesFragment : ReaderPreferencesFragmentBase() {

    /**
     * Builds the whole UI as a compose view and inflates no layout, so inflater and container are
     * not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(content = { ReaderPreferencesScreen() })
}

/**
 * By default the view model comes from viewModel(), which is scoped to the surrounding owner, so
 * the same instance survives recomposition.
 */
@Composable
fun ReaderPreferencesScreen(preferencesViewModel: ReaderPreferencesViewModel = viewModel()) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        // checked reads Compose state, so the switch redraws once onThumbnailNavigationChange
        // stores the new value.
        SwitchPreferenceItemRow(
            title = stringResource(StringRes.profile_preferences_reader_thumbnail_title),
            subtitle = stringResource(StringRes.profile_preferences_peader_thumbnail_description),
            checked = preferencesViewModel.thumbnailNavigation,
            onChange = preferencesViewModel::onThumbnailNavigationChange
        )

        // items maps each option key to its label; selected must be one of those keys for the
        // dropdown to show a match.
        DropdownPreferenceItemRow(
            title = stringResource(StringRes.profile_preferences_reader_reading_mode_title),
            subtitle = stringResource(StringRes.profile_preferences_reader_reading_mode_description),
            items = preferencesViewModel.readModeOptions,
            selected = preferencesViewModel.readMode,
            onChange = preferencesViewModel::onReadModeOptionSelected
        )
    }
}
