package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

internal interface BaseHtmlReaderContract {

	interface View : BaseReaderViewContract {

		/**
		 * Implementations may show only part of the title.
		 */
		fun setTitle(storeName: String, issueName: String)

		fun loadTextToolsPreferences(
			savedFontSize: ReaderFontSize,
			savedTheme: ReaderTheme,
			savedScreenBrightnessValue: Int
		)

		fun changeFontSize(newFontSize: ReaderFontSize)

		fun changeThemeMode(newReaderTheme: ReaderTheme)

		fun trackOnTextToolsClicked()

		val currentReaderTheme: ReaderTheme

		fun trackChangeFontSize(
			storeId: Int,
			issueId: Int,
			articleId: Int,
			articleName: String?,
			previousFontSize: ReaderFontSize,
			currentFontSize: ReaderFontSize
		)

		fun trackChangeMode(
			storeId: Int,
			issueId: Int,
			articleId: Int,
			previousViewMode: ReaderTheme,
			currentViewMode: ReaderTheme,
			articleName: String? = null
		)

		fun getStory(): StoryViewItem
		fun loadStories(stories: List<BaseStoryViewItem>)

	}

	interface Presenter {

		/**
		 * Both the previous and new values are passed so the change can be tracked.
		 */
		fun onFontSizeChanged(previousFontSize: ReaderFontSize, updatedFontSize: ReaderFontSize)

		fun onTextToSpeechClicked()

		fun onTextToolsClicked()

		fun onReaderThemeChanged(oldTheme: ReaderTheme, updateTheme: ReaderTheme)

		fun saveScreenBrightnessValue(screenBrightnessValue: Int)

		/**
		 * Called on every resume of the activity, so the view mode is reloaded each time the
		 * reader returns to the foreground.
		 */
		fun loadViewMode()
	}
}
