/*
 * Defines the fixed set of actions a library item can trigger; only archiving carries data (a
 * flag), and the rest are parameterless singletons.
 */
package com.calnovo.app.library.presentation.components

sealed class LibraryItemAction {
    data class Archive(val archived: Boolean) : LibraryItemAction()
    object UnarchiveAction : LibraryItemAction()
    object ShareAction : LibraryItemAction()
    object DeleteAction : LibraryItemAction()
    object OpenAction : LibraryItemAction()
    object DownloadAction : LibraryItemAction()
    object RenameAction : LibraryItemAction()
}
