/*
 * Hilt fragment-scope module for the story ad screen: it binds the presenter as the view actions
 * and casts the hosting fragment to the view contract.
 */
package com.calnovo.sdk.story.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.story.presentation.StoryAdViewContract
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class StoryAdModule {
	@Binds
	abstract fun bindPresenter(presenter: StoryAdViewPresenter): StoryAdViewContract.ViewActions
	
	companion object {
		/**
		 * The cast fails at injection time if the fragment does not implement
		 * StoryAdViewContract.View.
		 */
		@Provides
		fun provideView(fragment: Fragment): StoryAdViewContract.View = fragment as StoryAdViewContract.View
	}
}
