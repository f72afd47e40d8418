package com.calnovo.app.base.presentation.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/**
 * Adds a [Fragment] instance to FragmentManager
 *
 * @param containerId identifier of the container this fragment is
 * to be placed in.  If 0, it will not be placed in a container.
 * @param fragment Instance Fragment
 * @param tag Tag name for the fragment
 * @param visible Determine if the fragment will be visible or not
 */
fun FragmentManager.add(
    @IdRes containerId: Int,
    fragment: Fragment?,
    tag: String,
    visible: Boolean = true,
): Boolean {
    // A null fragment returns false without logging; an already added one logs a warning and
    // returns false.
    return fragment?.let {
        if (!it.isAdded) {
            if (!visible) {
                // The add and the hide share one transaction, so the fragment is added already
                // hidden.
                beginTransaction().add(containerId, it, tag).hide(it).commit()
            } else {
                beginTransaction().add(containerId, it, tag).commit()
            }
            return true
        }
        Timber.w("Fragment already added")
        return false
    } ?: false
}

/**
 * Hide a [Fragment] instance from FragmentManager
 *
 * @param tag tag for the fragment to be hidden
 */
fun FragmentManager.hide(tag: String): Boolean {
    val fragment = this.findFragmentByTag(tag)
    return if (fragment != null) {
        // Plain commit, which throws if the FragmentManager has already saved its state.
        this.beginTransaction().hide(fragment).commit()
        true
    } else {
        false
    }
}

/**
 * Store the actively managed [Fragment] instance in a FragmentManager.
 *
 * @param outState Bundle in which to place your saved state.
 * @param key The key to identify this Fragment
 * @param fragment Instance Fragment
 */
fun FragmentManager.putFragmentSafe(outState: Bundle, key: String, fragment: Fragment?) {
    // putFragment throws for a fragment that is not currently in this FragmentManager, so unadded
    // or null fragments are skipped.
    if (fragment?.isAdded == true) {
        this.putFragment(outState, key, fragment)
    }
}

/**
 * Remove a [Fragment] instance from FragmentManager
 *
 * @param fragment Instance Fragment
 */
fun FragmentManager.remove(fragment: Fragment?): Boolean {
    return if (fragment?.isAdded == true) {
        this.beginTransaction().remove(fragment).commit()
        return true
    } else {
        return false
    }
}

/**
 * Replaces the content of a [Fragment] instance of the FragmentManager
 *
 * Include a backStackName to add the transaction to the back stack.
 * @param containerId identifier of the container whose fragment(s) are
 * to be replaced
 * @param fragment Instance Fragment
 * @param backStackName Optional backStackName to identify the fragment
 * @param safeCommit True to perform commit safely or performs commitAllowingStateLoss
 */
fun FragmentManager.replace(
    @IdRes containerId: Int,
    fragment: Fragment?,
    backStackName: String? = null,
    safeCommit: Boolean = false,
) {
    if (fragment != null) {
        this.beginTransaction().apply {
            // Removes every fragment already in containerId before adding this one.
            replace(containerId, fragment)
            if (backStackName != null) {
                addToBackStack(backStackName)
            }
            if (safeCommit) {
                commit()
            } else {
                // Default path: commits even after state is saved, so this change may be lost on
                // restore.
                commitAllowingStateLoss()
            }
        }
    }
}

/**
 * Show a [Fragment] instance of the FragmentManager
 *
 * @param fragment Instance Fragment
 */
fun FragmentManager.show(fragment: Fragment?): Boolean {
    return fragment?.let { it ->
        if (!it.isVisible) {
            this.beginTransaction().show(it).commit()
            return true
        }
        return false
    } ?: false
}

/**
 * Remove a [Fragment] instance of the FragmentManager using a fragment tag
 *
 * @param tag tag for the fragment to be removed
 */
fun FragmentManager.remove(tag: String): Boolean {
    val fragment: Fragment? = this.findFragmentByTag(tag)
    // Only fragments found by tag and still added are removed; otherwise returns false.
    return if (fragment?.isAdded == true) {
        this.beginTransaction().remove(fragment).commit()
        return true
    } else {
        return false
    }
}
