package com.calnovo.sdk.texttools.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enumerates four reader themes, light, sepia, grey and dark, whose int values run 0 to 3 in
 * declaration order. getValue returns that int, and getEntries returns the cached list.
 */
public enum ReaderTheme {

    LIGHT(0),

    SEPIA(1),

    GREY(2),

    DARK(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ReaderTheme(int value) {
        this.value = value;
    }

    public static EnumEntries<ReaderTheme> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
