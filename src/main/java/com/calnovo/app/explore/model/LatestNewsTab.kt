/*
 * Latest-news tab keyed by a path, with the path's hash as its id and a fixed label.
 */
package com.calnovo.app.explore.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestNewsTab(
    val path: String
) : ExploreTab() {
    override val pageId: Long
        get() = path.hashCode().toLong()
    override val tabName: String
        get() = "Latest news"
}
