/*
 * Shows a selected word's definition in a themed bottom sheet. newInstance stores the title and
 * theme ordinal as arguments, onCreate reads them back, onCreateView inflates the layout and sets
 * the peek height, and onViewCreated applies theme colours and click handlers. The host then calls
 * onDefinitionSuccess or onDefinitionError, and each switches which views are visible. Both need
 * the view to exist, and onDefinitionSuccess also reads the CSS that setStyle stores, so neither
 * may be called before onViewCreated.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.databinding.BottomSheetDefinitionBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition
import com.calnovo.sdk.wiki.domain.WikiInteractor
import extensions.dpToPx
import extensions.hide
import extensions.show
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Bottom sheet that shows the resulting definition when a word is selected.
 */
class DefinitionBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDefinitionBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every method that goes through it
     * needs the view.
     */
    private val binding get() = _binding!!
    private lateinit var title: String
    private lateinit var viewMode: ReaderTheme
    /**
     * Assigned only in onDefinitionSuccess; the go-to-wiki click handler reads its url.
     */
    private lateinit var definition: WikiDefinition

    /**
     * Receive listener.
     */
    var listener: OnDefinitionBottomSheetListener? = null
    /**
     * Inline CSS for the HTML body, chosen by setStyle and read when a definition is rendered.
     */
    private lateinit var currentStyle: String

    private fun setListeners() {
        binding.apply {
            closeBtn.setOnClickListener {
                dismiss()
            }
            // Opens the definition's url through an ACTION_VIEW intent, leaving the choice of app
            // to the system, then closes the sheet.
            goToWikiBtn.setOnClickListener {
                Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(definition.url)
                    startActivity(it)
                }
                dismiss()
            }
        }
    }

    /**
     * Derives three things from the reader theme: the sheet background, the HTML body CSS and the
     * title text colour. It also writes the title into wordTv.
     */
    private fun setStyle() {
        val backgroundRes = when (viewMode) {
            ReaderTheme.LIGHT -> ResourceIds.drawable.zsdk_bottom_sheet_light_bg
            ReaderTheme.SEPIA -> ResourceIds.drawable.zsdk_bottom_sheet_sepia_bg
            ReaderTheme.GREY -> ResourceIds.drawable.zsdk_bottom_sheet_grey_bg
            ReaderTheme.DARK -> ResourceIds.drawable.zsdk_bottom_sheet_dark_bg
        }

        currentStyle = when (viewMode) {
            ReaderTheme.LIGHT -> LIGHT_MODE_STYLE
            ReaderTheme.SEPIA -> SEPIA_MODE_STYLE
            ReaderTheme.GREY -> GREY_MODE_STYLE
            ReaderTheme.DARK -> DARK_MODE_STYLE
        }

        val textColorRes = when (viewMode) {
            ReaderTheme.LIGHT -> ResourceIds.color.zsdk_dialog_title_light_theme
            ReaderTheme.SEPIA -> ResourceIds.color.zsdk_dialog_title_sepia_theme
            ReaderTheme.GREY -> ResourceIds.color.zsdk_dialog_title_grey_theme
            ReaderTheme.DARK -> ResourceIds.color.zsdk_dialog_title_dark_theme
        }
        // Needs the fragment to be attached, because context!! throws otherwise.
        val textColor = ContextCompat.getColor(context!!, textColorRes)

        binding.apply {
            definitionWrapper.setBackgroundResource(backgroundRes)
            wordTv.setTextColor(textColor)
            goToWikiTv.setTextColor(textColor)
            goToWikiIv.setColorFilter(textColor)
            titleLine.setBackgroundColor(textColor)
            wordTv.text = title
        }
    }

    /**
     * Error state: only the error text stays visible, and the spinner, definition and wiki button
     * are hidden.
     */
    private fun showError() {
        binding.apply {
            show(errorTv)
            hide(goToWikiBtn)
            hide(definitionTv)
            hide(loadingPb)
        }
    }

    /**
     * Result state, the reverse of showError.
     */
    private fun showResults() {
        binding.apply {
            show(definitionTv)
            show(goToWikiBtn)
            hide(loadingPb)
            hide(errorTv)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the arguments written by newInstance. Without them, title and viewMode stay
        // uninitialised and setStyle throws.
        arguments?.let {
            title = it.getString(PARAM_TITLE)!!
            viewMode = it.getInt(PARAM_VIEWMODE).getReaderTheme()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetDefinitionBinding.inflate(inflater, container, false)
        binding.root.apply {
            // Deferred until the root is attached to the dialog's sheet container, whose
            // CoordinatorLayout params carry the BottomSheetBehavior.
            post {
                val parentView = parent as ViewGroup
                val parentParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = parentParams.behavior as BottomSheetBehavior<*>
                val bottomSheetPeekHeight = 300
                // A peek height of 300 dp, converted to pixels for the device density.
                behavior.peekHeight = bottomSheetPeekHeight.dpToPx(requireContext())
                // Makes the container transparent so the themed background drawable set on
                // definitionWrapper is what shows.
                parentView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        return binding.root
    }

    /**
     * Definition error
     */
    fun onDefinitionError(message: String) {
        binding.apply {
            errorTv.text = message
            showError()
        }
    }

    /**
     * Set definition data [WikiDefinition]
     */
    fun onDefinitionSuccess(newDefinition: WikiDefinition) {
        showResults()
        definition = newDefinition

        val disambiguationChars = 400
        val regularChars = 200
        // The text budget is 400 characters for disambiguation pages and 200 otherwise.
        val maxChars = if (definition.isDisambiguation) disambiguationChars else regularChars
        val html = definition.definition!!
        val doc = Jsoup.parse(html)
        // Collects the block elements in document order, and these are the only parts of the HTML
        // that get rendered.
        val definitionElement = doc.select("p, h2, h3, h4, ul, ol")
        var foundText = false
        var foundChars = 0
        val filteredDefinition = ArrayList<Pair<String, Element>>(definitionElement.size)

        definitionElement.forEach {
            val definitionInnerHtml = it.html()
                .replace("\\s".toRegex(), "")
            // Keeps elements until the running text length first goes over maxChars. The element
            // that crosses the limit is still kept. With a limit of 200 and paragraphs of 150, 120
            // and 90 characters, the first two are kept (270 characters) and the third is dropped.
            if (!foundText && definitionInnerHtml.isNotEmpty()) {
                filteredDefinition.add(it.tagName() to it)
                foundChars += it.text().length
                if (foundChars > maxChars) {
                    foundText = true
                }
            }
        }

        // Rebuilds each kept element from its tag name and inner HTML only, so attributes on the
        // original tags are dropped. The result is wrapped in a body styled for the current theme.
        var formatedDefinition = ""
        filteredDefinition.forEach { def: Pair<String, Element> ->
            val tagName = def.first
            val html = def.second.html()
            formatedDefinition += "<$tagName>$html</$tagName>"
        }
        formatedDefinition = "<body style=\"${currentStyle}\">${formatedDefinition}</body>"

        // The sheet's title is replaced by the title the lookup returned.
        title = definition.title
        binding.apply {
            wordTv.text = title
            // A null base URL means relative links in the HTML have no base to resolve against.
            definitionTv.loadDataWithBaseURL(null, formatedDefinition, "text/html", "utf-8", null)
            // With a null source, the icon keeps whatever image it already had.
            val drawableRes = definition.source?.let { source ->
                when (source) {
                    WikiInteractor.SourceType.WIKTIONARY -> ResourceIds.drawable.wiktionary
                    WikiInteractor.SourceType.WIKIPEDIA -> ResourceIds.drawable.wikipedia
                }
            }
            drawableRes?.also { goToWikiIv.setImageResource(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the dialog is dismissed, whether by the close button, the wiki button or any
        // other dismissal.
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onDefinitionSuccess, because it initialises currentStyle.
        setStyle()
        setListeners()
    }

    /**
     * Create instance of [DefinitionBottomSheet] with all paremeters
     */
    companion object {
        const val MAX_REGULAR_LENGTH = 200

        const val MAX_DISAMBIGUATION_LENGTH = 400

        const val PARAM_TITLE = "title"
        const val PARAM_VIEWMODE = "viewMode"

        const val DARK_MODE_STYLE = "background-color:#3b3b3b;color:#ffffff;"
        const val GREY_MODE_STYLE = "background-color:#3b3b3b;color:#F7F7F7;"
        const val SEPIA_MODE_STYLE = "background-color:#f7f1e5;color:#4c331f;"
        /**
         * Produces an empty style attribute, so the light theme uses the WebView's default
         * colours.
         */
        const val LIGHT_MODE_STYLE = ""

        /**
         * Creates an instance of [DefinitionBottomSheet].
         */
        fun newInstance(
            title: String,
            viewMode: ReaderTheme
        ): DefinitionBottomSheet {
            val fragment = DefinitionBottomSheet()
            with(Bundle()) {
                // The theme is stored by its ordinal, which onCreate maps back with
                // getReaderTheme.
                putInt(PARAM_VIEWMODE, viewMode.ordinal)
                putString(PARAM_TITLE, title)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * Definition bottom sheet listener
     */
    interface OnDefinitionBottomSheetListener {
        /**
         * Called when the definition bottom sheet is dismissed.
         */
        fun onDismiss()
    }
}
