/*
 * An article tab tied to a list code whose id is the code's hash, so tabs sharing a code share an
 * id.
 */
package com.calnovo.app.explore.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticlesTab(
    val title: String,
    val listCode: String = "storefront_list_08"
) : ExploreTab() {
    override val pageId: Long
        get() = listCode.hashCode().toLong()
    override val tabName: String
        get() = title
}
