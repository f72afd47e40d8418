/*
 * Shorthand that builds a LazyValue from a receiver-style render function.
 */
package app.network

fun <P, T : Any> lazy(render: P.() -> T): LazyValue<P, T> {
    return LazyValue(render)
}
