/*
 * Parcelable cover item passed through fragment arguments: the story ids go to the base item, and
 * the local path is tried before the network path.
 */
package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CoverImageViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int,
    var localPath: String?,
    var networkPath: String?
) : BaseStoryViewItem(_publicationId, _issueId, _storyId)
