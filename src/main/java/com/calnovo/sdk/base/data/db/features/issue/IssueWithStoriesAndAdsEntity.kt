/*
 * Room relation that loads one issue with every story and every ad sharing its issueId.
 * IssueMapper then regroups the flat ad list under the stories by storyId.
 */
package com.calnovo.sdk.base.data.db.features.issue

import androidx.room.Embedded
import androidx.room.Relation
import com.calnovo.sdk.base.data.db.features.ads.AdEntity
import com.calnovo.sdk.base.data.db.features.story.StoryEntity

internal data class IssueWithStoriesAndAdsEntity(
    @Embedded
    val issue: IssueEntity,
    @Relation(
        parentColumn = "issueId",
        entityColumn = "issueId"
    )
    val stories: List<StoryEntity>,
    @Relation(
        parentColumn = "issueId",
        entityColumn = "issueId"
    )
    val ads: List<AdEntity>
)
