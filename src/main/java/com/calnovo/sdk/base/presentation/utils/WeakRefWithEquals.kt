/*
 * The hash comes from the referent's identity at construction, so it stays fixed after the
 * referent is collected. A cleared reference equals only itself.
 */
package com.calnovo.sdk.base.presentation.utils

import java.lang.ref.WeakReference

/**
 * A weak reference that equals another one when both point at the same object, so lists of them
 * can be searched by referent.
 */
class WeakRefWithEquals<T : Any>(referent: T) : WeakReference<T>(referent) {

    private val hash: Int = System.identityHashCode(referent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeakRefWithEquals<*>) return false
        val referent = get() ?: return false
        return referent === other.get()
    }

    override fun hashCode(): Int = hash
}
