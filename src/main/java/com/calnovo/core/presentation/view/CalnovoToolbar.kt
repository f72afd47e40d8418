/*
 * Builds the app's toolbar from an inflated view binding and offers chainable setters that show or
 * hide its title, logo, search field and action buttons. attachToActivity must run first: it
 * installs the toolbar as the activity's support action bar and keeps that action bar, which
 * showHomeAsUp needs and otherwise skips silently. setSearchMode swaps between a search field and
 * the title-and-logo state, using logoTextVisible to decide which logo to restore. Action clicks
 * are forwarded to the small listener interfaces declared at the end.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.MaterialToolbar
import databinding.ToolbarBinding
import extensions.hide
import extensions.show
import com.calnovo.app.R

class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * Filled during init, so the !! in binding only fails if it is read before inflateBinding has
     * run.
     */
    private var _binding: ToolbarBinding? = null
    val binding: ToolbarBinding
        get() = _binding!!
    private var actionBar: ActionBar? = null

    init {
        inflateBinding(context)
        // Removes the default start and end insets so the inflated layout spans the full toolbar
        // width.
        super.setContentInsetsAbsolute(0, 0)
    }

    private fun inflateBinding(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot set to true adds the inflated layout as a child of this toolbar.
        _binding = ToolbarBinding.inflate(inflater, this, true)
    }

    fun attachToActivity(activity: AppCompatActivity): CalnovoToolbar {
        activity.setSupportActionBar(this)
        // Read back after setSupportActionBar so later showHomeAsUp calls act on the action bar
        // wrapping this toolbar.
        actionBar = activity.supportActionBar

        showHomeAsUp(false)
        showScreenTitle(false)
        showLogoImage(false)

        // The navigation icon defers to the activity's back handling.
        setNavigationOnClickListener { activity.onBackPressed() }

        return this
    }

    private fun showLogoText(visible: Boolean): CalnovoToolbar {
        when {
            visible -> {
                binding.toolbarLogoText.show()
                // Remembered so that leaving search mode restores the text logo instead of the
                // image.
                logoTextVisible = true
            }
            else -> binding.toolbarLogoText.hide()
        }

        return this
    }

    private fun showLogoImage(visible: Boolean): CalnovoToolbar {
        when {
            visible -> binding.toolbarImage.show()
            else -> binding.toolbarImage.hide()
        }

        return this
    }

    fun showHomeAsUp(visible: Boolean): CalnovoToolbar {
        actionBar?.setDisplayHomeAsUpEnabled(visible)
        actionBar?.setHomeButtonEnabled(visible)

        if (visible) {
            // The custom arrow is set only when showing, and hiding leaves the last indicator in
            // place.
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
        return this
    }

    fun showScreenTitle(visible: Boolean): CalnovoToolbar {
        when {
            visible -> binding.toolbarTitle.show()
            else -> binding.toolbarTitle.hide()
        }

        return this
    }


    fun setOnSortIconListener(listener: OnSortIconListener) {
        binding.toolbarActionSort.setOnClickListener { listener.onSortIconClicked() }
    }

    private var logoTextVisible = false

    /**
     * Sets the search mode and manages the visibility of toolbar elements accordingly.
     * @param isSearchActive Indicates whether the search mode is active.
     */

    fun setSearchMode(isSearchActive: Boolean) {
        if (isSearchActive) {
            binding.toolbarActionBack.show()
            binding.topSearchview.show()
            setSearchIcon(binding.toolbarActionBack)
            // With a query already typed the button shows a back arrow, otherwise a search icon;
            // for example, the query "ab" gives the arrow.
            if (binding.topSearchview.query?.isNotEmpty() == true) {
                setArrowBackIcon(binding.toolbarActionBack)
            } else {
                setSearchIcon(binding.toolbarActionBack)
            }
            // While search is active the icon follows focus: a focused field or a non-empty query
            // shows the arrow, and an empty unfocused field shows the search icon.
            binding.topSearchview.setOnQueryTextFocusChangeListener { view, hasFocus ->
                val searchView = view as SearchView?
                if (hasFocus || searchView?.query?.isNotEmpty() == true) setArrowBackIcon(binding.toolbarActionBack) else setSearchIcon(
                    binding.toolbarActionBack
                )
            }
            showScreenTitle(false)
            showLogoImage(false)
        } else {
            binding.topSearchview.hide()
            binding.toolbarActionBack.hide()
            // Detaching the listener stops focus changes from altering the hidden button's icon.
            binding.topSearchview.setOnQueryTextFocusChangeListener(null)
            showScreenTitle(true)
            when {
                // Brings back one logo; the other is not touched here.
                logoTextVisible -> showLogoText(true)
                else -> showLogoImage(true)
            }
        }

    }

    private fun setArrowBackIcon(button: ImageButton) {
        button.setImageResource(R.drawable.ic_arrow_back)
    }

    private fun setSearchIcon(button: ImageButton) {
        button.setImageResource(R.drawable.ic_search_outlined)
    }


    /**
     * Enables or disables the follow publication action.
     * @param isEditEnabled Indicates whether the action is enabled.
     */
    fun showArticleToolbar(isEditEnabled: Boolean): CalnovoToolbar {
        binding.toolbarActionFollowPublication.apply {
            // Only enables or disables the button; showFollowPublication sets its visibility.
            isEnabled = isEditEnabled
        }
        return this
    }

    fun setOnFollowPublicationListener(listener: OnFollowPublicationListener) {
        binding.toolbarActionFollowPublication.setOnClickListener { listener.onFollowPublicationClicked() }
    }

    fun showFollowPublication(isEditEnabled: Boolean): CalnovoToolbar {

        when {
            isEditEnabled -> binding.toolbarActionFollowPublication.show()
            else -> binding.toolbarActionFollowPublication.hide()
        }
        return this
    }

    fun setScreenTitle(title: String?): CalnovoToolbar {
        binding.toolbarTitle.text = title
        // A custom title replaces both logo forms.
        showScreenTitle(true)
        showLogoImage(false)
        showLogoText(false)
        return this
    }

    fun setOnFilterIconListener(listener: OnFilterIconListener) {
        binding.toolbarActionFilter.setOnClickListener { listener.onFilterIconClicked() }
    }

    fun showShareArticleToolbar(isShareEnabled: Boolean): CalnovoToolbar {
        binding.toolbarActionShare.apply {
            if (isShareEnabled) show() else hide()
        }
        return this
    }

    fun setOnShareIconListener(listener: OnShareIconListener) {
        binding.toolbarActionShare.setOnClickListener { listener.onShareClicked() }
    }

    fun setFilterEnabled(enabled: Boolean) {
        binding.toolbarActionFilter.isEnabled = enabled
        val color = when {
            enabled -> R.color.primaryColor
            else -> R.color.tertiaryTextColor
        }
        // Tints the button's current drawable with the primary colour when enabled and the
        // tertiary text colour when disabled. Nothing happens if the button has no drawable.
        binding.toolbarActionFilter.drawable?.setTint(resources.getColor(color))
    }


    /**
     * Single-method callbacks, each wired by its setter to one action button's click.
     */
    interface OnSortIconListener {
        fun onSortIconClicked()
    }

    interface OnShareIconListener {
        fun onShareClicked()
    }

    interface OnFilterIconListener {
        fun onFilterIconClicked()
    }

    interface OnFollowPublicationListener {
        fun onFollowPublicationClicked()
    }
}
