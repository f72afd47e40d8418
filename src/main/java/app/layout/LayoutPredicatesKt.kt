/*
 * Both checks ignore the node and always return false.
 */
package app.layout

import K0.A0_2

internal fun canSkipLayout(node: A0_2): Boolean {
    return false
}

internal fun canSkipDraw(node: A0_2): Boolean {
    return false
}
