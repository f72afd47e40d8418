/*
 * Adapts Android Resources to the ResourceProvider interface, passing each lookup straight
 * through.
 */
package app.resources4

import android.content.res.Resources
import app.resources2.ResourceProvider

class AndroidStringProvider(private val resources: Resources) : ResourceProvider {

    /**
     * With no arguments, the plain getString overload returns the text unformatted, so a literal %
     * in the resource is not treated as a format specifier.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            resources.getString(id)
        } else {
            resources.getString(id, *formatArgs)
        }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(id, quantity, *formatArgs)

    override fun getBoolean(id: Int): Boolean = resources.getBoolean(id)

    /**
     * ResourceProvider's getInt maps to Resources.getInteger.
     */
    override fun getInt(id: Int): Int = resources.getInteger(id)
}
