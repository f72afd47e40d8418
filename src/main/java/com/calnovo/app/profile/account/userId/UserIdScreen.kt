/*
 * Renders the user ID from UserIdViewModel as the title of one profile row.
 */
package com.calnovo.app.profile.account.userId

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow

@Composable
internal fun UserIdScreen() {
    // Because userId is Compose state, the row recomposes when it changes.
    val viewModel: UserIdViewModel = viewModel()
    Column {
        ProfileItemRow(
            title = viewModel.userId
        )
    }
}
