/*
 * Three fixed levels with integer values: Low 0, Medium 1, High 2.
 */
package app.bookmark

sealed class Level private constructor(val value: Int) {
    object Low : Level(0)
    object Medium : Level(1)
    object High : Level(2)
}
