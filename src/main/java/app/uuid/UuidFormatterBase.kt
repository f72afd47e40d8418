/*
 * Declares an empty open class whose constructor is internal, so it can be created or subclassed
 * only within its module.
 */
package app.uuid

@Suppress("KlibKotlinClassesAreInternal")
internal open class UuidFormatterBase internal constructor()
