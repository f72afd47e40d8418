/*
 * Interface through which the fragment component injects BookmarkPdfPageDialogFragment.
 */
package com.calnovo.sdk.bookmarks.presentation;

public interface BookmarkPdfPageDialogFragment_GeneratedInjector {
  void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment);
}
