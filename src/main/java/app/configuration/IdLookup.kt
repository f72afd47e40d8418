/*
 * Maps a name to an integer ID.
 */
package app.configuration

interface IdLookup {
    fun getIdByName(name: String): Int
}
