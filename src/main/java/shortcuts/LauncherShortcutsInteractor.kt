/*
 * Forwards shortcut work to the last-read-issue handler: recording an issue by publication and
 * issue id, and clearing it.
 */
package shortcuts

import app.shortcut.LastReadIssueHandler
import javax.inject.Inject

/**
 * The launcher shortcuts of the app: the last issue read.
 */
class LauncherShortcutsInteractor @Inject constructor(
    private val lastReadIssueHandler: LastReadIssueHandler,
) {
    fun setLastReadIssue(publicationId: Int, issueId: Int) =
        lastReadIssueHandler.setLastReadIssue(publicationId, issueId)

    /**
     * Removes every shortcut, e.g. when the user signs out.
     */
    fun clearAllShortcuts() = lastReadIssueHandler.clearLastReadIssue()
}
