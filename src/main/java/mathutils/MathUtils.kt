/*
 * Clamps into [min, max]; coerceIn throws when min exceeds max.
 */
package mathutils

fun clipValue(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
