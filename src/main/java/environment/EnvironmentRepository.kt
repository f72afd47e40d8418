package environment

import android.content.Context
import com.calnovo.app.R

/**
 * The backend environment this build talks to, as named in the app's resources (e.g. "prod").
 */
class EnvironmentRepository(private val context: Context) {

    fun getLocalEnvironmentShortName(): String = context.getString(R.string.environment_short_name)
}
