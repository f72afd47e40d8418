/*
 * Dialog that shows up to two PDF page thumbnails side by side and lets the reader toggle a
 * bookmark on each by tapping it. newInstance packs the items and the reverse-layout flag into the
 * arguments bundle, and setCurrentTheme or setThemePalette adds the title and background color
 * resource ids to that same bundle. onCreateView reads all of them back to style and fill the two
 * slots. Each tap flips the item's isBookmark, updates its container's selected state and reports
 * the page to the listener. The dialog closes itself whenever it is paused.
 */
package com.calnovo.sdk.bookmarks.presentation

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.textutil.ImageLoader
import textutil.parseUri
import app.textutil.toUri
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.databinding.ZsdkBookmarksPdfPageDialogBinding
import com.calnovo.sdk.reader.presentation.PdfToBookmarkViewItem
import com.calnovo.sdk.reader.presentation.custom.OnClickPdfToBookmarkItemListener
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkPdfPageDialogFragment : Hilt_BookmarkPdfPageDialogFragment() {
    private var _binding: ZsdkBookmarksPdfPageDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var onClickPdfToBookmarkItemListener: OnClickPdfToBookmarkItemListener? = null

    /**
     * Runs the dimension resource value through applyDimension as dip and truncates it to whole
     * pixels for the rounded corner transformation.
     */
    private val cornerRadius: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            resources.getDimension(ResourceIds.dimen.zsdk_bookmark_pdf_page_corner_radius),
            resources.displayMetrics,
        ).toInt()

    companion object {
        val TAG = BookmarkPdfPageDialogFragment::class.java.simpleName

        const val ARG_PDF_TO_BOOKMARK = "arg_pdf_to_bookm"
        const val ARG_REVERSE_LAYOUT = "arg_reverse_layout"

        fun newInstance(
            pdfToBookmarkViewItems: List<PdfToBookmarkViewItem>,
            reverseLayout: Boolean,
        ): BookmarkPdfPageDialogFragment {
            val fragment = BookmarkPdfPageDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PDF_TO_BOOKMARK, ArrayList(pdfToBookmarkViewItems))
            // Stored as 1 or 0; onCreateView treats only 1 as reversed.
            args.putInt(ARG_REVERSE_LAYOUT, if (reverseLayout) 1 else 0)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the selection state first, then loads the thumbnail from the local file when it exists
     * and from the remote URL otherwise, rounding the corners either way.
     */
    private fun loadThumbnail(
        flThumbnailContainer: FrameLayout,
        ivThumbnail: ImageView,
        pdfToBookmark: PdfToBookmarkViewItem,
    ) {
        updateThumbnailState(flThumbnailContainer, pdfToBookmark)
        if (pdfToBookmark.localThumbnail.exists()) {
            ImageLoader.loadRemoteImageSimple(
                target = ivThumbnail,
                url = pdfToBookmark.localThumbnail.toUri(),
                transformation = RoundedCorners(cornerRadius),
            )
        } else {
            ImageLoader.loadRemoteImageSimple(
                ivThumbnail,
                pdfToBookmark.thumbnailUrl.parseUri(),
                transformation = RoundedCorners(cornerRadius),
            )
        }
    }

    private fun setThumbnailClickListener(
        flThumbnailContainer: FrameLayout,
        ivThumbnail: ImageView,
        pdfToBookmark: PdfToBookmarkViewItem,
    ) {
        // Flips isBookmark on the same item object held in the arguments list, so the change lasts
        // as long as that list does. It then refreshes the selection and passes the page number,
        // not the new state, to the listener.
        ivThumbnail.setOnClickListener {
            pdfToBookmark.apply {
                isBookmark = isBookmark.not()
            }

            updateThumbnailState(flThumbnailContainer, pdfToBookmark)
            onClickPdfToBookmarkItemListener?.onPdfBookmarkFromDialogClicked(pdfToBookmark.page)
        }
    }

    private fun updateThumbnailState(
        flThumbnailContainer: FrameLayout,
        pdfToBookmark: PdfToBookmarkViewItem,
    ) {
        flThumbnailContainer.isSelected = pdfToBookmark.isBookmark
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the window title bar; requestFeature has to run before the dialog's content
            // is set, which is why it is done here on the newly created dialog.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ZsdkBookmarksPdfPageDialogBinding.inflate(inflater, container, false)
        val root = binding.root

        // Both color ids come from setThemePalette, so a theme must be applied after newInstance
        // and before the view is created; without it getInt yields 0 and getColor fails.
        root.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE"),
            ),
        )

        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE"),
            ),
        )

        // The subtitle reuses the title color.
        binding.tvSubTitle.setTextColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE"),
            ),
        )

        // There are exactly two slots, so the item list must hold one or two entries; with one
        // item only the left slot is set up, and the right one keeps its layout defaults.
        val flThumbnailContainers =
            arrayOf(binding.ivThumbnailLeftContainer, binding.ivThumbnailRightContainer)
        val ivThumbnails = arrayOf(binding.ivThumbnailLeft, binding.ivThumbnailRight)
        val ivPdfToBookmark =
            arguments!!.getParcelableArrayList<PdfToBookmarkViewItem>(ARG_PDF_TO_BOOKMARK)!!
        val reverseLayout = arguments!!.getInt(ARG_REVERSE_LAYOUT) == 1

        for (i in ivPdfToBookmark.indices) {
            flThumbnailContainers[i].layoutDirection =
                if (reverseLayout) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            setThumbnailClickListener(flThumbnailContainers[i], ivThumbnails[i], ivPdfToBookmark[i])
            loadThumbnail(flThumbnailContainers[i], ivThumbnails[i], ivPdfToBookmark[i])
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog never survives the screen going to the background.
        dismiss()
    }

    override fun onResume() {
        // Width comes from a dimension and height wraps the content; both are reapplied on every
        // resume before the superclass runs.
        dialog?.window?.let {
            val params = it.attributes
            params?.width =
                resources.getDimension(ResourceIds.dimen.zsdk_pdf_bookmarks_pages_dialog_width)
                    .toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        super.onResume()
    }

    /**
     * Each of the four reader themes maps to its own title and background color pair.
     */
    fun setCurrentTheme(readerTheme: ReaderTheme) {
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                setThemePalette(
                    ResourceIds.color.zsdk_dialog_title_light_theme,
                    ResourceIds.color.zsdk_bookmarks_page_dialog_background_light_theme,
                )
            }
            ReaderTheme.SEPIA -> {
                setThemePalette(
                    ResourceIds.color.zsdk_dialog_title_sepia_theme,
                    ResourceIds.color.zsdk_bookmarks_page_dialog_background_sepia_theme,
                )
            }
            ReaderTheme.GREY -> {
                setThemePalette(
                    ResourceIds.color.zsdk_dialog_title_grey_theme,
                    ResourceIds.color.zsdk_bookmarks_page_dialog_background_grey_theme,
                )
            }
            ReaderTheme.DARK -> {
                setThemePalette(
                    ResourceIds.color.zsdk_dialog_title_dark_theme,
                    ResourceIds.color.zsdk_bookmarks_page_dialog_background_dark_theme,
                )
            }
        }
    }

    fun setOnClickPdfToBookmarkItemListener(
        onClickPdfToBookmarkItemListener:
            OnClickPdfToBookmarkItemListener?,
    ) {
        this.onClickPdfToBookmarkItemListener = onClickPdfToBookmarkItemListener
    }

    fun setThemePalette(colorTitleId: Int, colorBackgroundId: Int) {
        // Writes into the existing arguments bundle; when no arguments are set yet, as before
        // newInstance, both colors are silently dropped.
        arguments?.putInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE", colorTitleId)
        arguments?.putInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE", colorBackgroundId)
        setArguments(arguments)
    }
}
