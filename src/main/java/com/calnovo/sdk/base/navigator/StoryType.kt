/*
 * The constants carry no data; callers tell stories apart only by which constant they hold.
 */
package com.calnovo.sdk.base.navigator

/**
 * Where a story shown in the reader comes from: a page of a downloaded issue, a featured article,
 * or a preview of an article the reader has no access to.
 */
enum class StoryType {
    ISSUE_PAGE,
    FEATURED,
    PREVIEW
}
