/*
 * Single callback that receives the chapter index of a PDF bookmark clicked in a dialog.
 */
package com.calnovo.sdk.reader.presentation.custom;

public interface OnClickPdfToBookmarkItemListener {
    void onPdfBookmarkFromDialogClicked(int chapterIndex);
}
