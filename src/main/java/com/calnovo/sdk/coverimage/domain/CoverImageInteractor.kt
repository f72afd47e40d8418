/*
 * Supplies the reader theme saved in the user repository to the presenter.
 */
package com.calnovo.sdk.coverimage.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import javax.inject.Inject

internal class CoverImageInteractor @Inject constructor(private val userRepository: UserRepository) {

    /**
     * Reads the stored theme from the repository and turns it into a ReaderTheme through the
     * getReaderTheme extension.
     */
    fun getReaderThemeFromPreferences(): ReaderTheme = userRepository.getReaderTheme().getReaderTheme()
}
