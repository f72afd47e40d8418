/*
 * Three window width classes from narrowest to widest, with a shortcut to test for the narrowest.
 */
package com.calnovo.app.base.presentation.util

enum class WindowSize {
    Compact,
    Medium,
    Expanded,
    ;

    val isCompact get() = this == Compact
}
