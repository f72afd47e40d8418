/*
 * ignore accepts a Boolean and discards it, doing nothing else.
 */
package app.util

fun ignore(ignored: Boolean) { /* no-op */
}
