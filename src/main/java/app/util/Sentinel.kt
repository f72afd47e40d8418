/*
 * Declares a single object instance with no members or state.
 */
package app.util

object Sentinel
