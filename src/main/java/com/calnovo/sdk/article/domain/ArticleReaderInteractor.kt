/*
 * Stores and reads the reader's display settings through UserRepository, and clears the article
 * files that ArticleInteractor writes. Font size and theme are saved as their value field and
 * mapped back to typed values when read. Brightness is passed through as a plain Int.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import javax.inject.Inject

internal class ArticleReaderInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * Clears every stored full article and every stored preview, not a single article, by emptying
     * both directories.
     */
    fun deleteArticle() {
        fileSystemRepository.deleteDirectoryContents(fileSystemRepository.articleDir)
        fileSystemRepository.deleteDirectoryContents(fileSystemRepository.previewArticleDir)
    }

    /**
     * The stored raw value is mapped back to a ReaderFontSize by getReaderFontSize, which mirrors
     * the value saved in saveFontSizeOnPreferences.
     */
    fun getFontSizeFromPreferences(): ReaderFontSize = getReaderFontSize(userRepository.getReaderFontSize())

    fun getReaderScreenBrightnessFromPreferences(): Int = userRepository.getReaderScreenBrightness()

    fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(userRepository.getReaderTheme())

    fun saveFontSizeOnPreferences(fontSize: ReaderFontSize) {
        userRepository.setReaderFontSize(fontSize.value)
    }

    fun saveReaderThemeOnPreferences(viewMode: ReaderTheme) {
        userRepository.setReaderTheme(viewMode.value)
    }

    fun saveScreenBrightnessOnPreferences(readerScreenBrightness: Int) {
        // No range check is applied here; the Int is stored as given.
        userRepository.setReaderScreenBrightness(readerScreenBrightness)
    }
}
