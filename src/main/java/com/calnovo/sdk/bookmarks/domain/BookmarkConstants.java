/*
 * Holds the shared string type tags and integer status codes for bookmarks, plus one shared
 * instance.
 */
package com.calnovo.sdk.bookmarks.domain;

/**
 * Common constants for Bookmarks.
 */
public final class BookmarkConstants {

    public static final BookmarkConstants INSTANCE = new BookmarkConstants();

    public static final String TYPE_PDF = "PDF";
    /**
     * Story bookmarks use the tag value TEXT, not STORY.
     */
    public static final String TYPE_STORY = "TEXT";
    public static final int STATUS_DELETED = 0;
    public static final int STATUS_ACTIVE = 1;

    private BookmarkConstants() {
    }
}
