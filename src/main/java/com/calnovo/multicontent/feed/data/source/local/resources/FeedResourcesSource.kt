package com.calnovo.multicontent.feed.data.source.local.resources

import android.content.Context
import com.calnovo.app.R
import javax.inject.Inject
import javax.inject.Singleton
import model.FeedConfig

/**
 * The feed configuration of the app, read from its resources: the RSS channel address and how its
 * items are grouped.
 */
@Singleton
class FeedResourcesSource @Inject constructor(
    private val context: Context,
) {
    val rssUrl: String
        get() = context.getString(R.string.feed_rss_url)

    val feedConfig: FeedConfig by lazy {
        FeedConfig.Categorized(
            fixedCategories = context.resources.getStringArray(R.array.feed_fixed_categories)
                .toCollection(LinkedHashSet())
                .takeIf { it.isNotEmpty() },
            showSubcategories = context.resources.getBoolean(R.bool.feed_show_subcategories),
        )
    }
}
