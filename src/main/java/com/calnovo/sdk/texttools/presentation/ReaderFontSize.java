package com.calnovo.sdk.texttools.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Eleven reader font sizes, S1 to S11, each holding a float that rises with the step, from 0.7 at
 * S1 through 1.0 at S4 to 2.0 at S11. getValue returns that float.
 */
public enum ReaderFontSize {
    S1(0.7f),
    S2(0.81f),
    S3(0.87f),
    S4(1.0f),
    S5(1.12f),
    S6(1.19f),
    S7(1.31f),
    S8(1.5f),
    S9(1.75f),
    S10(1.8f),
    S11(2.0f);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float value;

    ReaderFontSize(float value) {
        this.value = value;
    }

    public static EnumEntries<ReaderFontSize> getEntries() {
        return $ENTRIES;
    }

    public final float getValue() {
        return this.value;
    }
}
