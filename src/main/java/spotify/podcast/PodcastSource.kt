/*
 * Models where podcasts come from; the Spotify source stores its client credentials encrypted and
 * decrypts them through getters, while equality and text use the stored fields.
 */
package spotify.podcast

import app.textutil.decrypt

sealed class PodcastSource {
    class Spotify(
        private val encryptedClientId: String,
        private val encryptedClientSecret: String,
        val availablePodcastIds: Set<String>
    ) : PodcastSource() {
        /**
         * Runs decrypt on every read; the result is not cached.
         */
        val clientId: String
            get() = decrypt(encryptedClientId)

        val clientSecret: String
            get() = decrypt(encryptedClientSecret)

        /**
         * Two sources are equal only when both encrypted strings and the ID set match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Spotify

            if (encryptedClientId != other.encryptedClientId) return false
            if (encryptedClientSecret != other.encryptedClientSecret) return false
            if (availablePodcastIds != other.availablePodcastIds) return false

            return true
        }

        /**
         * Combines the same three fields as equals with the usual 31 multiplier, so equal objects
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = encryptedClientId.hashCode()
            result = 31 * result + encryptedClientSecret.hashCode()
            result = 31 * result + availablePodcastIds.hashCode()
            return result
        }

        override fun toString(): String =
            "Spotify(encryptedClientId=$encryptedClientId, encryptedClientSecret=$encryptedClientSecret, availablePodcastIds=$availablePodcastIds)"
    }
}
