/*
 * Shows one full-page ad inside the HTML reader and keeps its background in line with the reader
 * theme. It is built through newInstanceOfAdFragment, which puts the ad item into the arguments.
 * The fragment reads that item back once its activity is created. The injected presenter loads the
 * ad file on every resume and calls back into showLoading, loadAd and hideLoading. Two event
 * subscriptions registered in onCreate change the theme or reload the ad, but they only listen
 * while the fragment is resumed. A tap on the background is passed to the host activity, which
 * must implement HtmlReaderActivityInterface.
 */
package com.calnovo.sdk.story.presentation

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
import com.calnovo.sdk.databinding.ZsdkFragmentStoryAdViewBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint
import imageloading.FileImageSource
import imageloading.loadImage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_AD = "ARG_AD"

/**
 * The key used here must match the literal read back in onActivityCreated.
 */
internal fun newInstanceOfAdFragment(ad: StoryAdViewItem): StoryAdViewFragment {
    return StoryAdViewFragment().apply {
        arguments = Bundle().apply {
            putParcelable(ARG_AD, ad)
        }
    }
}

@AndroidEntryPoint
internal class StoryAdViewFragment : Hilt_StoryAdViewFragment(), StoryAdViewContract.View {

    @Inject
    lateinit var presenter: StoryAdViewContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    private var htmlReaderInterface: HtmlReaderActivityInterface? = null

    /**
     * The binding is valid only between onCreateView and onDestroyView; binding throws outside
     * that window.
     */
    private var _binding: ZsdkFragmentStoryAdViewBinding? = null
    private val binding get() = _binding!!

    lateinit var storyAdViewItem: StoryAdViewItem

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.onAttachToContext()
    }

    /**
     * The cast runs here only below M; from M on, onAttach(Context) performs it.
     */
    @Suppress("deprecation")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.onAttachToContext()
        }
    }

    /**
     * A host that does not implement HtmlReaderActivityInterface fails at attach time with a
     * clearer message instead of failing later.
     */
    private fun Context.onAttachToContext() {
        try {
            htmlReaderInterface = this as HtmlReaderActivityInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSubscribeChangeThemeMode()
        onSubscribeAdAvailable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZsdkFragmentStoryAdViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onDestroy() {
        // Cancels any ad load still running before the fragment goes away, so no callback reaches
        // a destroyed view.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // storyAdViewItem is lateinit and is only set here, so onResume and the AdAvailable
        // handler depend on this having run first.
        arguments?.let { bundle ->
            storyAdViewItem = bundle.getParcelable("ARG_AD")!!
        }
        binding.rlBackground.setOnClickListener {
            htmlReaderInterface?.onActionUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment shows the progress bar again and
        // reloads the ad file.
        presenter.loadAd(storyAdViewItem)
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's place in the layout while the spinner
        // shows.
        binding.ivAd.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.ivAd.visibility = View.VISIBLE
    }

    override fun loadAd(image: File, readerTheme: ReaderTheme) {
        binding.ivAd.loadImage(FileImageSource(image))
        setTheme(readerTheme)
    }

    fun setTheme(theme: ReaderTheme) {
        when (theme) {
            // Each of the four themes maps to its own reader background colour; the when lists
            // every value.
            ReaderTheme.LIGHT -> binding.rlBackground.setBackgroundResource(R.color.reader_light_background)
            ReaderTheme.SEPIA -> binding.rlBackground.setBackgroundResource(R.color.reader_sepia_background)
            ReaderTheme.GREY -> binding.rlBackground.setBackgroundResource(R.color.reader_grey_background)
            ReaderTheme.DARK -> binding.rlBackground.setBackgroundResource(R.color.reader_dark_background)
        }
    }

    private fun onSubscribeChangeThemeMode() {
        onSubscribeEvent<Event.ChangeThemeModeEvent> { setTheme(it.newTheme) }
    }

    private fun onSubscribeAdAvailable() {
        onSubscribeEvent<Event.AdAvailableEvent> { event ->
            if (storyAdViewItem.publicationId == event.publicationId && storyAdViewItem.issueId == event.issueId &&
                storyAdViewItem.storyId == event.storyId && storyAdViewItem.adId == event.adId
            ) {
                presenter.loadAd(storyAdViewItem)
            }
        }
    }

    // Listens for events of type T while the fragment is resumed.
    private inline fun <reified T : Event> onSubscribeEvent(crossinline function: (T) -> Unit) {
        // The block is cancelled when the fragment drops below RESUMED and started again on
        // return, so the subscription exists only while the fragment is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(T::class.java) { event ->
                    function(event as T)
                }
            }
        }
    }
}
