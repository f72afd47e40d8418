/*
 * Domain form of an issue together with its stories, each carrying its ads.
 */
package com.calnovo.sdk.base.data.db.features.issue

import com.calnovo.sdk.base.data.db.features.story.StoryAndAds

internal data class IssueWithStoriesAndAds(
    val issue: Issue,
    val stories: List<StoryAndAds>
)
