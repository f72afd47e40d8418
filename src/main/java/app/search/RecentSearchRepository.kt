/*
 * Keeps recent search queries, newest first, in a state flow that is mirrored to shared
 * preferences as a JSON array. The flow is loaded from preferences when the repository is built.
 * Saving moves a query to the front, and clearing empties both the flow and the stored key.
 */
package app.search

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class RecentSearchRepository @Inject constructor(
    @Named("calnovo_user_prefs") private val sharedPreferences: SharedPreferences
) {
    private val gson = Gson()
    /**
     * Declared after gson, because the loader called here needs gson while the object is being
     * initialized.
     */
    private val _suggestions = MutableStateFlow(loadSuggestionsFromSharedPreferences())
    val suggestions: Flow<List<String>> get() = _suggestions

    fun saveRecentSearch(query: String) {
        val updatedList = _suggestions.value.toMutableList()
        // This keeps each query only once: saving b to [a, b, c] gives [b, a, c].
        updatedList.remove(query)
        updatedList.add(0, query)
        _suggestions.value = updatedList
        saveSuggestionsToSharedPreferences(updatedList)
    }

    fun clearRecentSearchHistory() {
        _suggestions.value = emptyList<String>()
        sharedPreferences.edit().remove(KEY_RECENT_SEARCH).apply()
    }

    internal fun saveSuggestionsToSharedPreferences(suggestions: List<String>) {
        val json = gson.toJson(suggestions)
        sharedPreferences.edit().putString(KEY_RECENT_SEARCH, json).apply()
    }

    internal fun loadSuggestionsFromSharedPreferences(): List<String> {
        val json = sharedPreferences.getString(KEY_RECENT_SEARCH, null)
        // An absent key gives a null string, which Gson parses to null, so the result falls back
        // to an empty list.
        return gson.fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
    }

    companion object {
        const val KEY_RECENT_SEARCH = "RECENT_SEARCH"
    }
}
