/*
 * Turns store values into display strings. parsePeriod reads the unit of an ISO 8601 period code,
 * formatPeriod turns a unit and a count into a lowercase plural word from app resources, and
 * formatCycles puts the count in front. The top-level functions and extensions below delegate to
 * PriceFormatter, so a change here changes them as well.
 */
package app.billing

import app.resources2.ResourceProvider
import com.calnovo.app.R.plurals as PeriodStringIds
import com.calnovo.payments.domain.mapper.formatPrice
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import java.util.Locale

/**
 * Formats store prices and ISO 8601 subscription periods ("P1M", "P1Y") for display.
 */
object PriceFormatter {

    /**
     * The amount in the currency's own format, e.g. "EUR" and 4.99 give "€4.99".
     */
    fun formatPrice(currencyCode: String, amount: Double): String = currencyCode.formatPrice(amount)

    /**
     * The unit of an ISO 8601 period from its last letter; null for a blank code and Unknown for
     * an unknown letter.
     */
    fun parsePeriod(periodCode: String): SubscriptionTimePeriod? {
        // Blank input is checked before last(), which throws on an empty string. For example, "  "
        // gives null.
        if (periodCode.isBlank()) return null
        // Only the last character after trimming is examined. For example, "P1M" gives Month, "p1w
        // " gives Week, "P1Q" gives Unknown, and "P1Y6M" gives Month.
        return when (periodCode.trim().last().uppercaseChar()) {
            'D' -> SubscriptionTimePeriod.Day
            'W' -> SubscriptionTimePeriod.Week
            'M' -> SubscriptionTimePeriod.Month
            'Y' -> SubscriptionTimePeriod.Year
            else -> SubscriptionTimePeriod.Unknown
        }
    }

    /**
     * The period unit in words for the given count, e.g. Month and 12 give "months"; empty for a
     * missing or unknown period.
     */
    fun formatPeriod(period: SubscriptionTimePeriod?, resources: ResourceProvider, cycles: Int = 1): String {
        val pluralsId = when (period) {
            SubscriptionTimePeriod.Day -> PeriodStringIds.days
            SubscriptionTimePeriod.Week -> PeriodStringIds.weeks
            SubscriptionTimePeriod.Month -> PeriodStringIds.months
            SubscriptionTimePeriod.Year -> PeriodStringIds.years
            // Returns an empty string before touching resources, so formatCycles then trims its
            // result to just the count. For example, Unknown and 3 give "3".
            SubscriptionTimePeriod.Unknown, null -> return ""
        }
        // The count picks the plural form. Lowercasing uses Locale.ROOT so the result does not
        // depend on the device's locale.
        return resources.getQuantityString(pluralsId, cycles).lowercase(Locale.ROOT)
    }

    /**
     * The count followed by the period unit, e.g. "12 months".
     */
    fun formatCycles(period: SubscriptionTimePeriod?, resources: ResourceProvider, cycles: Int): String =
        "$cycles ${formatPeriod(period, resources, cycles)}".trim()
}

fun parseSubscriptionTimePeriod(periodCode: String): SubscriptionTimePeriod? = PriceFormatter.parsePeriod(periodCode)

/**
 * Unlike formatCycles, this returns only the unit word with no count in front.
 */
fun formatSubscriptionPeriod(period: SubscriptionTimePeriod?, resources: ResourceProvider, cycles: Int): String =
    PriceFormatter.formatPeriod(period, resources, cycles)

/**
 * The period unit in words for the count, e.g. Month and 3 give "months".
 */
internal fun SubscriptionTimePeriod.unit(resources: ResourceProvider, count: Int): String =
    PriceFormatter.formatPeriod(this, resources, count)

/**
 * The count followed by its unit, e.g. 3 and "months" give "3 months".
 */
internal fun Int.duration(unit: String): String = "$this $unit"
