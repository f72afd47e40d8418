/*
 * Waits for the first layout pass, when line counts are known. It then rewrites the activity's
 * issue description with either a trimmed or the full text, plus a link that opens more info for
 * the intent's issue.
 */
package com.calnovo.app.issue.cylador.presentation

import android.view.ViewTreeObserver
import android.widget.TextView
import extensions.appendReadMore
import com.calnovo.app.R.string as StringRes

// Cuts the description to maxLine lines and appends a clickable "more" link
class MoreInfoLayoutListener(
    private val textView: TextView,
    private val maxLine: Int,
    private val moreInfoText: String,
    private val activity: CylaDorActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters first, because rewriting the text triggers another layout that would
        // otherwise call this again.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this@MoreInfoLayoutListener)
        with(activity) {
            if (textView.lineCount >= maxLine) {
                // End offset of the last allowed line; for example, with maxLine 3 it is the end
                // of line index 2.
                val lineEndIndex = textView.layout.getLineEnd(maxLine - 1)
                // Makes room for moreInfoText: with an end of 120 and a 10-character suffix,
                // characters 0 to 109 are kept; with no room, the description is left unchanged.
                if (lineEndIndex - moreInfoText.length > 0) {
                    cylaDorActivity.issueDescription.run {
                        text =
                            textView.text.subSequence(0, lineEndIndex - moreInfoText.length)
                                .toString() + moreInfoText
                        appendReadMore(
                            getString(StringRes.more_info_text)
                        ) {
                            issueViewFromIntent?.let {
                                activity.presenter.getOpenIssueMoreInfo()(
                                    it.issueId,
                                    it.publicationId
                                )
                            }
                        }
                    }
                }
            } else {
                // Shorter text is kept whole, with the more-button label appended after a space
                // and made clickable.
                cylaDorActivity.issueDescription.run {
                    this.text = "${textView.text} ${getString(StringRes.more_button)}"
                    appendReadMore(
                        getString(StringRes.more_button)
                    ) {
                        issueViewFromIntent?.let {
                            activity.presenter.getOpenIssueMoreInfo()(
                                it.issueId,
                                it.publicationId
                            )
                        }
                    }
                }
            }
        }
    }
}
