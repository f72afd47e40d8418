/*
 * Describes a filter of one Type, with its chosen Item and the selectable options.
 */
package com.calnovo.app.issuelist.domain.model

data class IssueListFilter(
    val type: Type,
    val selected: Item,
    val options: List<Item>
) {
    data class Item(val title: String, val key: String)

    enum class Type {
        Language,
        Category
    }
}
