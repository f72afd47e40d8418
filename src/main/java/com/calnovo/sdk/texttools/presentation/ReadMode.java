/*
 * Enumerates the two read modes, PDF and TEXT. Each carries an int value, 0 and 1, returned by
 * getValue, and getEntries returns the cached list.
 */
package com.calnovo.sdk.texttools.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReadMode {

    PDF(0),

    TEXT(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ReadMode(int value) {
        this.value = value;
    }

    public static EnumEntries<ReadMode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
