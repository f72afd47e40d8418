package com.calnovo.sdk.howtonavigate.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.sdk.R
import com.calnovo.sdk.howtonavigate.presentation.components.HowToNavigateItemRow
import app.styles.AppTheme

@Composable
private fun HowToNavigateScreen(
    useReaderColors: Boolean,
    goBack: () -> Unit,
) {
    // The view model is scoped by Hilt to the current owner, so its init analytics event fires
    // once per owner, not once per recomposition.
    val viewModel = hiltViewModel<HowToNavigateViewModel>()

    // The screen is built once as a lambda so both theme branches below render the same tree and
    // differ only in colors.
    val content: @Composable () -> Unit = {

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.zsdk_navigation_title)) },
                    navigationIcon = {
                        IconButton(onClick = goBack) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = stringResource(R.string.zsdk_back),
                            )
                        }
                    },
                    backgroundColor = AppTheme.colors.topBar,
                    elevation = 2.dp,
                )
            }
        ) {
            // The scaffold padding is not applied to the list
            LazyColumn {

                // Each option is a triple of title string, description string and drawable
                // resource ids, in that order.
                items(viewModel.options) { option ->
                    HowToNavigateItemRow(
                        title = stringResource(id = option.first),
                        description = stringResource(id = option.second),
                        imageRes = painterResource(id = option.third),
                    )
                }
            }
        }
    }

    // With reader colors the screen follows the reader's current theme; otherwise the default app
    // colors apply.
    if (useReaderColors) {
        val readerColor = viewModel.readerColors
        AppTheme(
            calnovoColors = readerColor.calnovoColors,
            content = content,
        )
    } else {
        AppTheme(content = content)
    }
}
