package app.preferences

import android.content.SharedPreferences
import app.preferences.api.AppPreferences

/**
 * App preferences/settings data store.
 */
class PreferenceStorage(private val sharedPreferences: SharedPreferences) : AppPreferences {

}
