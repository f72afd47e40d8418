/*
 * Parcelable story item for the thank-you page; it passes its publication, issue and story ids
 * unchanged to BaseStoryViewItem.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThankYouViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int
) : BaseStoryViewItem(
    _publicationId,
    _issueId,
    _storyId
)
