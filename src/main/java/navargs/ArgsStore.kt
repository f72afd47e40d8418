/*
 * Key lookup that ArgCursor reads arguments through: a presence check and a value fetch.
 */
package navargs

internal abstract class ArgsStore {
    abstract fun hasKey(key: String): Boolean

    abstract fun getValue(key: String): Any?
}
