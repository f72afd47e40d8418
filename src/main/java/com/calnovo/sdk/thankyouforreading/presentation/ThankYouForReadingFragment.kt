/*
 * Screen shown after an issue is read, showing the cover, names, a configurable action button and
 * a close control. onCreate reads the issue and publication ids from arguments and subscribes to
 * theme change events. onActivityCreated wires the click listeners, and each onResume asks the
 * presenter to load the issue details and button text. The presenter answers through the View
 * methods here (setTheme, showIssueInformation, showButtonInfo, showThankYouMessage, closeScreen).
 * Closing and background taps are passed to the host activity, which must implement
 * HtmlReaderActivityInterface.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.databinding.ZsdkFragmentThankYouForReadingBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import dagger.hilt.android.AndroidEntryPoint
import imageloading.loadImage
import imageloading.toImageUrl
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ThankYouForReadingFragment : Hilt_ThankYouForReadingFragment(), ThankYouForReadingContract.View {

    @Inject
    lateinit var presenter: ThankYouForReadingContract.ViewActions

    /**
     * Stays 0 when there is no arguments bundle, and Bundle.getInt also returns 0 for a missing
     * key.
     */
    private var issueId: Int = 0

    private var publicationId: Int = 0

    private var _binding: ZsdkFragmentThankYouForReadingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var htmlReaderInterface: HtmlReaderActivityInterface? = null

    @Inject
    lateinit var eventManager: EventManager

    /**
     * The keys must match the ones written by whoever builds this fragment's arguments.
     */
    private fun getExtras() {
        arguments?.let {
            issueId = it.getInt("ARG_ISSUE_ID")
            publicationId = it.getInt("ARG_PUBLICATION_ID")
        }
    }

    /**
     * A failed cast is rethrown with a message naming the interface the host activity must
     * implement.
     */
    private fun onAttachToContext(context: Context) {
        try {
            htmlReaderInterface = context as HtmlReaderActivityInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    private fun onSubscribeChangeThemeMode() {
        // Runs in lifecycleScope, which follows the fragment rather than its view, so theme events
        // can arrive while no binding exists.
        lifecycleScope.launch {
            eventManager.subscribe(Event.ChangeThemeModeEvent::class.java) {
                presenter.onThemeChanged(it.newTheme)
            }
        }
    }

    /**
     * Button taps go to the presenter with both ids. Background taps and the close label go
     * straight to the host activity.
     */
    private fun setViews() {
        binding.btnGoToThankYouForReadingCallback.setOnClickListener {
            presenter.onClickThankYouForReadingCallback(publicationId, issueId)
        }

        binding.rlBackground.setOnClickListener {
            htmlReaderInterface?.onActionUp()
        }

        binding.tvClose.setOnClickListener {
            htmlReaderInterface?.closeScreen()
        }
    }

    override fun closeScreen() {
        htmlReaderInterface?.closeScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after onCreateView, so the binding already exists when the listeners are
        // attached.
        setViews()
    }

    @TargetApi(23)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Activity overload below repeats this cast only below API 23.
        onAttachToContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids are read here, before onResume passes issueId to the presenter.
        getExtras()
        onSubscribeChangeThemeMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the root view to the container
        // itself.
        _binding = ZsdkFragmentThankYouForReadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so destroyed views are not held. Any later use of binding throws, except in
        // setTheme, which checks for null.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the theme and issue details are reapplied each time the screen
        // comes back.
        presenter.loadIssueInformation(issueId)
        presenter.loadButtonInfo()
    }

    /**
     * Uses the binding; theme events arriving after onDestroyView, while no view exists, are
     * ignored.
     */
    override fun setTheme(backgroundRes: Int, textColorRes: Int) {
        val binding = _binding ?: return
        binding.root.context.let { context ->
            binding.rlBackground.setBackgroundResource(backgroundRes)
            binding.tvThankYouForReading.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.tvIssueName.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.tvIssueDate.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.tvClose.setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    override fun showButtonInfo() {
        // The preference value is passed to setText(Int), so it must be a string resource id.
        binding.btnGoToThankYouForReadingCallback.setText(
            CalnovoPro.sdk().preferences.thankYouForReadingButtonTextRes
        )
    }

    override fun showIssueInformation(
        issueName: String,
        publicationName: String,
        coverImage: String,
    ) {
        binding.tvThankYouForReading.setText(R.string.zsdk_thank_you_for_reading)
        binding.tvIssueName.text = publicationName
        binding.tvIssueDate.text = issueName

        // The stored cover string is turned into an image URL with toImageUrl before loading.
        binding.ivThankYouIssueImage.loadImage(coverImage.toImageUrl())
    }

    override fun showThankYouMessage() {
        // Shows no toast when no action message is configured.
        CalnovoPro.sdk().preferences.thankYouForReadingActionMessage?.let {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
    }

    // Below API 23 the context is taken from this overload.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Below API 23 the cast happens here; on newer versions the Context overload does it.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity)
        }
    }
}
