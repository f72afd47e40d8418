/*
 * Empty final class with no members, holding neither state nor behaviour.
 */
package com.calnovo.sdk.reader.presentation.custom;

public final class ReaderPlaceholder {
}
