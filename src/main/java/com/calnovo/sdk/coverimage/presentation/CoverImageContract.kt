/*
 * Declares the two sides of the cover screen: its actions receive only a cover, while the view's
 * loadImage also takes the reader theme to draw with.
 */
package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.texttools.presentation.ReaderTheme

internal interface CoverImageContract {
    interface View {
        /**
         * Shows the cover on a background that matches the reader theme.
         */
        fun loadImage(cover: CoverImageViewItem, readerTheme: ReaderTheme)
    }

    interface ViewActions {
        fun loadImage(cover: CoverImageViewItem)
    }
}
