/*
 * Uses a class's qualified name as a key. The result is null for local or anonymous classes.
 */
package app.viewmodel

import kotlin.reflect.KClass

public fun <T : Any> KClass<T>.keyOf(): String? = qualifiedName
