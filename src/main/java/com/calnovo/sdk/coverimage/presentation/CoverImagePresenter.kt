/*
 * Loads the saved reader theme and passes it, together with the cover item, to the view, which is
 * the fragment itself.
 */
package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.coverimage.domain.CoverImageInteractor
import javax.inject.Inject

internal class CoverImagePresenter @Inject constructor(
    private val interactor: CoverImageInteractor,
    private val view: CoverImageContract.View
) : CoverImageContract.ViewActions {
    override fun loadImage(cover: CoverImageViewItem) {
        val readerTheme = interactor.getReaderThemeFromPreferences()
        // Runs synchronously on the caller's thread, so the view must already have its binding.
        view.loadImage(cover, readerTheme)
    }
}
