/*
 * Hilt fragment-scope module that supplies the story view contract by casting the hosting fragment
 * to StoryViewFragment, so injection into any other fragment fails with a cast error.
 */
package com.calnovo.sdk.story.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.story.presentation.StoryViewContract
import com.calnovo.sdk.story.presentation.StoryViewFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class StoryModule {
    @Provides
    fun provideView(fragment: Fragment): StoryViewContract.View =
        fragment as StoryViewFragment
}
