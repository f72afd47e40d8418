package logging

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Extends the OkHttp logger so one instance can be passed straight to HttpLoggingInterceptor.
 */
interface AppLogger : HttpLoggingInterceptor.Logger {

    /**
     * Set whether the logger is enabled.
     * @param shouldEnable whether it should be enabled.
     */
    fun setEnabled(shouldEnable: Boolean)

    /**
     * Get whether this [Logger] is enabled or not.
     *
     * @return [Boolean] whether the is enabled or not.
     */
    fun isEnabled(): Boolean

    fun clear()
}

/** The name the SDK module and the app component give the network logger. */
typealias CalnovoLogger = AppLogger
