/*
 * Turns a billing period into the text placed after a price. A localized plural unit is looked up
 * for the period, and a count is put in front of it only when more than one period is billed.
 * formatDelivery relies on the Int.formatPeriod extension. The String? extension of the same name
 * returns only the trimmed period, whatever its receiver holds.
 */
package billing

import app.resources2.ResourceProvider
import com.calnovo.app.R
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import java.util.Locale

/**
 * Texts for a subscription's billing period, to sit after a price ("€9.99 / month",
 * "€24.99 / 3 months").
 */
object SubscriptionPeriodFormatter {

    /**
     * The period unit for [quantity] ("month", "months"), lowercased; empty for an unknown period.
     */
    fun formatPeriod(period: SubscriptionTimePeriod, resources: ResourceProvider, quantity: Int): String {
        // Each known period maps to a plural resource. Unknown returns an empty string at once, so
        // no resource is looked up for it.
        val plural = when (period) {
            SubscriptionTimePeriod.Day -> R.plurals.days
            SubscriptionTimePeriod.Week -> R.plurals.weeks
            SubscriptionTimePeriod.Month -> R.plurals.months
            SubscriptionTimePeriod.Year -> R.plurals.years
            SubscriptionTimePeriod.Unknown -> return ""
        }
        // The quantity picks the resource's plural form. Lowercasing with Locale.ROOT keeps the
        // result the same whatever the device locale's case rules are.
        return resources.getQuantityString(plural, quantity).lowercase(Locale.ROOT)
    }

    /**
     * How often the subscription is billed: the bare unit for one period ("month"), the count and
     * unit for several ("3 months"). A missing unit gives an empty string.
     */
    fun formatDelivery(duration: Int?, period: String?): String =
        (duration ?: 1).formatPeriod(period.orEmpty())
}

/**
 * The count of billing periods in front of the unit ("3 months"); one period is just the unit.
 */
fun Int.formatPeriod(periodString: String): String = when {
    // A blank unit always gives an empty string, whatever the count: 3 with "  " yields "".
    periodString.isBlank() -> ""
    // Only counts above 1 are shown: 3 with " months " gives "3 months", while 1, 0 or a negative
    // count gives just "months".
    this > 1 -> "$this ${periodString.trim()}"
    else -> periodString.trim()
}

/**
 * The period text shown after the price this is called on; with no period there is nothing to
 * show after the price.
 */
fun String?.formatPeriod(period: String?): String = period?.trim().orEmpty()
