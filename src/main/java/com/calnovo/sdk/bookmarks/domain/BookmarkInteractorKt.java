package com.calnovo.sdk.bookmarks.domain;

/**
 * Contains the delay and the sync page size used when processing bookmarks.
 */
public final class BookmarkInteractorKt {

    /**
     * The bulk delay is in milliseconds, so 5000 means five seconds.
     */
    private static final long BULK_DELAY = 5000;
    /**
     * At most 100 bookmarks are asked for per sync page.
     */
    private static final int SYNC_PAGE_SIZE = 100;
}
