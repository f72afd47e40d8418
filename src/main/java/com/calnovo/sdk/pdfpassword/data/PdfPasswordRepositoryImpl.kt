/*
 * Returns the passwords for an issue's PDF. Encrypted preferences are read first, under a key
 * built from the user id and the issue id, and the API is asked only when nothing is stored there.
 * A non-empty network result is stored for later calls. Any failure that is not already a
 * CalnovoException is rethrown as an internal error.
 */
package com.calnovo.sdk.pdfpassword.data

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The passwords are fetched once per user and issue while the issue is downloaded and kept in
 * encrypted storage, so a downloaded PDF can still be opened offline.
 */
internal class PdfPasswordRepositoryImpl(
    private val calnovoApi: CalnovoApi,
    private val userRepository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences
) : PdfPasswordRepository {

    @Throws(CalnovoException::class)
    override suspend fun getPdfPassword(issueId: Int): List<String> = withContext(Dispatchers.IO) {
        val userId = userRepository.userId
        // For example, user 42 and issue 7 give the key 42_7, so a different user on the device
        // gets a different entry.
        val key = "${userId}_$issueId"
        val stored = encryptedPreferences.getPdfPasswords(key)
        if (stored.isNotEmpty()) return@withContext stored

        val passwords = try {
            calnovoApi.getPdfPassword(
                cydenexId = userRepository.cydenexId,
                issueId = issueId,
                userId = userId.toString()
            ).passwords.orEmpty()
        } catch (exception: CalnovoException) {
            // Errors that already have a typed form pass through unchanged, so callers see the
            // API's own error type.
            throw exception
        } catch (exception: Exception) {
            throw CalnovoErrorType.InternalError(exception.message.orEmpty())
        }
        // An unprotected PDF has no password: nothing to store, and the pages open without one.
        if (passwords.isEmpty()) return@withContext passwords
        encryptedPreferences.setPdfPasswords(key, passwords)
        passwords
    }
}
