package app.repository

import app.model.Language

/**
 * Repository interface used to access language data.
 */
interface LanguageRepository {
    /**
     * Fetches the available languages.
     *
     * @return a list of available languages
     */
    suspend fun getLanguages(): List<Language>
}
