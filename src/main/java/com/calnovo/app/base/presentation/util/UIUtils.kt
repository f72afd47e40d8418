/*
 * Holds unrelated Android view and Compose helpers. Several look up resources by a name built at
 * runtime and fall back to a default when getIdentifier returns 0. Others format text or lock
 * orientation. The helpers are independent and need no call order.
 */
package com.calnovo.app.base.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.res.DrawableIds
import timber.log.Timber
import java.text.NumberFormat
import java.util.Currency

/**
 * Locks the orientation to the current one.
 */
fun Activity.blockRotation() {
    // Picks the sensor variant of the current orientation. The device can still flip 180 degrees
    // but cannot switch between landscape and portrait; any non-landscape value locks to portrait.
    requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
}

/**
 * Unlocks orientation.
 */
fun Activity.restoreRotation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

// Keeps the first two characters and the last one before the '@', masking the rest with '*'
fun String.maskEmail() = if (isEmpty()) {
    this
} else {
    Regex("(?<=.{2}).(?=.*.@)").replace(this, "*")
}

/**
 * Create and apply a Span Once
 */
fun TextView.setTextViewWithSubstringBold(fullText: String, boldText: String) {
    val spannableString = SpannableString(fullText)

    // Find the index of the substring and mark it bold
    val boldStart = fullText.indexOf(boldText)
    // indexOf gives -1 when boldText is absent, and the text is then set without a span. Only the
    // first occurrence is bolded.
    if (boldStart >= 0) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, boldStart, boldStart + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannableString
}

fun TextView.setTextViewWithSubstringBold(infoText: String) {
    try {
        // Apply a span onto the TextView's text with infoText marked as bold.
        val str = SpannableString(text)
        // Works on the view's current text. If infoText is missing, i is -1 and setSpan throws;
        // the catch logs it and leaves the text unchanged.
        val i = text.indexOf(infoText)
        str.setSpan(StyleSpan(Typeface.BOLD), i, i + infoText.length, Spanned.SPAN_INTERMEDIATE)
        text = str
    } catch (ex: Exception) {
        Timber.w("Exception in setTextViewWithSubstringBold: $ex")
    }
}

@SuppressLint("DiscouragedApi")
fun Context.getErrorFromResource(identifier: String, defaultMessage: String): String {
    // Resolves a string resource named "E_" plus the identifier. For example, "404" looks up
    // E_404, and the default message is used when none exists.
    return getResourceOrDefaultString(
        this,
        defaultMessage,
        resources.getIdentifier("E_$identifier", "string", packageName)
    )
}

private fun getResourceOrDefaultString(context: Context, s: String, id: Int): String {
    // Order: the resource if found, else the default trimmed of spaces and control characters,
    // else "".
    return if (id != 0) {
        context.getString(id)
    } else if (s.isNotEmpty()) {
        s.trim { it <= ' ' }
    } else {
        ""
    }
}

fun String.formatPrice(amount: Double): String {
    // Formats with the device locale's currency style. The receiver is read as a currency code.
    val currencyFormat = NumberFormat.getCurrencyInstance()
    try {
        if (isNotEmpty()) {
            // Throws for an unknown code; the catch keeps the locale's own currency. For "JPY",
            // zero default fraction digits means 1234.4 prints with no decimals.
            val currency = Currency.getInstance(this)
            if (currency != null) {
                currencyFormat.currency = currency
                // Use the currency's default number of fraction digits
                currencyFormat.maximumFractionDigits = currency.defaultFractionDigits
            }
        }
    } catch (e: Exception) {
        Timber.w("Error getting the Currency object", e)
    }
    return currencyFormat.format(amount)
}

@SuppressLint("DiscouragedApi")
fun Context.getFlagImageResource(countryCode: String, languageCode: String): Int {
    // Tries "<country>_<language>" (e.g. "ca_fr"), then "<country>" (e.g. "ca"), then ic_world. An
    // empty country code or "unknown" in any case goes straight to ic_world.
    val resourceId = if (isValidCountry(countryCode)) {
        resources.getIdentifier(
            "${countryCode.lowercase()}_${languageCode.lowercase()}",
            "drawable", packageName
        ).takeIf { it != 0 } ?: resources.getIdentifier(
            countryCode.lowercase(), "drawable", packageName
        )
    } else {
        0
    }

    return if (resourceId == 0) {
        DrawableIds.ic_world
    } else {
        resourceId
    }
}

private fun isValidCountry(country: String): Boolean {
    return country.isNotEmpty() && !"unknown".equals(country, true)
}

/**
 * composed lets each call site remember its own interaction source. A null indication removes the
 * ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
