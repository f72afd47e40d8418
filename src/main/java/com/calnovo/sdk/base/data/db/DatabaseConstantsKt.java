/*
 * Holds one integer constant, -1, for the database code.
 */
package com.calnovo.sdk.base.data.db;

/**
 * Constants for data.db.
 */
public final class DatabaseConstantsKt {
    public static final int EMPTY_INDEX_RESULT = -1;
}
