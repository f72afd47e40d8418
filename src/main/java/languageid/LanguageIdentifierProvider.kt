/*
 * A synchronized lazy creates the client on the first call from any thread; every later call
 * returns that instance, and nothing here closes it.
 */
package languageid

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier

/**
 * The one ML Kit language identifier the app hands to the reader SDK (text-to-speech and
 * hyphenation pick their language with it). Created on first use and shared afterwards.
 */
object LanguageIdentifierProvider {
    private val client: LanguageIdentifier by lazy { LanguageIdentification.getClient() }

    fun getInstance(): LanguageIdentifier = client
}
