/*
 * Small SharedPreferences wrappers that each open an editor, make one change or a batch of
 * removals, and persist with apply(). apply() writes asynchronously, so nothing here reports a
 * storage failure. removeKeys returns true whatever happens, and setInt behaves the same as
 * putInt.
 */
package app.textutil

import android.content.SharedPreferences

/**
 * All keys are removed in one editor and saved with a single apply().
 */
fun SharedPreferences.removeKeys(vararg keys: String): Boolean = edit().run {
    for (key in keys) remove(key)
    apply()

    true
}

fun SharedPreferences.getStringOrEmpty(key: String, defaultValue: String): String = getString(key, defaultValue) ?: ""

fun SharedPreferences.removeKey(key: String) = edit().run {
    remove(key)
    apply()
}

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().run {
    putBoolean(key, value)
    apply()
}

fun SharedPreferences.putInt(key: String, value: Int) = edit().run {
    putInt(key, value)
    apply()
}

fun SharedPreferences.putLong(key: String, value: Long) = edit().run {
    putLong(key, value)
    apply()
}

// If value is null, we remove the key.
fun SharedPreferences.putString(key: String, value: String?) = edit().run {
    putString(key, value)
    apply()
}

fun SharedPreferences.setInt(key: String, value: Int) =
    edit().run {
        putInt(key, value)
        apply()
    }
