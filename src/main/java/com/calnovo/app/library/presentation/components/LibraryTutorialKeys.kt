/*
 * Keys that name library tutorials. LibraryTutorials matches on these keys.
 */
package com.calnovo.app.library.presentation.components

enum class LibraryTutorialKeys {
    IssueCardActions,
}
