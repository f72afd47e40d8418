/*
 * Null-tolerant String checks; "P" has no digits, so isEmptyPeriod calls it empty.
 */
package utils

/**
 * True for a missing ISO-8601 period, or one that lasts nothing ("P0D", "P0W", ...).
 */
fun String?.isEmptyPeriod(): Boolean = isNullOrBlank() || filter { it.isDigit() }.all { it == '0' }

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()
