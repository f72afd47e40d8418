/*
 * Enumerates three auto-delete choices, never, week and month, with a cached entries list returned
 * by getEntries.
 */
package com.calnovo.sdk.texttools.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoDeleteMode {

    NEVER,

    WEEK,

    MONTH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AutoDeleteMode> getEntries() {
        return $ENTRIES;
    }
}
