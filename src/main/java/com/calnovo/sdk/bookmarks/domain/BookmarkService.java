/*
 * Declares the remote bookmark operations: fetch, upload and delete. Each is written in Kotlin's
 * suspend-function form, with a Continuation as the last parameter and an Object return that
 * carries either the result or a suspension marker.
 */
package com.calnovo.sdk.bookmarks.domain;

import com.calnovo.core.domain.exception.CalnovoException;
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto;
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark;
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Common interface to manage the Bookmarks interaction with the catalogue.
 */
public interface BookmarkService {

    /**
     * Fetches one page of bookmarks for the given date. The list is delivered through the
     * continuation.
     */
    Object getBookmarks(
        Date dateTime,
        int page,
        Continuation<? super List<BookmarkDto>> continuation) throws CalnovoException;

    Object putBookmarks(
        List<? extends StoryBookmark> storyBookmarks,
        List<? extends PdfBookmark> pdfBookmarks,
        Continuation<? super Unit> continuation) throws CalnovoException;

    Object deleteBookmarks(
        List<String> bookmarkIds,
        Continuation<? super Unit> continuation) throws CalnovoException;
}
