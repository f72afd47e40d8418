/*
 * Declares story-image access: blocking insert and URL lookup calls, plus suspending lookup and
 * delete calls that take a Continuation and return Object, following Kotlin's suspend convention.
 */
package com.calnovo.sdk.base.data.db.features.storyimage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StoryImageDao {

    void insertBlocking(StoryImageEntity storyImageEntity);

    void insertAllBlocking(List<StoryImageEntity> storyImageEntity);

    List<StoryImageEntity> getByImageUrlBlocking(int issueId, int storyId, String imageUrl);

    Object getByStoryId(int issueId, int storyId, Continuation<? super List<StoryImageEntity>> continuation);

    Object deleteById(int id, Continuation<? super Unit> continuation);
}
