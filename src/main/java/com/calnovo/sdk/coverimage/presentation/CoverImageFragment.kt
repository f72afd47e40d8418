/*
 * Shows a story's cover image in the reader, with a background colour that follows the reader
 * theme. onCreate reads the CoverImageViewItem from the arguments and subscribes to theme-change
 * events. onViewCreated asks the presenter to load, and the presenter calls loadImage back with
 * the stored theme. loadImage chooses a local file or a network URL and then sets the background.
 * Taps on the background go to the host's onActionUp, so the host must implement
 * HtmlReaderActivityInterface.
 */
package com.calnovo.sdk.coverimage.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.databinding.ZsdkFragmentCoverImageBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import imaging.FileUriHelper
import imaging.ImageLoader
import imaging.ImageUrlHelper

@AndroidEntryPoint
internal class CoverImageFragment : Hilt_CoverImageFragment(), CoverImageContract.View {
    private var htmlReaderInterface: HtmlReaderActivityInterface? = null
    /**
     * Set in onCreate. It must be set before onViewCreated reads it.
     */
    private lateinit var coverImageViewItem: CoverImageViewItem

    @Inject
    lateinit var presenter: CoverImageContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    private var _binding: ZsdkFragmentCoverImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun getExtras() {
        // The key must match ARG_COVER_IMAGE_VIEW_ITEM in newInstanceOfImageFragment; missing
        // arguments or a missing item throw here.
        coverImageViewItem = requireArguments().getParcelable<CoverImageViewItem>("ARG_COVER_IMAGE_VIEW_ITEM")!!
    }

    private fun onAttachToContext(context: Context) {
        try {
            htmlReaderInterface = context as HtmlReaderActivityInterface
        } catch (e: ClassCastException) {
            // Rethrows with a message that names the interface the host activity has to implement.
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    private fun onSubscribeChangeThemeMode() {
        lifecycleScope.launch {
            // The block starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below, so theme events are handled only while the view is on screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(Event.ChangeThemeModeEvent::class.java) {
                    setTheme(it.newTheme)
                }
            }
        }
    }

    /**
     * Each of the four themes maps to its own background colour resource on the root layout.
     */
    internal fun setTheme(theme: ReaderTheme) {
        when (theme) {
            ReaderTheme.LIGHT -> binding.rlBackground.setBackgroundResource(
                R.color.reader_light_background
            )
            ReaderTheme.SEPIA -> binding.rlBackground.setBackgroundResource(
                R.color.reader_sepia_background
            )
            ReaderTheme.GREY ->
                binding.rlBackground.setBackgroundResource(R.color.reader_grey_background)
            ReaderTheme.DARK ->
                binding.rlBackground.setBackgroundResource(R.color.reader_dark_background)
        }
    }

    override fun loadImage(cover: CoverImageViewItem, readerTheme: ReaderTheme) {
        // The progress bar is hidden and the image shown before the load starts, even when no
        // source applies.
        binding.progressBar.visibility = View.GONE
        binding.ivCoverImage.visibility = View.VISIBLE

        // The cover parameter is not read; the item from arguments decides the source. A local
        // file wins over the network path, and a null localPath falls back to the network path.
        val file = coverImageViewItem.localPath?.let { File(it) }
        // Example: localPath "/a/c.jpg" is used only if that file exists; otherwise networkPath is
        // tried, and nothing loads if ImageUrlHelper.toUri gives null.
        if (file != null && file.exists()) {
            ImageLoader.load(binding.ivCoverImage, FileUriHelper.toUri(file))
        } else {
            coverImageViewItem.networkPath?.let {
                ImageUrlHelper.toUri(it)?.let {
                    ImageLoader.load(binding.ivCoverImage, it)
                }
            }
        }

        // The theme is applied after the image, whichever branch ran.
        setTheme(readerTheme)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Below API M this overload also runs the cast; from M on only the Context overload does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        onSubscribeChangeThemeMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZsdkFragmentCoverImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlBackground.setOnClickListener { htmlReaderInterface?.onActionUp() }
        // Starts the round trip presenter → interactor → loadImage on this fragment.
        presenter.loadImage(coverImageViewItem)
    }
}
