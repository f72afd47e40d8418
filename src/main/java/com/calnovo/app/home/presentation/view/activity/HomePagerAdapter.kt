/*
 * Supplies one fragment per navigation tab to a pager, building each fragment from the tab's type
 * and remembering it, with its position, in a map keyed by tab. getItem fills the map as the pager
 * asks for pages and informs the listener each time; once every tab has an entry, it notifies the
 * pager of a data change. restore refills an empty map from the fragment manager's existing
 * fragments, matching them to tabs by index, and the getFragment and getPosition lookups read only
 * from that map.
 */
package com.calnovo.app.home.presentation.view.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.home.navigation.HomeNavigator.NavigationTab
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.newInstanceOfFragment
import com.calnovo.app.search.main.presentation.view.SearchFragment
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.app.archive.presentation.view.ArchiveFragment
import com.calnovo.multicontent.MediaContentFragment
import model.IssueAndPublicationDetails
import feed.FeedFragment

class HomePagerAdapter(
    private var fragmentManager: FragmentManager,
    private val tabs: List<NavigationTab>,
    var listener: FragmentReadyListener? = null
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each value pairs the tab's pager position (first) with its fragment (second); a later
     * getItem call for the same tab replaces the entry.
     */
    private val fragmentsReferenceMap = HashMap<NavigationTab, IssueAndPublicationDetails<Int, Fragment>>()

    /**
     * Only the tab at position 0 is built with isFirstTab true; ProfileTab and MoreTab share the
     * same main list screen.
     */
    private fun NavigationTab.toFragment(isFirstTab: Boolean): Fragment {
        return when (this) {
            is NavigationTab.HomeTab -> StorefrontFragment.newInstance(isFirstTab)
            is NavigationTab.ExploreTab -> ExploreFragment.newInstance(isFirstTab, isLatestNews)
            is NavigationTab.LibraryTab -> LibraryFragment.newInstance(isFirstTab)
            is NavigationTab.SearchTab -> SearchFragment.newInstance()
            is NavigationTab.ProfileTab, is NavigationTab.MoreTab -> NavigationListScreen.MAIN.newInstanceOfFragment()
            is NavigationTab.FeedTab -> FeedFragment.newInstance(isFirstTab, false)
            is NavigationTab.MediaContentTab -> MediaContentFragment.newInstance(
                isFirstTab,
                false,
                MediaContentFragment.MultiContentAppType.MULTICONTENT
            )

            is NavigationTab.VideoTab -> MediaContentFragment.newInstance(
                isFirstTab,
                false,
                MediaContentFragment.MultiContentAppType.VIDEO
            )

            is NavigationTab.PodcastTab -> MediaContentFragment.newInstance(
                isFirstTab,
                false,
                MediaContentFragment.MultiContentAppType.PODCAST
            )

            is NavigationTab.ArchiveTab -> ArchiveFragment.newInstance(isFirstTab, false)
            // The bottom bar's names for the shop, read and account tabs show the same screens.
            is NavigationTab.ShopTab -> StorefrontFragment.newInstance(isFirstTab)
            is NavigationTab.ReadTab -> LibraryFragment.newInstance(isFirstTab)
            NavigationTab.AccountTab -> NavigationListScreen.MAIN.newInstanceOfFragment()
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    fun getFragment(key: NavigationTab): Fragment? {
        return fragmentsReferenceMap[key]?.second
    }

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        val fragment = tab.toFragment(position == 0)
        fragmentsReferenceMap[tab] = IssueAndPublicationDetails(position, fragment)
        // Fires when the last missing tab is added, e.g. with three tabs on the third distinct
        // getItem call, and again on any later call while the map stays full.
        if (fragmentsReferenceMap.size == tabs.size) {
            notifyDataSetChanged()
        }
        // The listener is called after the map entry is stored, so getFragment and getPosition
        // already find this tab.
        listener?.onFragmentReady(tab)
        return fragment
    }

    fun getPosition(key: NavigationTab): Int? {
        return fragmentsReferenceMap[key]?.first
    }

    /**
     * True only when the map holds an entry for every tab.
     */
    fun isCompleted() = tabs.size == fragmentsReferenceMap.size

    // Rebuilds the tab references from the fragments the manager already holds.
    fun restore() {
        // Only an empty map is refilled; tab i is paired with the manager's fragment at index i,
        // and tabs past the fragment count are skipped, e.g. five tabs with three fragments leave
        // two tabs unmapped.
        if (fragmentsReferenceMap.isEmpty()) {
            tabs.forEachIndexed { index, tab ->
                if (fragmentManager.fragments.size > index) {
                    fragmentsReferenceMap[tab] = IssueAndPublicationDetails(index, fragmentManager.fragments[index])
                }
            }
        }
    }

    fun getFragment(position: Int): Fragment? {
        if (fragmentsReferenceMap.isEmpty()) {
            return null
        }
        // Null is returned only for an empty map; if entries exist but none has this position,
        // first throws NoSuchElementException.
        return fragmentsReferenceMap.values.first { it.first == position }.second
    }
}
