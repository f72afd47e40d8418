/*
 * Lists the download states; getEntries exposes them as a list in declaration order, built once
 * from values().
 */
package com.calnovo.sdk.downloader.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStatus {

    DOWNLOADING,
    PAUSED,
    ERROR,
    DOWNLOADED,
    NOT_DOWNLOADED,
    NOT_ALLOWED,
    ;

    public static EnumEntries<DownloadStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
