/*
 * A single-method contract for code that acts on a Target.
 */
package app.actions

import app.target.Target

interface Visitor {
    fun visit(target: Target)
}
