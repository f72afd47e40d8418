/*
 * Declares one synchronous formatting call that maps a string to a string.
 */
package api.zenith

interface TextFormatter {
    fun format(text: String): String
}
