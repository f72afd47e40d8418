/*
 * Shows the stories dialog in the reader's colours. newInstance builds the arguments with the
 * stories and an optional title. setCurrentTheme or setThemePalette then writes three colour
 * resource ids into that same bundle, and these must be present before the view is created because
 * onCreateView and the adapter getter read them with getInt. Each read of adapter builds a new
 * StoriesAvailableOnPageAdapter from mDataset, the colours and the current click listener.
 * onResume sizes the window to a fixed width with height wrapping the content.
 */
package com.calnovo.sdk.story.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class StoriesAvailableOnPageDialogFragment : BaseStoriesAvailableOnPageDialogFragment() {

    override fun getLayout(): Int = R.layout.zsdk_stories_available_on_page_dialog

    override var adapter: BaseStoriesAvailableOnPageAdapter?
        get() {
            // A missing key reads as 0, which is not a valid colour id, so the palette must be set
            // before the view is built.
            val titleColorResource = arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
            val cardItemBackgroundColorResource = arguments!!.getInt(ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE)
            // The base reads this property once, in onCreateView, after onCreate has filled
            // mDataset. The adapter therefore shares that list and the listener set at that time.
            return StoriesAvailableOnPageAdapter(
                stories = mDataset,
                titleColorResource = titleColorResource,
                backgroundColorResource = cardItemBackgroundColorResource,
                onClickStoryItemListener = this.onClickStoryItemListener
            )
        }
        set(value) {
            super.adapter = value
        }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to be called before the dialog's content is set. Calling it right
        // after creation removes the title bar from the window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)!!
        // The title defaults to null in newInstance, and a null text shows as an empty title.
        tvTitle.text = arguments!!.getString(ARGUMENT_DIALOG_TITLE)
        tvTitle.setTextColor(
            ContextCompat.getColor(
                rootView.context,
                arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
            )
        )
        // The subtitle uses the same colour resource as the title.
        rootView.findViewById<TextView>(R.id.tv_sub_title)!!.setTextColor(
            ContextCompat.getColor(
                rootView.context,
                arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
            )
        )

        // Despite the name, this holds the resolved colour value, not a resource id. The same
        // colour is applied to both the root view and the list.
        val bgColorResource = ContextCompat.getColor(
            rootView.context,
            arguments!!.getInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE)
        )

        rootView.setBackgroundColor(bgColorResource)
        // The !! relies on the layout containing recycler_view, which the base lookup also needs.
        recyclerView!!.setBackgroundColor(bgColorResource)
        return rootView
    }

    /**
     * The window attributes are set before super.onResume. The width is a fixed dimen in pixels
     * and the height wraps content, so the dialog fits the length of the list.
     */
    override fun onResume() {
        val window: Window? = dialog?.window

        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = resources.getDimensionPixelOffset(R.dimen.zsdk_story_at_this_page_dialog_width)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = params

        super.onResume()
    }

    /**
     * Each of the four themes maps to its own set of title, card and background colours. It must
     * be called after newInstance has created the arguments and before the view is created, or the
     * view uses whatever the bundle holds.
     */
    fun setCurrentTheme(readerTheme: ReaderTheme) {
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                setThemePalette(
                    R.color.zsdk_dialog_title_light_theme,
                    R.color.zsdk_select_story_dialog_card_item_background_light_theme,
                    R.color.zsdk_select_story_dialog_background_light_theme
                )
            }
            ReaderTheme.SEPIA -> {
                setThemePalette(
                    R.color.zsdk_dialog_title_sepia_theme,
                    R.color.zsdk_select_story_dialog_card_item_background_sepia_theme,
                    R.color.zsdk_select_story_dialog_background_sepia_theme
                )
            }
            ReaderTheme.GREY -> {
                setThemePalette(
                    R.color.zsdk_dialog_title_grey_theme,
                    R.color.zsdk_select_story_dialog_card_item_background_grey_theme,
                    R.color.zsdk_select_story_dialog_background_grey_theme
                )
            }
            ReaderTheme.DARK -> {
                setThemePalette(
                    R.color.zsdk_dialog_title_dark_theme,
                    R.color.zsdk_select_story_dialog_card_item_background_dark_theme,
                    R.color.zsdk_select_story_dialog_background_dark_theme
                )
            }
        }
    }

    /**
     * Writes into the existing arguments bundle. Because every put uses ?., nothing is stored when
     * arguments is null. setArguments gets the same bundle back, and Fragment rejects that call
     * once its state has been saved.
     */
    fun setThemePalette(
        @ColorRes titleColorResource: Int,
        @ColorRes cardItemBackgroundColorResource: Int,
        @ColorRes backgroundColorResource: Int
    ) {
        arguments?.putInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE, titleColorResource)
        arguments?.putInt(ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE, cardItemBackgroundColorResource)
        arguments?.putInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE, backgroundColorResource)
        setArguments(arguments)
    }

    companion object {
        val TAG = StoriesAvailableOnPageDialogFragment::class.java.simpleName

        const val ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE = "ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE"
        const val ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE = "ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE"
        const val ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE = "ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE"
        const val ARGUMENT_DIALOG_TITLE = "ARGUMENT_DIALOG_TITLE"

        /**
         * The stories are copied into the base bundle, and the title is stored as null when
         * omitted. No colours are set here, so the caller must follow with setCurrentTheme or
         * setThemePalette before the dialog is shown.
         */
        fun newInstance(
            stories: List<StoriesAvailableOnPageViewItem>,
            @LayoutRes layout: Int,
            title: String? = null
        ): StoriesAvailableOnPageDialogFragment {
            val f = StoriesAvailableOnPageDialogFragment()

            BaseStoriesAvailableOnPageDialogFragment.createBaseBundle(stories, layout).let {
                it.putString(ARGUMENT_DIALOG_TITLE, title)
                f.arguments = it
            }
            return f
        }
    }
}
