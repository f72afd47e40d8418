/*
 * Binds each TocStoryView of a fixed list to one table-of-contents row, colouring its text for the
 * current ReaderTheme and hiding any field that is blank. The theme is the only mutable state. The
 * four on...ThemeSelected methods store a new theme and rebind every row, because colours are
 * resolved only at bind time. When a row carries plain text, it is shown under the title with each
 * occurrence of the query put in bold by highlight. Tapping a row hands its item to the listener
 * given at construction.
 */
package com.calnovo.sdk.toc.presentation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.NavViewTocListItemBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import java.io.File

/**
 * Rows of the table-of-contents drawer: title, section, pages and thumbnail of each story. Search
 * results also show the matched text, with the query in bold.
 */
class TocAdapter(
    private val stories: List<TocStoryView>,
    private var readerTheme: ReaderTheme,
    private val listener: OnClickItemListener
) : RecyclerView.Adapter<TocAdapter.ViewHolder>() {

    interface OnClickItemListener {
        fun onClick(item: TocStoryView)
    }

    class ViewHolder(val binding: NavViewTocListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NavViewTocListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = stories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = stories[position]
        with(holder.binding) {
            val context = root.context
            // Each theme maps to a pair of colour resources: primary for the title, and secondary
            // for section, pages and matched text. The when has no else branch, so a new
            // ReaderTheme value fails to compile until it gets a pair here.
            val (primary, secondary) = when (readerTheme) {
                ReaderTheme.LIGHT -> R.color.reader_light_primary_text to R.color.reader_light_secondary_text
                ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text to R.color.reader_sepia_secondary_text
                ReaderTheme.GREY -> R.color.reader_grey_primary_text to R.color.reader_grey_secondary_text
                ReaderTheme.DARK -> R.color.reader_dark_primary_text to R.color.reader_dark_secondary_text
            }
            val primaryColor = ContextCompat.getColor(context, primary)
            val secondaryColor = ContextCompat.getColor(context, secondary)

            tvTitle.text = item.title
            tvTitle.setTextColor(primaryColor)
            tvSection.text = item.section
            tvSection.setTextColor(secondaryColor)
            // Visibility is set in both directions, not only hidden, because a recycled holder
            // keeps the visibility of the row it showed before.
            tvSection.visibility = if (item.section.isBlank()) View.GONE else View.VISIBLE
            tvPages.text = item.pageRange
            tvPages.setTextColor(secondaryColor)
            tvPages.visibility = if (item.pageRange.isBlank()) View.GONE else View.VISIBLE

            val plainText = item.plainText
            // Null or empty text means the row has no matched text, so the subtitle is hidden.
            // Both branches set visibility for the same recycling reason as the fields above.
            if (plainText.isNullOrEmpty()) {
                tvSubtitle.visibility = View.GONE
            } else {
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.text = highlight(plainText, item.query)
                tvSubtitle.setTextColor(secondaryColor)
            }

            if (item.thumbnail.isBlank()) {
                ivThumbnail.visibility = View.GONE
            } else {
                ivThumbnail.visibility = View.VISIBLE
                // A downloaded issue keeps its thumbnails on disk; otherwise the URL is loaded.
                val local = File(item.thumbnail)
                // Glide ties the request to ivThumbnail, so binding a recycled row replaces the
                // load still pending for the story it showed before.
                Glide.with(ivThumbnail)
                    .load(if (local.exists()) local else item.thumbnail)
                    .into(ivThumbnail)
            }

            // The lambda captures the item of this bind, so a recycled view reports the story it
            // shows now.
            root.setOnClickListener { listener.onClick(item) }
        }
    }

    fun onSepiaThemeSelected() = changeTheme(ReaderTheme.SEPIA)

    fun onGreyThemeSelected() = changeTheme(ReaderTheme.GREY)

    fun onDarkThemeSelected() = changeTheme(ReaderTheme.DARK)

    fun onLightThemeSelected() = changeTheme(ReaderTheme.LIGHT)

    /**
     * A full rebind is needed because rows read readerTheme only in onBindViewHolder.
     */
    private fun changeTheme(theme: ReaderTheme) {
        readerTheme = theme
        notifyDataSetChanged()
    }

    /**
     * Puts every occurrence of the query, ignoring case, in bold.
     */
    private fun highlight(text: String, query: String?): CharSequence {
        // With no query, the text is returned unstyled.
        if (query.isNullOrEmpty()) return text
        val spannable = SpannableString(text)
        // Matching ignores case and each span is query.length long. For example, "Rain or rain"
        // with query "rain" bolds 0..4 and 8..12.
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + query.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts at the end of this match, so matches never overlap: query
            // "aa" in "aaa" bolds only 0..2.
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        return spannable
    }
}
