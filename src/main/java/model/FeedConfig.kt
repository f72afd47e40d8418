/*
 * Categorized is the only variant, so a when over FeedConfig needs just that branch, and adding
 * one breaks exhaustive whens at compile time.
 */
package model

/**
 * How the RSS feed is shown. [Categorized]: items are grouped by their category in tabs; with
 * [fixedCategories] only those categories are offered, in that order (null offers every category
 * the items have), and [showSubcategories] adds a second row for the subcategories of the chosen
 * category.
 */
sealed class FeedConfig {
    data class Categorized(
        val fixedCategories: Set<String>?,
        val showSubcategories: Boolean,
    ) : FeedConfig()
}
