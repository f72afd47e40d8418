/*
 * A closed set of choices from an issue's options sheet; every choice but Archive carries no data
 * and is a singleton, while two Archive values are equal exactly when their archived flags match.
 */
package com.calnovo.app.library.presentation.components

/**
 * What the user picked in the options sheet of a library issue.
 */
sealed class IssueOptionAction {
    data object Read : IssueOptionAction()
    data object ViewArticleList : IssueOptionAction()
    data object Download : IssueOptionAction()
    data object RemoveDownload : IssueOptionAction()

    /** [archived] is the state the issue should end in: true archives it, false unarchives it. */
    data class Archive(val archived: Boolean) : IssueOptionAction()
    data object RemoveFromLibrary : IssueOptionAction()
    data object MagazineDetails : IssueOptionAction()
}
