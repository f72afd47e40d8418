/*
 * Shows a bottom reader-settings dialog with a font size slider, a brightness slider, four theme
 * buttons and a text-to-speech entry. Starting values come in through the arguments Bundle built
 * by newInstance and are read in onCreate. Once the view exists, the presenter is asked to load
 * preferences and the controls are wired. User actions on the controls go either to the presenter
 * (theme buttons) or straight to the listener (sliders, TTS). The fragment keeps the current theme
 * and font size so the listener can be told both the old and the new value on each change.
 */
package com.calnovo.sdk.texttools.presentation

import mathutils.clipValue
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.databinding.DialogFragmentTextToolsBinding
import javax.inject.Inject
import viewutils.gone
import viewutils.visible

class TextToolsDialogFragment : Hilt_TextToolsDialogFragment(), TextToolsContract.View {

    private var _binding: DialogFragmentTextToolsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var presenter: TextToolsContract.ViewActions
    /**
     * Optional callback target; it is also cast to PdfModeActions or TextModeActions per action,
     * and each such call is skipped when the listener does not implement that interface.
     */
    private var listener: TextToolsListener.CommonActions? = null

    private var currentReadMode = ReadMode.PDF
    private var currentTheme = ReaderTheme.LIGHT
    private var currentFontSize = ReaderFontSize.S6
    private var onlyPdfMode = false
    /**
     * Replaced in onCreate whenever arguments exist; Bundle.getInt returns 0 there if the key is
     * absent.
     */
    private var currentBrightness: Int = 125
    private var isTTSEnabled: Boolean = true

    /**
     * These getters expose the fragment's remembered state through the View contract.
     */
    override fun getGetCurrentFontSize(): ReaderFontSize =
        currentFontSize

    override fun getGetCurrentReadMode(): ReadMode =
        currentReadMode

    override fun getGetCurrentTheme(): ReaderTheme =
        currentTheme

    fun setTextToolsDialogListener(textToolsListener: TextToolsListener.CommonActions) {
        listener = textToolsListener
    }

    /**
     * Maps a slider position 0..10 to S1..S11, the inverse of loadFontSize; for example a slider
     * value of 7.0 truncates to 7 and gives S8, while any out-of-range index falls back to S6.
     */
    private fun getFontSizeIndexRelation(seekBarIndex: Int): ReaderFontSize {
        return when (seekBarIndex) {
            0 -> ReaderFontSize.S1
            1 -> ReaderFontSize.S2
            2 -> ReaderFontSize.S3
            3 -> ReaderFontSize.S4
            4 -> ReaderFontSize.S5
            5 -> ReaderFontSize.S6
            6 -> ReaderFontSize.S7
            7 -> ReaderFontSize.S8
            8 -> ReaderFontSize.S9
            9 -> ReaderFontSize.S10
            10 -> ReaderFontSize.S11
            else -> ReaderFontSize.S6
        }
    }

    /**
     * Both cancel and dismiss ask the listener to track the brightness changes made while the
     * dialog was open.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.trackChangesScreenBrightness()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        listener?.trackChangesScreenBrightness()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
        arguments?.let {
            // Each value falls back to its default when the key is missing; the font size key is
            // absent when newInstance got a null size, so S6 is used then.
            currentReadMode = getReadMode(it.getInt(CURRENT_READ_MODE, ReadMode.PDF.value))
            currentTheme = getReaderTheme(it.getInt(CURRENT_THEME, ReaderTheme.LIGHT.value))
            currentFontSize =
                getReaderFontSize(it.getFloat(CURRENT_FONT_SIZE, ReaderFontSize.S6.value))
            currentBrightness = it.getInt(CURRENT_SCREEN_BRIGHTNESS)
            onlyPdfMode = it.getBoolean(ONLY_PDF_MODE, false)
            isTTSEnabled = it.getBoolean(TTS_ENABLED, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentTextToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets the slider position from currentFontSize; the slider's change handler ignores this call
     * because it is not from the user.
     */
    override fun loadFontSize() {
        binding.textSizeSlider.value = when (currentFontSize) {
            ReaderFontSize.S1 -> 0F
            ReaderFontSize.S2 -> 1F
            ReaderFontSize.S3 -> 2F
            ReaderFontSize.S4 -> 3F
            ReaderFontSize.S5 -> 4F
            ReaderFontSize.S6 -> 5F
            ReaderFontSize.S7 -> 6F
            ReaderFontSize.S8 -> 7F
            ReaderFontSize.S9 -> 8F
            ReaderFontSize.S10 -> 9F
            ReaderFontSize.S11 -> 10F
        }
    }

    /**
     * The touch listener returns true for every event, which consumes touches so the slider cannot
     * be dragged; on finger lift the listener is told the feature is unavailable if it implements
     * PdfModeActions.
     */
    override fun loadPdfAvailablePreferences() {
        binding.textSizeSlider.setOnTouchListener { sliderView, motionEvent ->
            if (MotionEvent.ACTION_UP == motionEvent.action) {
                (listener as? TextToolsListener.PdfModeActions)?.apply {
                    onTextToolFeatureNotAvailable()
                }
            }
            true
        }
    }

    override fun loadScreenBrightness() {
        // The stored brightness goes through clipValue with the slider's own valueFrom and valueTo
        // as bounds before it becomes the slider value.
        binding.brightnessSlider.value = clipValue(
            currentBrightness.toFloat(),
            binding.brightnessSlider.valueFrom,
            binding.brightnessSlider.valueTo
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held past the view's
        // lifetime.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Window placement is applied on every resume, when the dialog window exists.
        settingDialogAboveBottomBar()
    }

    override fun onThemeModeChanged(themeModeToSet: ReaderTheme) {
        // The listener is called before currentTheme is updated so that it receives the previous
        // theme first and the new one second.
        listener?.onThemeModeChanged(currentTheme, themeModeToSet)
        currentTheme = themeModeToSet
        presenter.loadCurrentTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences are loaded before the controls are wired; the slider change handlers only
        // react to user changes, so values set during loading are not reported back.
        presenter.loadPreferences()
        setupFontSizeSeekBar()
        setupThemeButtons()
        setupBrightnessButton()
        setupTextToSpeechButton()
    }

    /**
     * Used in PDF-only mode to remove every font size control at once.
     */
    private fun hideTextOnlyOptions() = with(binding) {
        fontSmallIcon.gone()
        fontBigIcon.gone()
        textSizeSlider.gone()
    }

    private fun settingDialogAboveBottomBar() = with(dialog) {
        // With bottom gravity the y offset of 110 is measured up from the bottom edge of the
        // screen.
        this?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.y = 110
        dialog?.window?.attributes?.windowAnimations = R.style.TextToolsDialog
        // A dim amount of zero leaves the content behind the dialog undarkened.
        dialog?.window?.attributes?.dimAmount = 0F
        // Reassigning the attributes object to the window is what makes the changed values take
        // effect.
        this?.window?.attributes = dialog?.window?.attributes
    }

    private fun setupBrightnessButton() {
        binding.brightnessSlider.run {
            // Live user drags are reported through onBrightnessChanged while the finger moves.
            addOnChangeListener(SliderValueHandler(this@TextToolsDialogFragment))
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    // Empty not necessary
                }

                // The value is saved once when the drag ends; toInt truncates, so 87.6 is saved as
                // 87.
                override fun onStopTrackingTouch(slider: Slider) {
                    listener?.onBrightnessSaved(slider.value.toInt())
                }
            })
        }
    }

    private fun setupFontSizeSeekBar() {
        // In PDF-only mode no change listener is added, so the hidden slider never reports a font
        // size.
        if (onlyPdfMode) {
            hideTextOnlyOptions()
        } else {
            binding.textSizeSlider.addOnChangeListener(SliderChangeHandler(this))
        }
    }

    private fun setupTextToSpeechButton() {
        // The TTS group is shown only when the mode is not PDF-only and TTS is enabled.
        if (onlyPdfMode || !isTTSEnabled) {
            binding.groupTts.gone()
        } else {
            binding.groupTts.visible()

            binding.vTtsArea.setOnClickListener {
                // In PDF read mode a tap reports the feature as unavailable; any other read mode
                // asks a TextModeActions listener to start text-to-speech.
                when (currentReadMode) {
                    ReadMode.PDF -> {
                        (listener as? TextToolsListener.PdfModeActions)?.apply {
                            onTextToolFeatureNotAvailable()
                        }
                    }
                    else -> {
                        (listener as? TextToolsListener.TextModeActions)?.apply {
                            onTextToSpeechClicked()
                        }
                    }
                }
            }
        }
    }

    /**
     * Theme taps go to the presenter, not the listener; the change reaches the listener through
     * onThemeModeChanged.
     */
    private fun setupThemeButtons() = with(binding) {
        lightMode.setOnClickListener { presenter.onLightModeClicked() }
        sepiaMode.setOnClickListener { presenter.onSepiaModeClicked() }
        greyMode.setOnClickListener { presenter.onGreyModeClicked() }
        darkMode.setOnClickListener { presenter.onDarkModeClicked() }
    }

    /**
     * The four setupDialog*Appearance methods share one pattern: colours need a context and are
     * skipped without one, the button of the method's own theme is highlighted and the rest set to
     * normal, and icons are then tinted for currentTheme.
     */
    override fun setupDialogDarkAppearance() {
        context?.let {
            binding.textToolsContainer.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_dark_background
                )
            )
            binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_dark_divider
                )
            )
            binding.themeDivider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_dark_divider
                )
            )

            // Dark and grey use white active tracks; light and sepia use black.
            binding.textSizeSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
            binding.textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_dark
                )
            )

            binding.brightnessSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
            binding.brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_dark
                )
            )
        }
        with(binding) {
            lightMode.setNormalMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            // The highlighted button is fixed by this method, not chosen from currentTheme, which
            // is only passed through.
            darkMode.setHighlightMode(currentTheme)
        }
        // Tinting follows currentTheme, so it matches this appearance only when currentTheme is
        // already DARK.
        tintIconsAndTTS()
    }

    override fun setupDialogGreyAppearance() {
        context?.let {
            binding.textToolsContainer.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_grey_background
                )
            )
            binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_dark_divider
                )
            )
            binding.themeDivider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_dark_divider
                )
            )

            binding.textSizeSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
            binding.textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_grey
                )
            )

            binding.brightnessSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
            binding.brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_grey
                )
            )
        }
        with(binding) {
            lightMode.setNormalMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            greyMode.setHighlightMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    override fun setupDialogLightAppearance() {
        context?.let {
            binding.textToolsContainer.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    android.R.color.white
                )
            )
            binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_light_divider
                )
            )
            binding.themeDivider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_light_divider
                )
            )

            binding.textSizeSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
            binding.textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_light
                )
            )

            binding.brightnessSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
            binding.brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_light
                )
            )
        }
        with(binding) {
            lightMode.setHighlightMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    override fun setupDialogSepiaAppearance() {
        context?.let {
            binding.textToolsContainer.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_sepia_background
                )
            )
            binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_light_divider
                )
            )
            binding.themeDivider.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.reader_light_divider
                )
            )

            binding.textSizeSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
            binding.textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_sepia
                )
            )

            binding.brightnessSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
            binding.brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    R.color.zsdk_slider_inactive_sepia
                )
            )
        }
        with(binding) {
            lightMode.setNormalMode(currentTheme)
            sepiaMode.setHighlightMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    private fun tintIconsAndTTS() {
        // The when covers all four ReaderTheme values, so each theme picks its own primary text
        // colour.
        val primaryTextColor = when (currentTheme) {
            ReaderTheme.DARK -> R.color.reader_dark_primary_text
            ReaderTheme.GREY -> R.color.reader_grey_primary_text
            ReaderTheme.LIGHT -> R.color.reader_light_primary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text
        }
        context?.let {
            // tintIcon can return null; in that case the view keeps its existing drawable.
            it.tintIcon(R.drawable.ic_font_size, primaryTextColor)?.let {
                binding.fontSmallIcon.setImageDrawable(it)
            }
            it.tintIcon(R.drawable.ic_font_size, primaryTextColor)?.let {
                binding.fontBigIcon.setImageDrawable(it)
            }
            it.tintIcon(R.drawable.ic_brightness_outlined, primaryTextColor)?.let {
                binding.brightnessSmallIcon.setImageDrawable(it)
            }
            it.tintIcon(R.drawable.ic_brightness_outlined, primaryTextColor)?.let {
                binding.brightnessBigIcon.setImageDrawable(it)
            }
            it.tintIcon(R.drawable.ic_volume_up_outlined, primaryTextColor)?.let {
                binding.icTts.setImageDrawable(it)
            }

            // The TTS label uses the same colour as the icons so the row matches the theme.
            binding.tvTts.setTextColor(ContextCompat.getColor(it, primaryTextColor))
        }
    }

    companion object {
        val TAG: String = TextToolsDialogFragment::class.java.simpleName
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val CURRENT_READ_MODE = "CURRENT_READ_MODE"
        const val CURRENT_THEME = "CURRENT_THEME"
        const val CURRENT_FONT_SIZE = "CURRENT_FONT_SIZE"
        const val ONLY_PDF_MODE = "ONLY_PDF_MODE"
        const val CURRENT_SCREEN_BRIGHTNESS = "CURRENT_SCREEN_BRIGHTNESS"
        const val TTS_ENABLED = "TTS_ENABLED"

        private fun applyFontSizeSliderChange(
            fragment: TextToolsDialogFragment,
            slider: Slider,
            value: Float,
            fromUser: Boolean
        ) {
            // Only user changes count; positions set in code, such as by loadFontSize, are
            // ignored.
            if (fromUser) {
                // Example: moving from position 5 to 6 reports S6 then S7 to a TextModeActions
                // listener, and currentFontSize becomes S7 even when the listener is not of that
                // type.
                val selectedFontSize = fragment
                    .getFontSizeIndexRelation(value.toInt())
                (fragment.listener as? TextToolsListener.TextModeActions)
                    ?.onFontSizeChanged(fragment.currentFontSize, selectedFontSize)
                fragment.currentFontSize = selectedFontSize
            }
        }

        private fun applyBrightnessSliderChange(
            fragment: TextToolsDialogFragment,
            slider: Slider,
            value: Float,
            fromUser: Boolean
        ) {
            if (fromUser) {
                // Brightness is forwarded as a truncated Int and not stored in the fragment; the
                // saved value is sent separately when the drag stops.
                fragment.listener?.onBrightnessChanged(value.toInt())
            }
        }

        /**
         * Builds the fragment with all its starting state in the arguments Bundle, so onCreate can
         * restore it when the system recreates the fragment.
         */
        fun newInstance(
            currentTheme: ReaderTheme,
            size: ReaderFontSize? = null,
            currentReadMode: ReadMode,
            screenBrightness: Int,
            onlyPdfMode: Boolean = false,
            isTtsEnabled: Boolean
        ) =
            TextToolsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(CURRENT_READ_MODE, currentReadMode.value)
                    putInt(CURRENT_THEME, currentTheme.value)
                    // A null size writes no key, which makes onCreate fall back to S6.
                    size?.let { putFloat(CURRENT_FONT_SIZE, it.value) }
                    putBoolean(ONLY_PDF_MODE, onlyPdfMode)
                    putInt(CURRENT_SCREEN_BRIGHTNESS, screenBrightness)
                    putBoolean(TTS_ENABLED, isTtsEnabled)
                }
            }

        /**
         * Attached to the brightness slider; it forwards every change to
         * applyBrightnessSliderChange.
         */
        internal class SliderValueHandler(
            private val fragment: TextToolsDialogFragment
        ) : Slider.OnChangeListener {
            override fun onValueChange(slider: Slider, value: Float, isFromUser: Boolean) {
                applyBrightnessSliderChange(fragment, slider, value, isFromUser)
            }
        }

        /**
         * Attached to the font size slider only outside PDF-only mode; it forwards every change to
         * applyFontSizeSliderChange.
         */
        internal class SliderChangeHandler(
            private val fragment: TextToolsDialogFragment
        ) : Slider.OnChangeListener {
            override fun onValueChange(slider: Slider, value: Float, isFromUser: Boolean) {
                applyFontSizeSliderChange(fragment, slider, value, isFromUser)
            }
        }
    }
}
