/*
 * Binds one table-of-contents story into the card's view binding. It sets the texts and switches
 * visibility for the excerpt, the saved label, and either the remote image or its placeholder.
 */
package toc.story

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TocStoryItemBinding
import app.textutil.loadRemoteImageSimple
import com.calnovo.app.R
import imaging.parseUri

/**
 * A story card of an issue table of contents (layout toc_story_item).
 */
class TocStoryViewHolder(val layout: TocStoryItemBinding) : RecyclerView.ViewHolder(layout.root) {

    /**
     * Fills the card. A blank image shows the placeholder instead; the saved label shows only for
     * a story known to be saved, and a blank excerpt is hidden.
     */
    fun setup(
        title: String,
        section: String,
        excerpt: String?,
        readingTime: String,
        isSaved: Boolean?,
        image: String,
    ) = with(layout) {
        storyTitle.text = title
        storySection.text = section
        storyExcerpt.text = excerpt.orEmpty()
        // Null and whitespace-only excerpts both hide the view, after the text is set to empty.
        storyExcerpt.visibility = if (excerpt.isNullOrBlank()) View.GONE else View.VISIBLE
        storyReadingTime.text = readingTime
        // A null isSaved counts as not saved. Visibility is set on every call, so a reused card
        // never keeps the previous story's saved label.
        storySavedText.visibility = if (isSaved == true) View.VISIBLE else View.GONE
        if (isSaved == true) {
            storySavedText.setText(R.string.saved_articles_card_status_saved)
        }
        // A blank URL never reaches the image loader, and both image views get an explicit
        // visibility in each branch.
        if (image.isBlank()) {
            storyImage.visibility = View.GONE
            storyImagePlaceholder.visibility = View.VISIBLE
        } else {
            storyImage.visibility = View.VISIBLE
            storyImagePlaceholder.visibility = View.GONE
            storyImage.loadRemoteImageSimple(parseUri(image))
        }
    }
}
