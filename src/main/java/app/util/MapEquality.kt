package app.util

/**
 * Helpers for comparing and hashing `Map`s.
 */
object MapEquality {
    /**
     * Determines whether [map] contains a specified `Map.Entry<K, V>`.
     */
    fun <K, V> containsEntry(map: Map<K, V>, element: Map.Entry<K, V>): Boolean {
        return element.value ==
                @Suppress("IntroduceWhenSubject")
                when {
                    // A present non-null value is returned without the containsKey lookup.
                    map.get(element.key) != null -> map[element.key]
                    // A null value matches only if the key is actually present, not merely absent.
                    element.value == null && map.containsKey(element.key) -> map.get(element.key)
                    else -> return false
                }
    }

    /**
     * Checks that every entry of [otherMap] is in [thisMap]; both maps must have the same size.
     */
    fun <K, V> mapEquals(thisMap: Map<K, V>, otherMap: Map<*, *>): Boolean {
        // Different sizes throw IllegalArgumentException; with equal sizes, containing every entry
        // means equality.
        require(thisMap.size == otherMap.size)
        return otherMap.all { containsEntry(thisMap, it as Map.Entry<K, V>) }
    }

    /**
     * Produces the hash code of the map's entry set.
     */
    fun <K, V> entryHashCode(map: Map<K, V>): Int = map.entries.hashCode()
}
