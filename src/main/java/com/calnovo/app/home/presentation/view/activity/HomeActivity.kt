/*
 * Runs the app's tabbed home screen, in which a bottom bar picks which page of a ViewPager is
 * shown and HomePagerAdapter builds one fragment per NavigationTab key that the presenter maps
 * from the bar's tab ids. Other screens start it through the companion factories, which pack ids
 * into intent extras. onResume and onNewIntent read those extras to open featured articles,
 * product pages, subscription dialogs, the reader or a given tab, and each check removes the
 * extras it used so a later resume does not repeat it. selectedTab and adapter are the shared
 * state that these paths read and overwrite. The binding must be inflated in getViews before any
 * bar, pager or fragment lookup runs.
 */
package com.calnovo.app.home.presentation.view.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.DataSetObserver
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import binding.HomeBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment
import com.calnovo.app.profile.main.presentation.view.ProfileFragment
import com.calnovo.app.search.main.presentation.view.SearchFragment
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.sdk.article.domain.model.ArticleInformation
import connection.ConnectionAware
import dialogs.ActivityDialogUtils
import javax.inject.Inject
import app.home.navigation.HomeNavigator.NavigationTab
import app.search.RecentSearchRepository
import com.calnovo.app.R.anim as AnimRes
import com.calnovo.app.R.string as StringIds
import app.resources.IdResources
import com.calnovo.app.R.string as StringRes
import ui.CoordinatorLayoutProvider

/**
 * Acts as the bottom bar's item listener, as the HomeView that the presenter calls back, and as
 * the provider of the root CoordinatorLayout.
 */
class HomeActivity : HomeActivityBase(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    HomeView,
    CoordinatorLayoutProvider {

    /**
     * Gets tracking, tab-key lookups, deep-link decisions and service registration calls from this
     * activity, and its scope is cancelled in onDestroy.
     */
    @Inject
    override lateinit var presenter: HomePresenter2

    @Inject
    lateinit var recentSearchRepository: RecentSearchRepository

    companion object {

        /**
         * The factories below write these keys and the private readers read them back, so each key
         * must keep the same type on both sides: the product id is written as a Long and read with
         * getLong, and an Int written under it would read back as the -1 default.
         */
        private const val EXTRA_ACTION_MENU = "ACTION_MENU"
        private const val EXTRA_ANIMATE_TRANSITION = "ANIMATE_TRANSITION"
        private const val EXTRA_EXPLORE_TAB = "EXPLORE_TAB"
        /**
         * Read only from result data in showFeaturedArticle, not from this activity's own intent.
         */
        private const val EXTRA_FEATURED_ARTICLE_BUNDLE_KEY = "FEATURED_ARTICLE_BUNDLE_KEY"
        private const val EXTRA_FEATURED_ARTICLE_ID = "FEATURED_ARTICLE_ID"
        private const val EXTRA_ISSUE_ID = "ISSUE_ID"
        /**
         * Read only from the result data of request code 1004 in onActivityResult.
         */
        private const val EXTRA_IS_DISCOVER_NEW_MAGAZINES = "EXTRA_IS_DISCOVER_NEW_MAGAZINES"
        private const val EXTRA_LATEST_NEWS = "LATEST_NEWS"
        private const val EXTRA_PAGE_INDEX = "PAGE_INDEX"
        private const val EXTRA_PRODUCT_ID = "PRODUCT_ID"
        private const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        private const val EXTRA_REQUEST_CODE = "REQUEST_CODE"
        private const val EXTRA_SELECTED_TAB = "SELECTED_TAB"
        private const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        /**
         * The default for a missing request code, and also the value written back after the
         * notification permission has been asked, so the same intent does not ask twice.
         */
        private const val INVALID_REQUEST_CODE = -1
        /**
         * Public so that a caller can pass it as requestCode to getCallingIntent, which makes
         * checkPushNotificationsPermission ask for POST_NOTIFICATIONS.
         */
        const val REQUEST_CODE_PUSH_NOTIFICATIONS = 749974

        /**
         * Optional values are written only when non-null, so the readers fall back to -1/null or
         * containsKey is false. A publicationId given here stops checkToRefreshFragments from
         * forwarding requestCode, and because no issue, page or article id is set, the same
         * publicationId opens the subscription dialog on resume.
         */
        fun getCallingIntent(
            context: Context,
            selectedTab: Int,
            requestCode: Int? = null,
            publicationId: Int? = null
        ): Intent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_TAB, selectedTab)
                requestCode?.let { putExtra(EXTRA_REQUEST_CODE, it) }
                publicationId?.let { putExtra(EXTRA_PUBLICATION_ID, it) }
            }

        /**
         * Always targets the explore tab and always writes latestNews, which
         * refreshFragmentOrNavigateToFeaturedArticle compares with
         * presenter.isLatestNewsIncluded().
         */
        fun getCallingIntentExplore(
            context: Context,
            issueId: Int? = null,
            featuredArticleId: Int? = null,
            exploreTab: String? = null,
            latestNews: Boolean = false
        ): Intent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_TAB, IdResources.menu_explore)
                issueId?.let { putExtra(EXTRA_ISSUE_ID, it) }
                exploreTab?.let { putExtra(EXTRA_EXPLORE_TAB, it) }
                featuredArticleId?.let { putExtra(EXTRA_FEATURED_ARTICLE_ID, it) }
                putExtra(EXTRA_LATEST_NEWS, latestNews)
            }

        /**
         * Sets no tab, so only the featured-article check in onResume reacts to this intent, and
         * it fires only because both ids are present.
         */
        fun getCallingIntentFeaturedArticle(
            context: Context,
            issueId: Int,
            featuredArticleId: Int
        ): Intent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_ISSUE_ID, issueId)
                putExtra(EXTRA_FEATURED_ARTICLE_ID, featuredArticleId)
            }

        /**
         * Issue and publication ids together make checkToOpenCylaDorOrReader fire. When
         * featuredArticleId is also set, onResume runs checkToOpenFeaturedArticle first, and that
         * check takes the issue and article ids before the reader check runs.
         */
        fun getCallingIntentCylaDor(
            context: Context,
            issueId: Int,
            publicationId: Int,
            pageIndex: Int? = null,
            featuredArticleId: Int? = null,
            sourceScreen: String
        ): Intent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_ISSUE_ID, issueId)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                pageIndex?.let { putExtra(EXTRA_PAGE_INDEX, it) }
                featuredArticleId?.let { putExtra(EXTRA_FEATURED_ARTICLE_ID, it) }
            }

        /**
         * The product id is stored as a Long, and getProductId reads it with a matching -1L
         * default.
         */
        fun getCallingIntentProductPage(context: Context, selectedTab: Int, productId: Long): Intent {
            return Intent(
                context,
                HomeActivity::class.java
            ).apply {
                putExtra(EXTRA_SELECTED_TAB, selectedTab)
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
        }

        /**
         * The action is stored as the intent action, not as an extra. With Intent.ACTION_SEARCH,
         * the query is replayed by onNewIntent or onSearchFragmentLoaded.
         */
        fun getCallingIntentSearch(context: Context, action: String, query: String?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_TAB, IdResources.menu_search)
                setAction(action)
                query?.let { putExtra(SearchManager.QUERY, it) }
            }
        }

        /**
         * -1 is the "absent" marker and becomes null, so a stored -1 reads the same as no extra at
         * all. The other Int readers below follow the same rule.
         */
        private fun getSelectedTab(bundle: Bundle): Int? = bundle.getInt(EXTRA_SELECTED_TAB, -1)
            .takeIf { it != -1 }

        private fun getRequestCode(bundle: Bundle): Int = bundle.getInt(EXTRA_REQUEST_CODE, INVALID_REQUEST_CODE)

        /**
         * Defaults to true, so the fade is used unless a caller stored false. None of the
         * factories here writes this key.
         */
        private fun getAnimateTransition(bundle: Bundle): Boolean = bundle.getBoolean(EXTRA_ANIMATE_TRANSITION, true)

        private fun getLatestNews(bundle: Bundle): Boolean = bundle.getBoolean(EXTRA_LATEST_NEWS, false)

        /**
         * Checks only whether the key is present, so any stored value, even -1, counts as having a
         * publication.
         */
        private fun getHasPublicationId(bundle: Bundle): Boolean = bundle.containsKey(EXTRA_PUBLICATION_ID)

        private fun getProductId(bundle: Bundle): Long? = bundle.getLong(EXTRA_PRODUCT_ID, -1L)
            .takeIf { it != -1L }

        /**
         * Returns "" when the key is absent, so callers test isNotBlank instead of null.
         */
        private fun getExploreTab(bundle: Bundle): String = bundle.getString(EXTRA_EXPLORE_TAB, "")

        private fun getIssueId(bundle: Bundle): Int? = bundle.getInt(EXTRA_ISSUE_ID, -1)
            .takeIf { it != -1 }

        private fun getPublicationId(bundle: Bundle): Int? = bundle.getInt(EXTRA_PUBLICATION_ID, -1)
            .takeIf { it != -1 }

        private fun getPageIndex(bundle: Bundle): Int? = bundle.getInt(EXTRA_PAGE_INDEX, -1)
            .takeIf { it != -1 }

        private fun getFeaturedArticleId(bundle: Bundle): Int? = bundle.getInt(EXTRA_FEATURED_ARTICLE_ID, -1)
            .takeIf { it != -1 }

        private fun getSourceScreen(bundle: Bundle): String? = bundle.getString(EXTRA_SOURCE_SCREEN)

        /**
         * The flag is only written to the saved state and read back from it, through
         * enableOptionsMenu.
         */
        private fun getActionMenu(bundle: Bundle): Boolean = bundle.getBoolean(EXTRA_ACTION_MENU, false)

        private fun setActionMenu(bundle: Bundle, menu: Boolean) = bundle.putBoolean(EXTRA_ACTION_MENU, menu)
    }

    /**
     * Assigned in getViews. Any access before that throws UninitializedPropertyAccessException,
     * which includes the first read of fragmentKeys.
     */
    private lateinit var homeActivity: HomeBinding

    private var currentItem: Int = 0

    /**
     * The "home" tab that back navigation returns to and that refreshFragment acts on. It starts
     * as shop and is replaced by restored state, deep-link extras, goToLibrary or openStorefront.
     */
    private var selectedTab: Int = IdResources.menu_shop

    /**
     * Computed on its first read in setViewPager. The order of the bar's tab ids sets the order of
     * the pager pages, so index i of this list is page i.
     */
    private val fragmentKeys: List<NavigationTab> by lazy {
        homeActivity.bottomBar.getTabIds().map { presenter.getFragmentKeyForMenuItem(it) }
    }

    private var adapter: HomePagerAdapter? = null
    /**
     * Kept so that a newer pending action can unregister the observer of the previous one.
     */
    private var adapterDataSetObserver: DataSetObserver? = null
    private var enableOptionsMenu = false

    /**
     * checkRestoringState must run before getViews, because setBottomBar checks the restored
     * selectedTab against the bar. Bar selection and tracking come after the views exist.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        checkRestoringState(savedInstance)
        getViews()
        presenter.trackAppStart(isDarkMode())
        selectActionOnBottomBar(selectedTab)
        presenter.registerSessionStart()

        // The Unit makes the let block return Unit instead of the result of the if.
        intent?.extras?.let {
            if (getAnimateTransition(it)) {
                overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
            }
            Unit
        }
    }

    override fun getCoordinatorLayout(): CoordinatorLayout = homeActivity.coordinatorLayout

    /**
     * The adapter reference is dropped before super.onDestroy, and the presenter scope is
     * cancelled after it.
     */
    public override fun onDestroy() {
        adapter = null
        super.onDestroy()
        presenter.cancelScope()
    }

    /**
     * The checks run in this order on the current intent, and each removes what it used, so later
     * checks see only the leftover extras. Because onNewIntent runs before onResume and calls
     * setIntent, these checks see the newest intent.
     */
    override fun onResume() {
        super.onResume()
        adapter?.restore()
        checkToOpenFeaturedArticle(intent)
        checkToOpenSubscriptionDialog(intent)
        checkToOpenProductPage(intent)
        checkToOpenCylaDorOrReader(intent)
        checkPushNotificationsPermission(intent)
        // Paired with unregisterServices in onPause, so services are registered only while the
        // activity is resumed.
        presenter.registerServices()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterServices()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab that is visible now, not selectedTab, so after recreation the visible tab
        // becomes selectedTab.
        outState.putInt(EXTRA_SELECTED_TAB, homeActivity.bottomBar.getCurrentTabMenuId())
        setActionMenu(outState, enableOptionsMenu)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adapter?.restore()
    }

    /**
     * With no enabled callback, back first returns to selectedTab and only then leaves. For
     * example, with selectedTab as shop and search showing, the first back selects shop and the
     * second back finishes.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            val currentTabMenuId = homeActivity.bottomBar.getCurrentTabMenuId()
            if (currentTabMenuId == selectedTab) {
                super.onBackPressed()
            } else {
                selectActionOnBottomBar(selectedTab)
            }
        }
    }

    /**
     * Does nothing when the library is already showing. Otherwise refreshFragment has no branch
     * for the read tab and only selects it on the bar.
     */
    override fun goToLibrary() {
        if (getCurrentFragment() !is LibraryFragment) {
            selectedTab = IdResources.menu_read
            refreshFragment()
        }
    }

    override fun openStorefront() {
        if (getCurrentFragment() !is StorefrontFragment) {
            selectedTab = IdResources.menu_shop
            refreshFragment()
        }
    }

    /**
     * Every result is first forwarded to all created fragments, whatever its result code. Only
     * RESULT_OK then goes through the routing below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getFragments().forEach { it?.onActivityResult(requestCode, resultCode, data) }
        if (RESULT_OK == resultCode) {
            var finalRequestCode = requestCode
            data?.let {
                // A login code in the result data replaces the request code. For example, a
                // request 1002 whose data carries 1005 leads to onLoginDone instead of
                // showFeaturedArticle.
                if (data.hasExtra("EXTRA_SPECIFIC_LOGIN_REQUEST_CODE")) {
                    finalRequestCode = data.getIntExtra("EXTRA_SPECIFIC_LOGIN_REQUEST_CODE", -1)
                }
                if (data.hasExtra("EXTRA_ACTION_DELETE_ISSUE")) {
                    val issueId = data.getIntExtra("EXTRA_ACTION_DELETE_ISSUE", -1)
                    // The -1 default means no issue id was sent, so nothing is deleted.
                    if (issueId > -1) {
                        getLibraryFragment()?.deleteIssue(issueId)
                    }
                }
            }

            when (finalRequestCode) {
                1001,
                1005,
                1006 -> onLoginDone()
                1002 -> showFeaturedArticle(data)
                1004 -> {
                    // Selects selectedTab again only when the flag is present and true. A missing
                    // flag reads as false.
                    data?.getBooleanExtra(EXTRA_IS_DISCOVER_NEW_MAGAZINES, false)?.let { isDiscoverNewMagazine ->
                        if (isDiscoverNewMagazine) {
                            selectActionOnBottomBar(selectedTab)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a synthetic 1001 RESULT_OK with null data to the library and home pages, switches to
     * the library, and then refreshes the profile page if it is a ProfileFragment.
     */
    fun onLoginDone() {
        getFragment(NavigationTab.LibraryTab())?.onActivityResult(1001, RESULT_OK, null)
        getFragment(NavigationTab.HomeTab())?.onActivityResult(1001, RESULT_OK, null)
        goToLibrary()
        (getFragment(NavigationTab.ProfileTab) as? ProfileFragment)?.refresh()
    }

    override fun showBlockingProgress() {
        ActivityDialogUtils.showProgress(this, false)
    }

    override fun hideBlockingProgress() {
        ActivityDialogUtils.hideProgress(this)
    }

    /**
     * Has no effect while the library page is not yet created or is not a LibraryFragment.
     */
    override fun openReader(publicationId: Int, issueId: Int, pageIndex: Int?, featuredArticleId: Int?) {
        getLibraryFragment()?.openReader(
            issueId = issueId,
            publicationId = publicationId,
            page = pageIndex,
            articleId = featuredArticleId
        )
    }

    /**
     * Called once the search page is ready. It replays an ACTION_SEARCH query from the intent that
     * launched the activity, which covers queries that arrived before the page existed.
     */
    override fun onSearchFragmentLoaded() {
        intent?.let {
            if (it.action == Intent.ACTION_SEARCH) {
                val query = intent.getStringExtra(SearchManager.QUERY)
                getFragment(NavigationTab.SearchTab())?.let { fragment ->
                    (fragment as? SearchFragment)?.navigateToResults(query)
                }
            }
        }
    }

    /**
     * Walks every page index, and each ConnectionAware page gets onConnectionAvailable while the
     * lifecycle is at least CREATED.
     */
    override fun reloadAllTabs() {
        (homeActivity.viewPager.adapter as? HomePagerAdapter)?.let {
            for (i in 0 until it.count) {
                val fragment = it.getFragment(i)
                if (fragment != null && fragment is ConnectionAware && isActivityInForeground()) {
                    (fragment as? ConnectionAware)?.onConnectionAvailable()
                }
            }
        }
    }

    /**
     * Handles search, tab deep links, request-code refreshes and the permission prompt for the new
     * intent, and then calls setIntent so the following onResume checks read this intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == Intent.ACTION_SEARCH) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            getFragment(NavigationTab.SearchTab())?.let { fragment ->
                (fragment as? SearchFragment)?.navigateToResults(query)
            }
        }
        checkDeepLinkNavigation(intent)
        checkToRefreshFragments(intent)
        checkPushNotificationsPermission(intent)
        setIntent(intent)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onTabClicked(item)
        return true
    }

    override fun showUnexpectedError() {
        Toast.makeText(this, StringIds.unexpected_error, Toast.LENGTH_LONG).show()
    }

    private fun setViewPager() {
        // For each tab the adapter reports as ready, the deep-link check is replayed for that tab,
        // so an intent that arrives before its page exists is still applied.
        adapter = HomePagerAdapter(supportFragmentManager, fragmentKeys, object : FragmentReadyListener {
            override fun onFragmentReady(tab: NavigationTab) {
                checkDeepLinkNavigation(intent, tab)
            }
        })
        // Keeps every page alive off screen, so getFragment lookups by tab can still find pages
        // that are not visible.
        homeActivity.viewPager.offscreenPageLimit = fragmentKeys.size
        homeActivity.viewPager.adapter = adapter
    }

    private fun setBottomBar() {
        homeActivity.bottomBar.setOnNavigationItemSelectedListener(this)
        // A restored or default tab that the bar does not show falls back to shop.
        if (!homeActivity.bottomBar.actionIsShownInBottomBar(selectedTab)) {
            selectedTab = IdResources.menu_shop
        }
    }

    /**
     * Inflates and sets the content first. The listener is attached before the pager is built, and
     * the pager's lazy fragmentKeys reads the bar's tab ids.
     */
    private fun getViews() {
        homeActivity = HomeBinding.inflate(layoutInflater)
        setContentView(homeActivity.root)
        setBottomBar()
        setViewPager()
    }

    /**
     * Runs the action at once when the adapter is complete. Otherwise it replaces any earlier
     * pending observer, so only the latest action waits, and runs the action when the page count
     * reaches fragmentKeys.size.
     */
    private fun doOnAdapterCompletedRenderingFragments(onCompleted: () -> Unit) {
        adapter?.let {
            when {
                it.isCompleted() -> onCompleted()
                else -> {
                    adapterDataSetObserver?.let { observer ->
                        adapter?.unregisterDataSetObserver(observer)
                    }
                    // The observer stays registered after it fires, so a later change that still
                    // has the full page count runs the action again. With no adapter, nothing runs
                    // at all.
                    adapterDataSetObserver = object : DataSetObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            if (adapter?.count == fragmentKeys.size) {
                                onCompleted()
                            }
                        }
                    }.also { observer ->
                        adapter?.registerDataSetObserver(observer)
                    }
                }
            }
        }
    }

    private fun setCurrentItem(item: Int) {
        // Jumps to the page without smooth scrolling and records its index.
        homeActivity.viewPager.setCurrentItem(item, false)
        currentItem = item
    }

    /**
     * Tracks the click at once, but delays the page switch until the adapter has made all its
     * pages.
     */
    private fun onTabClicked(item: MenuItem) {
        presenter.trackOnTabClicked(item)
        adapter?.let {
            val tab = presenter.getFragmentKeyForMenuItem(item.itemId)
            doOnAdapterCompletedRenderingFragments {
                showFragment(tab)
            }
        }
    }

    /**
     * The presenter is always notified. The page only changes when the adapter knows the tab's
     * position.
     */
    private fun showFragment(tab: NavigationTab) {
        presenter.onFragmentShown(tab)
        getPosition(tab)?.let { position ->
            setCurrentItem(position)
        }
    }

    private fun getFragment(tab: NavigationTab): Fragment? {
        return (homeActivity.viewPager.adapter as? HomePagerAdapter)?.getFragment(tab)
    }

    private fun getPosition(tab: NavigationTab): Int? = adapter?.getPosition(tab)

    /**
     * Looks up the page by the pager's current index instead of by tab key.
     */
    private fun getCurrentFragment(): Fragment? {
        val pageIndex = homeActivity.viewPager.currentItem
        return (homeActivity.viewPager.adapter as? HomePagerAdapter)?.getFragment(pageIndex)
    }

    private fun getLibraryFragment() = getFragment(NavigationTab.LibraryTab()) as? LibraryFragment

    /**
     * Returns one entry per tab key, with null for pages not yet made, so callers use a safe call
     * on each item.
     */
    private fun getFragments() = fragmentKeys.map { getFragment(it) }

    /**
     * Masks the night bits of uiMode, so only an explicit night-yes value counts as dark mode.
     */
    private fun isDarkMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private fun checkToRefreshFragments(intent: Intent) {
        intent.extras?.let { bundle ->
            val requestCode = getRequestCode(bundle)
            val hasPublication = getHasPublicationId(bundle)
            // Forwards the request code as a RESULT_OK with null data to every page, but only when
            // a code is present and no publication id is present.
            if (requestCode != INVALID_REQUEST_CODE && !hasPublication) {
                getFragments().forEach { it?.onActivityResult(requestCode, RESULT_OK, null) }
            }
        }
    }

    private fun checkToOpenFeaturedArticle(intent: Intent?) {
        intent?.extras?.let { bundle ->
            val issueId = getIssueId(bundle)
            val featuredArticleId = getFeaturedArticleId(bundle)
            // Both ids are needed. Removing them after the presenter call stops the same article
            // from opening again on the next resume.
            if (issueId != null && featuredArticleId != null) {
                val exploreTab = getExploreTab(bundle)
                presenter.openFeaturedArticle(issueId, featuredArticleId, exploreTab)
                intent.removeExtra(EXTRA_ISSUE_ID)
                intent.removeExtra(EXTRA_FEATURED_ARTICLE_ID)
            }
        }
    }

    /**
     * Reads the parcelable from the result data and opens its issue detail, with a fixed
     * source-screen string.
     */
    private fun showFeaturedArticle(intent: Intent?) {
        intent?.let { data ->
            val featuredArticle =
                data.getParcelableExtra<Parcelable>(EXTRA_FEATURED_ARTICLE_BUNDLE_KEY) as ArticleInformation.Full
            presenter.openIssueDetail(
                featuredArticle,
                getString(StringRes.an_value_open_issue_profile_source_screen_conversion_box)
            )
        }
    }

    // deep links support
    private fun checkToOpenCylaDorOrReader(intent: Intent?) {
        // Issue and publication ids are needed, while page and article are optional. All four ids
        // are removed after use, but the source screen extra stays.
        intent?.extras?.let { bundle ->
            val issueId = getIssueId(bundle)
            val publicationId = getPublicationId(bundle)
            if (issueId != null && publicationId != null) {
                val pageIndex = getPageIndex(bundle)
                val featuredArticleId = getFeaturedArticleId(bundle)
                val sourceScreen = getSourceScreen(bundle)
                presenter.openCylaDorOrReader(
                    publicationId = publicationId,
                    issueId = issueId,
                    pageIndex = pageIndex,
                    featuredArticleId = featuredArticleId,
                    sourceScreen = sourceScreen
                )
                intent.removeExtra(EXTRA_ISSUE_ID)
                intent.removeExtra(EXTRA_PUBLICATION_ID)
                intent.removeExtra(EXTRA_PAGE_INDEX)
                intent.removeExtra(EXTRA_FEATURED_ARTICLE_ID)
            }
        }
    }

    /**
     * Retries through viewPager.post while the adapter is incomplete or the storefront exists but
     * is not added. Once neither holds, it delivers the product id and removes it.
     */
    private fun checkToOpenProductPage(intent: Intent?) {
        intent?.let {
            intent.extras?.let { bundle ->
                val productId = getProductId(bundle)
                val storefront = getFragment(NavigationTab.HomeTab()) as? StorefrontFragment
                // Null checks decide the branch. With no adapter, isCompleted() gives null, which
                // is not false, and with no StorefrontFragment, isAdded gives null, so both cases
                // fall to the else branch, which drops the extra with no call.
                if (productId != null && (adapter?.isCompleted() == false || storefront?.isAdded == false)) {
                    // The pager makes its pages on its first layout, after onResume: the extra waits for the shop page.
                    homeActivity.viewPager.post { checkToOpenProductPage(intent) }
                } else if (productId != null) {
                    storefront?.onProductPageDeeplinkOpened(productId)
                    intent.removeExtra(EXTRA_PRODUCT_ID)
                }
            }
        }
    }

    /**
     * With no saved state nothing changes. A missing tab in the saved state keeps the current
     * selectedTab.
     */
    private fun checkRestoringState(savedInstance: Bundle?) {
        savedInstance?.let {
            enableOptionsMenu = getActionMenu(it)
            getSelectedTab(savedInstance)?.let { tabId ->
                selectedTab = tabId
            }
        }
    }

    private fun checkToOpenSubscriptionDialog(intent: Intent?) {
        intent?.let {
            intent.extras?.let { bundle ->
                val publicationId = getPublicationId(bundle)
                val issueId = getIssueId(bundle)
                val pageIndex = getPageIndex(bundle)
                val featuredArticleId = getFeaturedArticleId(bundle)
                // Fires only for a publication id on its own. For example, publicationId 12 with
                // no issue, page or article id opens the subscription dialog, while adding an
                // issue id leaves it to the reader check.
                if (publicationId != null && issueId == null && pageIndex == null && featuredArticleId == null) {
                    (getFragment(NavigationTab.HomeTab()) as? StorefrontFragment)
                        ?.onSubscriptionDeeplinkOpened(publicationId)
                    intent.removeExtra(EXTRA_PUBLICATION_ID)
                }
            }
        }
    }

    private fun refreshFragmentOrNavigateToFeaturedArticle(intent: Intent) {
        intent.extras?.let { bundle ->
            val latestNews = getLatestNews(bundle)
            // When the latestNews extra matches the presenter's setting, the explore page is
            // refreshed in place. Otherwise a non-blank explore tab opens the featured articles
            // list, and a blank one does nothing.
            if (latestNews == presenter.isLatestNewsIncluded()) {
                refreshFragment(intent)
            } else {
                getExploreTab(bundle).takeIf { it.isNotBlank() }?.let { exploreTab ->
                    presenter.openFeaturedArticlesList(
                        ArticlesTab(
                            exploreTab,
                            getString(StringRes.tab_title_explore)
                        )
                    )
                }
            }
        }
    }

    /**
     * selectedTab is overwritten whenever the extra has a tab. With a ready tab, the refresh runs
     * only when that tab matches the selected id. Without one, it runs at once, and explore takes
     * the latest-news path.
     */
    private fun checkDeepLinkNavigation(intent: Intent, tab: NavigationTab? = null) {
        intent.extras?.let { bundle ->
            getSelectedTab(bundle)?.let { selectedTabId ->
                selectedTab = selectedTabId
                tab?.let {
                    if (selectedTabId == IdResources.menu_shop && tab is NavigationTab.HomeTab ||
                        selectedTabId == IdResources.menu_read && tab is NavigationTab.LibraryTab ||
                        selectedTabId == IdResources.menu_search && tab is NavigationTab.SearchTab ||
                        selectedTabId == IdResources.menu_account && tab is NavigationTab.ProfileTab
                    ) {
                        refreshFragment(intent)
                    } else if (selectedTabId == IdResources.menu_explore && tab is NavigationTab.ExploreTab) {
                        refreshFragmentOrNavigateToFeaturedArticle(intent)
                    }
                } ?: run {
                    if (selectedTabId == IdResources.menu_explore) {
                        refreshFragmentOrNavigateToFeaturedArticle(intent)
                    } else {
                        refreshFragment(intent)
                    }
                }
            }
        }
    }

    /**
     * Only shop and explore get page work here. Explore selects the explore tab from the extras
     * when it is non-blank, and "free" otherwise. Every path then selects selectedTab on the bar.
     */
    private fun refreshFragment(intent: Intent? = null) {
        when {
            selectedTab == IdResources.menu_shop -> {
                (getFragment(NavigationTab.HomeTab()) as? StorefrontFragment)?.refresh()
            }
            selectedTab == IdResources.menu_explore -> {
                val exploreFragment = getFragment(
                    NavigationTab.ExploreTab(
                        isLatestNewsIncluded = presenter.isLatestNewsIncluded()
                    )
                )
                when {
                    exploreFragment != null && intent?.extras?.let { getExploreTab(it).isNotBlank() } == true -> {
                        (exploreFragment as? ExploreFragment)?.selectTab(getExploreTab(intent?.extras!!))
                    }
                    exploreFragment != null -> (exploreFragment as? ExploreFragment)?.selectTab("free")
                }
            }
        }
        selectActionOnBottomBar(selectedTab)
    }

    private fun checkPushNotificationsPermission(intent: Intent) {
        val bundle = intent.extras
        // With no extras, or no code, the value is INVALID_REQUEST_CODE, so shouldRequestExtra is
        // false and the presenter decides alone.
        val requestCode = bundle?.let { getRequestCode(it) } ?: INVALID_REQUEST_CODE
        val shouldRequestExtra = requestCode == REQUEST_CODE_PUSH_NOTIFICATIONS
        presenter.shouldRequestNotificationPermission(shouldRequestExtra).let { shouldRequest ->
            if (shouldRequest) {
                requestPermissions(arrayOf(POST_NOTIFICATIONS), REQUEST_CODE_PUSH_NOTIFICATIONS)
                when {
                    // A request that came from the extra resets the extra on this intent. A
                    // request decided by the presenter is recorded through
                    // setRequestedNotificationPermission instead.
                    shouldRequestExtra -> intent.putExtra(EXTRA_REQUEST_CODE, INVALID_REQUEST_CODE)
                    else -> presenter.setRequestedNotificationPermission()
                }
            }
        }
    }

    private fun selectActionOnBottomBar(menuId: Int) {
        // A tab that the bar does not show falls back to shop.
        if (homeActivity.bottomBar.actionIsShownInBottomBar(menuId)) {
            homeActivity.bottomBar.selectTabByMenuId(menuId)
        } else {
            homeActivity.bottomBar.selectTabByMenuId(IdResources.menu_shop)
        }
    }

    /**
     * Returns true for CREATED, STARTED and RESUMED, and false only before creation or after
     * destruction.
     */
    private fun isActivityInForeground(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
}
