/*
 * Enumerates three slot keys: Tabs, Divider and Indicator.
 */
package com.calnovo.app.base.presentation.components

enum class TabSlots {
    Tabs,
    Divider,
    Indicator
}
