/*
 * Renders the do-not-sell preference as a switch and sends changes to the view model.
 * PrivacyDataScreen collects the view model's state with lifecycle awareness and passes it, with
 * the change handler, to the stateless PrivacyDataContent, which draws the switch only once a
 * success value exists. Turning the switch on forwards true at once. Turning it off opens a
 * confirmation dialog and forwards false only when the user confirms. The preview feeds a fixed
 * loaded state and a no-op handler.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.styles.AppTheme
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.Dialog
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor
import com.calnovo.core.domain.interactor.state.LoadingState

@Composable
fun PrivacyDataContent(
    state: LoadingState<PrivacyDataInteractor.DoNotSellState, Throwable>,
    onSwitchClick: (Boolean) -> Unit,
) {
    // Dialog visibility is local UI state kept across recompositions; remember, not
    // rememberSaveable, holds it, so it is not restored after a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    Scaffold {
        // While loading or after an error there is no success value, so the scaffold stays empty
        // and no spinner or error is drawn.
        state.success?.let { data ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SwitchPreferenceItemRow(
                    title = stringResource(R.string.profile_preferences_privacyanddata_donotsell_title),
                    subtitle = stringResource(R.string.profile_preferences_privacyanddata_donotsell_description),
                    checked = data.doNotSellMyData,
                    onChange = { checked ->
                        // Switching the option off needs confirmation first
                        if (checked) {
                            onSwitchClick(true)
                        } else {
                            showDialog = true
                        }
                    },
                )

                if (showDialog) {
                    // Confirm sends false and hides the dialog; dismiss only hides it, so the
                    // stored value stays true.
                    Dialog(
                        title = stringResource(R.string.profile_preferences_privacyanddata_donotsell_popup_title),
                        message = stringResource(R.string.profile_preferences_privacyanddata_donotsell_popup_description),
                        confirmButtonText = stringResource(R.string.profile_preferences_privacyanddata_donotsell_popup_yes),
                        dismissButtonText = stringResource(R.string.profile_preferences_privacyanddata_donotsell_popup_no),
                        onConfirm = {
                            onSwitchClick(false)
                            showDialog = false
                        },
                        onDismiss = {
                            showDialog = false
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun PrivacyDataScreen() {
    val model: PrivacyDataViewModel = hiltViewModel()
    val state by model.state.collectAsStateWithLifecycle()

    PrivacyDataContent(
        state = state,
        onSwitchClick = model::onDoNotSellMyDataChange,
    )
}

@Preview
@Composable
fun PrivacyDataScreenPrev() {
    AppTheme {
        PrivacyDataContent(
            state = LoadingState(success = PrivacyDataInteractor.DoNotSellState(true)),
            onSwitchClick = {},
        )
    }
}
