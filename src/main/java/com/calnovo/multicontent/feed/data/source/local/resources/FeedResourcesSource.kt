/*
 * Reads feed settings by resource name and treats identifier 0 as absent.
 */
package com.calnovo.multicontent.feed.data.source.local.resources

import android.annotation.SuppressLint
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import model.FeedConfig

/**
 * The feed configuration of the app, read from its resources: the RSS channel address
 * (string feed_rss_url) and how its items are grouped (array feed_fixed_categories, bool
 * feed_show_subcategories). The resources are looked up by name, so a build without a feed
 * configures an empty address and no fixed categories.
 */
@Singleton
class FeedResourcesSource @Inject constructor(
    private val context: Context,
) {
    /**
     * Re-read on every access; a missing feed_rss_url gives an empty string rather than an error.
     */
    val rssUrl: String
        get() = resourceId("feed_rss_url", "string").takeIf { it != 0 }
            ?.let { context.getString(it) }
            .orEmpty()

    /**
     * Built once, on first access. LinkedHashSet keeps the array's order and drops repeats. An
     * empty array counts as absent, so fixedCategories is null in both cases, and a missing bool
     * means false.
     */
    val feedConfig: FeedConfig by lazy {
        FeedConfig.Categorized(
            fixedCategories = resourceId("feed_fixed_categories", "array").takeIf { it != 0 }
                ?.let { context.resources.getStringArray(it).toCollection(LinkedHashSet()) }
                ?.takeIf { it.isNotEmpty() },
            showSubcategories = resourceId("feed_show_subcategories", "bool").takeIf { it != 0 }
                ?.let { context.resources.getBoolean(it) }
                ?: false,
        )
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists, and every caller
     * checks for that.
     */
    @SuppressLint("DiscouragedApi")
    private fun resourceId(name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
