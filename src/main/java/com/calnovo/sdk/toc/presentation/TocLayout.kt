/*
 * Shows an issue's table of contents in a start-edge drawer, with a search field, per-theme
 * colouring and click tracking. setup registers the search and drawer listeners, stores the issue
 * and theme, then asks the presenter for stories. The presenter answers through showStories or
 * showEmptySearch. Typed text goes back to the presenter as either a filter or a full reload. Each
 * tapped entry is passed to the caller's listener and sent to analytics. Theme changes recolour
 * this layout first and then the current adapter.
 */
package com.calnovo.sdk.toc.presentation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.calnovo.sdk.R
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import extensions.gone
import extensions.invisible
import extensions.visible
import java.util.Locale
import javax.inject.Inject

class TocLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : Hilt_TocLayout(context, attrs), TocContract.View, MenuItem.OnActionExpandListener {

    // Solid-colour drawable used as the list divider, always 1dp high.
    private class ColorDividerDrawable(
        private val context: Context,
        color: Int
    ) : ColorDrawable(color) {

        /**
         * The 1dp height is converted to pixels for the screen density and truncated, so at
         * density 2.75 it gives 2.75 px, which becomes 2.
         */
        override fun getIntrinsicHeight(): Int {
            val fpx = 1F
            val metrics = context.resources.displayMetrics
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fpx, metrics)
            return px.toInt()
        }
    }

    /**
     * Receives the entry tapped in the list. It is called before the click is tracked.
     */
    interface OnClickTocItemListener {
        fun onClicked(item: TocStoryView)
    }

    /**
     * Filled by injection. It is read only when a tapped entry has a first page.
     */
    @Inject
    internal lateinit var readerAnalytics: ReaderAnalytics

    /**
     * Filled by injection, so setup must not run before injection has happened.
     */
    @Inject
    internal lateinit var presenter: TocContract.ViewActions

    /**
     * listener and issueInformation stay null until setup. While issueInformation is null,
     * filtering, collapse reloads and tracking do nothing.
     */
    private var listener: OnClickTocItemListener? = null
    private var issueInformation: IssueInformation? = null
    private var tocAdapter: TocAdapter? = null
    /**
     * Guards the one-time layout manager and divider setup in setupUiIfNeeded.
     */
    private var isUiInitialized = false

    /**
     * Colours are resolved lazily, on first use by applyTheme.
     */
    private val lightThemeBackground by lazy { ContextCompat.getColor(context, R.color.reader_light_toc_background) }
    private val sepiaThemeBackground by lazy { ContextCompat.getColor(context, R.color.reader_sepia_toc_background) }
    private val greyThemeBackground by lazy { ContextCompat.getColor(context, R.color.reader_grey_toc_background) }
    private val darkThemeBackground by lazy { ContextCompat.getColor(context, R.color.reader_dark_toc_background) }
    private val lightThemeText by lazy { ContextCompat.getColor(context, R.color.reader_light_primary_text) }
    private val sepiaThemeText by lazy { ContextCompat.getColor(context, R.color.reader_sepia_primary_text) }
    private val greyThemeText by lazy { ContextCompat.getColor(context, R.color.reader_grey_primary_text) }
    private val darkThemeText by lazy { ContextCompat.getColor(context, R.color.reader_dark_primary_text) }
    private val lightDivider by lazy { ContextCompat.getColor(context, R.color.reader_light_divider) }
    private val lightDividerDrawable by lazy { ColorDividerDrawable(context, lightDivider) }
    private val darkDivider by lazy { ContextCompat.getColor(context, R.color.reader_dark_divider) }
    private val darkDividerDrawable by lazy { ColorDividerDrawable(context, darkDivider) }

    /**
     * The !! throws on first access if the inflated layout lacks that id. The first access happens
     * in setup.
     */
    private val navDrawerRecyclerView by lazy { findViewById<RecyclerView>(R.id.nav_drawer_recycler_view)!! }
    private val tocToolbar by lazy { findViewById<Toolbar>(R.id.toc_toolbar)!! }
    private val tocEmptySearch by lazy { findViewById<TextView>(R.id.tocEmptySearch)!! }
    private val clearTocSearch by lazy { findViewById<ImageView>(R.id.clearTocSearch)!! }
    private val tocSearchView by lazy { findViewById<TextInputEditText>(R.id.tocSearchView)!! }
    private val tocTitle by lazy { findViewById<TextView>(R.id.toc_title)!! }
    private val magnifier by lazy { findViewById<ImageView>(R.id.magnifier)!! }
    private val tocSearchViewBg by lazy { findViewById<View>(R.id.tocSearchViewBg)!! }
    private val tocWrapper by lazy { findViewById<NestedScrollView>(R.id.tocWrapper)!! }
    private val tocDivider by lazy { findViewById<View>(R.id.toc_divider)!! }

    /**
     * The drawer starts locked closed and showStories unlocks it once a non-null list arrives.
     */
    init {
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        setFitsSystemWindows(false)
    }

    /**
     * One decoration instance is added to the list once. applyTheme only swaps its drawable.
     */
    private var divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    /**
     * Stays LIGHT until setup or a theme callback replaces it.
     */
    private var readerTheme: ReaderTheme = ReaderTheme.LIGHT

    override fun show() {
        openDrawer(Gravity.START)
    }

    override fun hide() {
        closeDrawer(Gravity.START)
    }

    /**
     * Each call registers another text watcher and drawer listener. The theme is stored before the
     * presenter is asked, because showStories passes readerTheme to the new adapter.
     */
    override fun setup(
        issueInformation: IssueInformation,
        readerTheme: ReaderTheme,
        listener: OnClickTocItemListener?
    ) {
        setupSearchBar()
        setupDrawer()

        this.issueInformation = issueInformation
        setReaderTheme(readerTheme)
        this.listener = listener

        presenter.getStories(issueInformation)
    }

    /**
     * A null list still hides the empty message and shows the list, but it keeps the previous
     * adapter and lock mode. A non-null list replaces the adapter entirely.
     */
    override fun showStories(tocStories: List<TocStoryView>?) {
        tocEmptySearch.gone()
        with(navDrawerRecyclerView) {
            visible()
            tocStories?.let {
                setDrawerLockMode(LOCK_MODE_UNLOCKED)
                tocAdapter = TocAdapter(it, readerTheme, object : TocAdapter.OnClickItemListener {
                    override fun onClick(item: TocStoryView) {
                        listener?.onClicked(item)
                        // Entries without a first page reach the listener but are not tracked.
                        item.firstPage?.let { page -> trackClickOnPage(page) }
                    }
                })
                // Runs before the adapter is attached, so the first list already has its layout
                // manager and divider.
                setupUiIfNeeded()
                adapter = tocAdapter
                tocAdapter?.itemCount
            }
        }
    }

    /**
     * Before the first list arrives, tocAdapter is null and only this layout is recoloured. A
     * later adapter still picks up the theme from readerTheme.
     */
    override fun onSepiaThemeSelected() {
        setReaderTheme(ReaderTheme.SEPIA)
        tocAdapter?.onSepiaThemeSelected()
    }

    override fun onGreyThemeSelected() {
        setReaderTheme(ReaderTheme.GREY)
        tocAdapter?.onGreyThemeSelected()
    }

    override fun onDarkThemeSelected() {
        setReaderTheme(ReaderTheme.DARK)
        tocAdapter?.onDarkThemeSelected()
    }

    override fun onLightThemeSelected() {
        setReaderTheme(ReaderTheme.LIGHT)
        tocAdapter?.onLightThemeSelected()
    }

    /**
     * Returning true lets the action view expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    /**
     * Collapsing reloads the unfiltered list for the stored issue and allows the collapse.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        issueInformation?.let { presenter.getStories(it) }
        return true
    }

    /**
     * The list is gone rather than invisible, so it takes no space while the message shows.
     */
    override fun showEmptySearch() {
        tocEmptySearch.visible()
        navDrawerRecyclerView.gone()
    }

    /**
     * Every branch sets the same ten properties. Sepia shares the light dividers, and grey shares
     * the dark ones. A hint alpha of 140 out of 255 is about 55% opacity.
     */
    private fun applyTheme() {
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                tocTitle.setTextColor(lightThemeText)
                tocWrapper.setBackgroundColor(lightThemeBackground)
                tocSearchView.setTextColor(lightThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(lightThemeText, 140))
                magnifier.setColorFilter(lightThemeText)
                clearTocSearch.setColorFilter(lightThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_white)
                tocEmptySearch.setTextColor(lightThemeText)
                tocDivider.setBackgroundColor(lightDivider)
                divider.setDrawable(lightDividerDrawable)
            }
            ReaderTheme.SEPIA -> {
                tocTitle.setTextColor(sepiaThemeText)
                tocWrapper.setBackgroundColor(sepiaThemeBackground)
                tocSearchView.setTextColor(sepiaThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(sepiaThemeText, 140))
                magnifier.setColorFilter(sepiaThemeText)
                clearTocSearch.setColorFilter(sepiaThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_sepia)
                tocEmptySearch.setTextColor(sepiaThemeText)
                tocDivider.setBackgroundColor(lightDivider)
                divider.setDrawable(lightDividerDrawable)
            }
            ReaderTheme.GREY -> {
                tocTitle.setTextColor(greyThemeText)
                tocWrapper.setBackgroundColor(greyThemeBackground)
                tocSearchView.setTextColor(greyThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(greyThemeText, 140))
                magnifier.setColorFilter(greyThemeText)
                clearTocSearch.setColorFilter(greyThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_grey)
                tocEmptySearch.setTextColor(greyThemeText)
                tocDivider.setBackgroundColor(darkDivider)
                divider.setDrawable(darkDividerDrawable)
            }
            ReaderTheme.DARK -> {
                tocTitle.setTextColor(darkThemeText)
                tocWrapper.setBackgroundColor(darkThemeBackground)
                tocSearchView.setTextColor(darkThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(darkThemeText, 140))
                magnifier.setColorFilter(darkThemeText)
                clearTocSearch.setColorFilter(darkThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_dark)
                tocEmptySearch.setTextColor(darkThemeText)
                tocDivider.setBackgroundColor(darkDivider)
                divider.setDrawable(darkDividerDrawable)
            }
        }
    }

    /**
     * Text of three or more characters is filtered, so "abc" filters while "ab" or an empty string
     * reloads every story. The caller has already lowercased the text.
     */
    private fun filterByText(text: String) {
        issueInformation?.let { info ->
            if (text.length > 2) {
                presenter.filterStories(info, text)
            } else {
                presenter.getStories(info)
            }
        }
    }

    private fun setReaderTheme(readerTheme: ReaderTheme) {
        this.readerTheme = readerTheme
        applyTheme()
    }

    /**
     * On close, the search action view is collapsed, which triggers the collapse reload, and the
     * keyboard is hidden from the search field.
     */
    private fun setupDrawer() {
        addDrawerListener(
            object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerClosed(drawerView: View) {
                    tocToolbar.collapseActionView()
                    UIUtilsSDK.closeKeyboard(context, tocSearchView)
                    super.onDrawerClosed(drawerView)
                }
            }
        )
    }

    /**
     * Every edit is filtered immediately, with no delay between keystrokes.
     */
    private fun setupSearchBar() {
        tocSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let {
                    filterByText(it.lowercase(Locale.getDefault()))
                    if (it.isEmpty()) {
                        // invisible keeps the button's space, so the field does not shift as text
                        // appears.
                        clearTocSearch.invisible()
                    } else {
                        clearTocSearch.visible()
                    }
                }
            }
        })

        // Setting an empty text re-enters onTextChanged, which reloads the full list and hides
        // this button.
        clearTocSearch.setOnClickListener {
            tocSearchView.setText("")
            tocSearchView.clearFocus()
        }
    }

    /**
     * Without the guard, each new list would add another divider decoration and draw the dividers
     * repeatedly.
     */
    private fun setupUiIfNeeded() {
        if (isUiInitialized) return
        isUiInitialized = true

        navDrawerRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }
    }

    /**
     * Nothing is sent unless setup has stored an issue.
     */
    private fun trackClickOnPage(page: Int) {
        issueInformation?.let { readerAnalytics.trackClickArticleOverview(it, page) }
    }
}
