/*
 * String, preference and TextView helpers; both link functions wrap the current text in a
 * SpannableStringBuilder, add a span from clickableSpan, write it back and set LinkMovementMethod,
 * without which the span is drawn but taps do nothing.
 */
package extensions

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.textutil.decrypt

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun String?.isBlankOrEmpty(): Boolean = isNullOrBlank()

/**
 * Legacy mode separates block elements such as paragraphs with two newlines.
 */
fun String.parseAsHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Configuration values that reach the app encoded; returned as they are (see app.textutil.decrypt).
 */
fun String.normalizeUrl(): String = decrypt(this)

fun SharedPreferences.removeValue(key: String) {
    // apply() updates the in-memory values at once and writes the file in the background,
    // returning no result.
    edit().remove(key).apply()
}

/**
 * Makes [text] at the end of the view's text a link that runs [onClick], appending it first when the
 * text does not already end with it (the callers write the label into the text themselves).
 */
fun TextView.appendReadMore(text: String, onClick: () -> Unit) {
    val builder = SpannableStringBuilder(this.text).apply { if (!endsWith(text)) append(text) }
    // Appended or not, the text now ends with the label, so e.g. a 20-character builder and a
    // 9-character label give a span from 11 to 20.
    val start = builder.length - text.length
    builder.setSpan(clickableSpan(underline = false, onClick), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = builder
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Makes the first occurrence of [fragment] in the current text a link that runs [onClick],
 * underlined when [underline] is true. Nothing changes when the text lacks it.
 */
fun TextView.addUnderlineToTextFragment(fragment: String, underline: Boolean, onClick: () -> Unit) {
    val start = text.indexOf(fragment)
    // indexOf finds an empty fragment at 0 and would yield a zero-length span, so it is rejected
    // along with the not-found case.
    if (fragment.isEmpty() || start < 0) return
    val builder = SpannableStringBuilder(text)
    builder.setSpan(clickableSpan(underline, onClick), start, start + fragment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}

private fun clickableSpan(underline: Boolean, onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns the underline on, so this value is the one drawn.
        ds.isUnderlineText = underline
    }
}
