/*
 * Library issue states coded 0 to 9; code is a bare constructor parameter and cannot be read
 * later.
 */
package com.calnovo.domain.model

enum class LibraryIssueStatus(code: Int) {
    DRAFT(code = 0),
    PUBLISHED(code = 1),
    READY(code = 2),
    ARCHIVED(code = 3),
    DISCARDED(code = 4),
    RETRACTED(code = 5),
    LOCKED(code = 6),
    ONDECK(code = 7),
    READYFORIMPORT(code = 8),
    DUPLICATE(code = 9)
}
