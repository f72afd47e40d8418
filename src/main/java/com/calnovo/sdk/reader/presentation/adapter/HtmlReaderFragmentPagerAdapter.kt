/*
 * Turns a mixed list of reader items into pager pages, one fragment per entry of the all list,
 * with each fragment type chosen from the item's runtime type. The constructor copies the given
 * items into all and collects their StoryViewItem entries into stories. The size of stories and
 * each item's index in it become the position and total passed to every story page. addArticles
 * can later append to all and then makes the pager read the count again.
 */
package com.calnovo.sdk.reader.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.coverimage.presentation.newInstanceOfImageFragment
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.story.presentation.newInstanceOfAdFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragmentKt.newInstanceOfThankYouForReadingFragment

class HtmlReaderFragmentPagerAdapter(
    fm: FragmentManager,
    stories: List<BaseStoryViewItem>,
    val sourceScreen: String
) : FragmentStatePagerAdapter(fm) {

    /**
     * This is a copy, so later appends in addArticles leave the caller's list untouched, and its
     * order is the page order.
     */
    private val all: ArrayList<BaseStoryViewItem> = ArrayList(stories)
    /**
     * Holds only the StoryViewItem entries present at construction, and items appended later are
     * never added here, so indexOf gives -1 for them.
     */
    private val stories: ArrayList<BaseStoryViewItem> = ArrayList()
    private val ads: ArrayList<BaseStoryViewItem> = ArrayList()

    init {
        for (story in all) {
            if (story is StoryViewItem) {
                this.stories.add(story)
            } else if (story is StoryAdViewItem) {
                ads.add(story)
            }
        }
    }

    fun addArticles(articles: List<EmptyArticleViewItem>) {
        all.addAll(articles)
        // Without this the pager keeps the old getCount result and never shows the appended pages.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = all.size

    /**
     * The first matching type check wins. Every story-like branch passes the item's index among
     * stories and stories.size. For example, the second of three StoryViewItem entries gets 1 and
     * 3, while any item missing from stories gets -1.
     */
    override fun getItem(i: Int): Fragment {
        return when {
            all[i] is CoverImageViewItem -> newInstanceOfImageFragment(all[i] as CoverImageViewItem)
            all[i] is StoryAdViewItem -> newInstanceOfAdFragment(all[i] as StoryAdViewItem)
            all[i] is StoryViewItem -> StoryViewFragment.newInstanceOfStoryViewFragment(
                stories.indexOf(all[i]),
                stories.size,
                all[i],
                sourceScreen
            )
            all[i] is ArticleViewItem -> StoryViewFragment.newInstanceOfStoryViewFragment(
                stories.indexOf(all[i]),
                stories.size,
                all[i],
                sourceScreen
            )
            all[i] is PreviewArticleViewItem -> StoryViewFragment.newInstanceOfStoryViewFragment(
                stories.indexOf(all[i]),
                stories.size,
                all[i],
                sourceScreen
            )
            // The thank-you page takes its publication and issue from the first item
            all[i] is ThankYouViewItem -> newInstanceOfThankYouForReadingFragment(
                all[0].publicationId,
                all[0].issueId
            )
            else -> StoryViewFragment.newInstanceOfStoryViewFragment(
                stories.indexOf(all[i]),
                stories.size,
                all[i],
                sourceScreen
            )
        }
    }

    /**
     * Gives the item at i only when it is a StoryViewItem, else null, and an index outside all
     * throws instead of giving null.
     */
    fun getStory(i: Int): StoryViewItem? {
        return if (this.all[i] is StoryViewItem) {
            all[i] as? StoryViewItem
        } else {
            null
        }
    }
}
