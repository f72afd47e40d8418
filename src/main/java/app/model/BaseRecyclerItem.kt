/*
 * Base for list items, holding mutable issue and publication ids that default to 0.
 */
package app.model

abstract class BaseRecyclerItem(
    open var issueId: Int = 0,
    open var publicationId: Int = 0,
)
