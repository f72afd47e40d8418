/*
 * Keeps the API token in an ordinary private SharedPreferences file and caches the assembled
 * ApiToken in memory. It also fetches tokens and reports tracking through the auth Retrofit
 * service. On construction, migratePrefs copies the older encrypted prefs once and marks the new
 * file as migrated. getToken rebuilds the token from the stored fields only when an access token
 * is present; saveToken writes every field and replaces the cache, and clear drops the access
 * token and the cache. The network calls read lateinit values from TokenConfig, so it must be
 * configured before they run.
 */
package com.calnovo.token.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.api.unwrapData
import auth.AuthRetrofit
import authmodel.AuthResponse
import authmodel.RenewalRequest
import authmodel.TrackingRequest
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import device.DeviceRepository
import deviceinfo.DeviceInfo
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.io.File
import javax.inject.Inject
import app.textutil.removeKey

class TokenRepositoryImpl @Inject constructor(
    private val application: Application,
    private val authRetrofit: AuthRetrofit,
    private val deviceRepository: DeviceRepository,
) : TokenRepository {

    companion object {
        private const val FILE = "token_v3"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_AUTH_TYPE = "auth_type"
        private const val KEY_EXPIRE_AT = "expire_at"
        private const val KEY_TOKEN_TYPE = "token_type"
        private const val KEY_MIGRATED = "migrated"
        private const val V2_FILE = "token"
        private const val MASTER_KEY = "_androidx_security_master_key_"
    }

    private var cachedToken: ApiToken? = null
    /**
     * Assigned during construction, after cachedToken; migratePrefs and its helpers must not touch
     * prefs, which is still unassigned while they run.
     */
    private val prefs = migratePrefs()

    private fun getAuthType(): String = prefs.getString(KEY_AUTH_TYPE, "") ?: ""

    /** The legacy encrypted-prefs file, or null if it doesn't exist. */
    private fun getTokenFile(): File? {
        // Resolves to shared_prefs/token.xml in the app data directory, the parent of filesDir,
        // which is where prefs named by V2_FILE are stored.
        val prefsFile = File(application.filesDir.parent, "shared_prefs/$V2_FILE.xml")
        return if (prefsFile.exists()) prefsFile else null
    }

    private fun openEncryptedPrefs(): SharedPreferences? {
        getTokenFile() ?: return null
        // Any failure creating the encrypted prefs yields null, so migration proceeds as if there
        // were no legacy data.
        return runCatching {
            EncryptedSharedPreferences.create(
                application,
                V2_FILE,
                MasterKey.Builder(application, MASTER_KEY)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }.getOrNull()
    }

    private fun getExpireAt(): Long = prefs.getLong(KEY_EXPIRE_AT, 0L)

    /**
     * Stored ints map 1 to V3Anonymous and 2 to V3User. Anything else, including the default 0
     * when nothing is stored, maps to V2; saveTokenType writes the inverse mapping.
     */
    private fun getTokenType(): ApiToken.Type = when (prefs.getInt(KEY_TOKEN_TYPE, 0)) {
        1 -> ApiToken.Type.V3Anonymous
        2 -> ApiToken.Type.V3User
        else -> ApiToken.Type.V2
    }

    /** One-time copy of the legacy encrypted prefs into the current prefs file; the legacy file is deleted afterwards. */
    private fun migratePrefs(): SharedPreferences {
        val v3 = application.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // The flag is set even when the legacy prefs are missing or unreadable, so migration runs
        // only once while this file keeps the flag.
        if (!v3.getBoolean(KEY_MIGRATED, false)) {
            val edit = v3.edit()
            val v2 = openEncryptedPrefs()
            if (v2 != null) {
                edit.putString(KEY_ACCESS_TOKEN, v2.getString(KEY_ACCESS_TOKEN, null))
                edit.putString(KEY_AUTH_TYPE, v2.getString(KEY_AUTH_TYPE, ""))
                edit.putLong(KEY_EXPIRE_AT, v2.getLong(KEY_EXPIRE_AT, 0L))
                edit.putInt(KEY_TOKEN_TYPE, v2.getInt(KEY_TOKEN_TYPE, 0))
                // A failed delete is swallowed, leaving the old file in place while migration is
                // still marked done.
                runCatching { getTokenFile()?.delete() }
            }
            edit.putBoolean(KEY_MIGRATED, true)
            edit.apply()
        }
        return v3
    }

    private fun saveAuthType(authType: String) {
        prefs.edit().putString(KEY_AUTH_TYPE, authType).apply()
    }

    private fun saveExpireAt(expireAt: Long) {
        prefs.edit().putLong(KEY_EXPIRE_AT, expireAt).apply()
    }

    private fun saveTokenType(type: ApiToken.Type) {
        val value = when (type) {
            ApiToken.Type.V2 -> 0
            ApiToken.Type.V3Anonymous -> 1
            ApiToken.Type.V3User -> 2
        }
        prefs.edit().putInt(KEY_TOKEN_TYPE, value).apply()
    }

    override fun clear() {
        // Only the access token is removed; auth type, expiry and type stay stored, but getToken
        // returns null because it requires an access token.
        prefs.removeKey(KEY_ACCESS_TOKEN)
        cachedToken = null
    }

    override fun saveToken(apiToken: ApiToken) {
        // Each field is written with its own apply call. A null access token leaves the previously
        // stored one unchanged, while the cache still takes the new token.
        saveAccessToken(apiToken.accessToken)
        saveAuthType(apiToken.authType)
        saveExpireAt(apiToken.expireAt)
        saveTokenType(apiToken.type)
        cachedToken = apiToken
    }

    override suspend fun fetchAnonymousToken(): AuthResponse =
        authRetrofit.api.clientToken(
            clientId = TokenConfig.clientId,
            clientSecret = TokenConfig.clientSecret,
            grantType = "client_credentials",
        )

    /**
     * Uses the cached or stored token's tokenType, or bearer when getToken returns null.
     */
    override suspend fun fetchUserToken(): AuthResponse =
        authRetrofit.api.renewalToken(
            TokenConfig.applicationId,
            RenewalRequest(device = DeviceInfo.from(deviceRepository.device)),
            getToken()?.tokenType ?: "bearer",
        )
            .unwrapData()

    /** Sends a tracking request whose token is a JWT signed with a key derived from the tracking id and application id. */
    @Throws(CalnovoException::class)
    override suspend fun reportTracking(userId: Long, authorization: String): AuthResponse {
        val appId = TokenConfig.applicationId
        val key = Keys.hmacShaKeyFor(
            "${TokenConfig.trackingId}_$appId".toByteArray(Charsets.UTF_8))
        // user_id is sent as a string claim while application_id stays numeric; the device claim
        // carries the same DeviceInfo used for token renewal.
        val token = Jwts.builder()
            .claim("application_id", appId)
            .claim("user_id", userId.toString())
            .claim("device", DeviceInfo.from(deviceRepository.device))
            .signWith(key)
            .compact()
        return authRetrofit.api.tracking(appId, TrackingRequest(token), authorization).unwrapData()
    }

    override fun getToken(): ApiToken? {
        if (cachedToken == null) {
            // A missing access token leaves the cache null, so the next call reads prefs again.
            getAccessToken()?.let { accessToken ->
                cachedToken = ApiToken(accessToken, getAuthType(), getExpireAt(), getTokenType())
            }
        }
        return cachedToken
    }

    fun getAccessToken(): String? = prefs.getString(KEY_ACCESS_TOKEN, null)

    fun saveAccessToken(accessToken: String?) {
        accessToken?.let { prefs.edit().putString(KEY_ACCESS_TOKEN, it).apply() }
    }
}
