/*
 * Declares lookups of string, plural, boolean and integer resources by Android resource id, with
 * vararg format arguments for the text and plural lookups.
 */
package app.resources2

import androidx.annotation.BoolRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getBoolean(@BoolRes resourceId: Int): Boolean

    fun getInt(@IntegerRes resourceId: Int): Int
}
