/*
 * Declares the top-level LocalSets, obtained from x_2.f with a lambda that returns null.
 */
package locals

import Z.N0_2
import Z.x_2

val LocalSets: N0_2<Set<@JvmSuppressWildcards LocalSet>?> =
    x_2.f { null }
