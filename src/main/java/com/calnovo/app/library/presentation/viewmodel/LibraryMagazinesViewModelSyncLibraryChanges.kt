package com.calnovo.app.library.presentation.viewmodel

import app.archive.SyncState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the sync states produced by [SyncLibraryInteractor] into the given collector.
 *
 * @param collector downstream flow collector that receives sync updates.
 * @param value upstream value; not used.
 */
internal suspend fun LibraryMagazinesViewModel.syncLibraryChanges(
    collector: FlowCollector<SyncState>,
    value: Any?,
) {
    // Suspends until the sync flow completes, forwarding every state downstream in order.
    collector.emitAll(syncLibraryInteractor.syncLibrary())
}
