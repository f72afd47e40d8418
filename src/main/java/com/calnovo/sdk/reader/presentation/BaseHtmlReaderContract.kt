/*
 * Contract between the HTML reader screen and its presenter. The presenter drives the screen
 * through View: it sets the title, loads saved text-tool preferences, applies font and theme
 * changes and reports analytics. The View sends user actions back through Presenter, passing both
 * the old and the new value for font and theme changes.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

interface BaseHtmlReaderContract {

	interface View : BaseReaderViewContract {

		fun setTitle(publicationName: String, issueName: String)

		fun loadTextToolsPreferences(
			fontSize: ReaderFontSize,
			readerTheme: ReaderTheme,
			screenBrightness: Int
		)

		fun changeFontSize(fontSize: ReaderFontSize)

		fun changeThemeMode(readerMode: ReaderTheme)

		fun trackOnTextToolsClicked()

		/**
		 * Read-only for the presenter; during onReaderThemeChanged it still holds the previous
		 * theme.
		 */
		val currentReaderTheme: ReaderTheme

		fun trackChangeFontSize(
			publicationId: Int,
			issueId: Int,
			storyId: Int,
			url: String?,
			oldValue: ReaderFontSize,
			newValue: ReaderFontSize
		)

		/**
		 * articleName defaults to null, so callers may omit it.
		 */
		fun trackChangeMode(
			publicationId: Int,
			issueId: Int,
			storyId: Int,
			oldValue: ReaderTheme,
			newValue: ReaderTheme,
			articleName: String? = null
		)

		fun getStory(): StoryViewItem?
		fun loadStories(viewItems: List<BaseStoryViewItem>)

	}

	interface Presenter {

		fun onFontSizeChanged(previousFontSize: ReaderFontSize, updatedFontSize: ReaderFontSize)

		fun onTextToSpeechClicked()

		fun onTextToolsClicked()

		fun onReaderThemeChanged(oldTheme: ReaderTheme, updateTheme: ReaderTheme)

		fun saveScreenBrightnessValue(screenBrightnessValue: Int)

		fun loadViewMode()
	}
}
