package com.calnovo.sdk.bookmarks.domain;

/**
 * Represents an exception on bookmark processing.
 */
public final class BookmarkException extends Throwable {

    /**
     * Extends Throwable rather than Exception, so catch (Exception e) does not catch it.
     */
    public BookmarkException() {
        super("Bookmark couldn't be processed");
    }
}
