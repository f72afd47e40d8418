/*
 * Returns an action that sets showBars to false and ignores its value, so the upstream filter
 * decides when.
 */
package com.calnovo.sdk.reader.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress("LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
internal fun BarsVisibilityUpdater(
    viewModel: PdfReaderViewModel,
): suspend (Boolean) -> Unit = { _ ->
    viewModel.showBars = false
}
