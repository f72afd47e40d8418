/*
 * Saved-article events from another screen make the presenter refreshToc for the intent's issue;
 * same-screen events are ignored.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.sdk.base.presentation.events.Event

private fun CylaDorActivity.handleSavedArticleEvent(
    event: Event.SavedArticleEvent
) {
    if (event.sourceScreen != sourceScreen) {
        issueViewFromIntent?.let { presenter.refreshToc(it.issueId, it.publicationId) }
    }
}
