/*
 * A mutable box that lets a single value be read and replaced by reference.
 */
package app.collections

internal class ValueHolder(var value: Any?)
