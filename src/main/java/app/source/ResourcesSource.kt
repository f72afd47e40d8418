package app.source

import android.content.res.Resources
import com.calnovo.app.R.bool as BoolResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the parental gate is configured for this app, read from resources on each call.
 */
@Singleton
class ResourcesSource @Inject constructor(private val resources: Resources) {
    fun isAvailable(): Boolean = resources.getBoolean(BoolResources.parental_gate_enabled)
}
