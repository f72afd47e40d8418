/*
 * Stores each password list as a JSON string under the caller's key in EncryptedSharedPreferences.
 * The preferences are opened lazily on first use. If creating the master key or the file fails,
 * the error is logged and the lazy value stays null. After that, reads return an empty list and
 * writes do nothing.
 */
package com.calnovo.sdk.pdfpassword.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Keeps the PDF passwords in an encrypted preferences file whose key lives in the Android
 * keystore. Where no keystore can be had, nothing is stored, so the passwords are asked for again
 * instead of being written in the clear.
 */
internal class EncryptedPreferencesImpl(private val context: Context) : EncryptedPreferences {

    private val gson = Gson()

    /**
     * lazy computes its value once, so an open that failed is not retried for the life of this
     * object.
     */
    private val preferences: SharedPreferences? by lazy {
        try {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            EncryptedSharedPreferences.create(
                context,
                FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            Timber.e(e, "Encrypted preferences are not available")
            null
        }
    }

    override fun getPdfPasswords(key: String): List<String> {
        val json = preferences?.getString(key, null) ?: return emptyList()
        return try {
            // The TypeToken keeps the List<String> element type that erasure would otherwise lose;
            // JSON that cannot be read, or that parses to null, yields an empty list.
            gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun setPdfPasswords(key: String, passwords: List<String>) {
        preferences?.edit()?.putString(key, gson.toJson(passwords))?.apply()
    }

    private companion object {
        const val FILE_NAME = "calnovo_sdk_pdf_passwords"
    }
}
