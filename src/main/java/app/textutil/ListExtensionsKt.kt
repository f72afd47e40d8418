/*
 * Casts to ArrayList when already one; otherwise copies into a new one.
 */
package app.textutil

fun <T> List<T>.toArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)
