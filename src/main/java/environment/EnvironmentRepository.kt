/*
 * Reads one string resource through the held context on every call; the value is never cached.
 */
package environment

import android.content.Context
import com.calnovo.app.R

/**
 * The backend environment this build talks to, as labelled in the app's resources (e.g. "Local").
 */
class EnvironmentRepository(private val context: Context) {

    fun getLocalEnvironmentShortName(): String = context.getString(R.string.zenith_environment_label)
}
