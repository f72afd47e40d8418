/*
 * Persists one OAuth client token as a serialized string under a single key in the spotify_token
 * preferences store. Reads decode that string with the injected string format, and saving null
 * removes the key, so a later read returns null.
 */
package spotify2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calnovo.core.data.source.local.database.datastore.DataStoreSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import oauth.PersistableOAuthClientToken
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Data store for [PersistableOAuthClientToken]
 */
@Singleton
class SpotifyOAuthTokenDataStoreSource @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    context: Context,
    @Named("spotifyJson") private val stringFormat: StringFormat,
) : DataStoreSource(ioDispatcher, context, "spotify_token") {

    companion object {
        /**
         * The whole token lives under this one key, so renaming it leaves tokens saved earlier
         * unreadable.
         */
        private val TOKEN_KEY = stringPreferencesKey("pref_token")
    }

    private fun Preferences.decodeToken(): PersistableOAuthClientToken? =
        this[TOKEN_KEY]?.let { stringFormat.decodeFromString<PersistableOAuthClientToken>(it) }

    private fun MutablePreferences.encodeToken(token: PersistableOAuthClientToken?) {
        if (token != null) {
            this[TOKEN_KEY] = stringFormat.encodeToString(token)
        } else {
            this.remove(TOKEN_KEY)
        }
    }


    suspend fun getToken(): PersistableOAuthClientToken? = read { it.decodeToken() }

    suspend fun saveToken(token: PersistableOAuthClientToken?) {
        return edit {
            it.encodeToken(token)
        }
    }
}
