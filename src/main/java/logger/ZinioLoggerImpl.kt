/*
 * Every log call checks the flag, so setEnabled takes effect from the next message; projectId only
 * names the tag.
 */
package logger

import android.app.Application
import android.content.pm.ApplicationInfo
import logging.AppLogger
import timber.log.Timber

/**
 * Writes HTTP traffic to the log (Timber, tag "Network-<projectId>") while enabled; it starts
 * enabled in debuggable builds only.
 */
class ZinioLoggerImpl(
    context: Application,
    private val projectId: Int,
) : AppLogger {

    /**
     * Volatile so a change made on one thread is seen by log calls on other threads.
     */
    @Volatile
    private var enabled: Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun log(message: String) {
        if (enabled) Timber.tag("Network-$projectId").d(message)
    }

    override fun setEnabled(shouldEnable: Boolean) {
        enabled = shouldEnable
    }

    override fun isEnabled(): Boolean = enabled

    /**
     * Nothing is kept in memory, so there is nothing to clear.
     */
    override fun clear() = Unit
}
