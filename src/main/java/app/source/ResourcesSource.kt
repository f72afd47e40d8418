/*
 * Decides at runtime whether the parental gate is on by looking up a bool resource by name. The
 * lookup uses the package that owns the app's name string rather than a fixed package, so builds
 * with a different package still find it.
 */
package app.source

import android.annotation.SuppressLint
import android.content.res.Resources
import com.calnovo.app.R.string as StringResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the parental gate is configured for this app, read from resources on each call.
 */
@Singleton
class ResourcesSource @Inject constructor(private val resources: Resources) {

    /**
     * A build turns the gate on with the bool resource parental_gate_enabled; without that
     * resource the gate is off.
     */
    @SuppressLint("DiscouragedApi")
    fun isAvailable(): Boolean {
        val packageName = resources.getResourcePackageName(StringResources.application_name)
        val id = resources.getIdentifier("parental_gate_enabled", "bool", packageName)
        // getIdentifier gives 0 when no such resource exists, and the && then skips getBoolean,
        // which would otherwise throw for id 0.
        return id != 0 && resources.getBoolean(id)
    }
}
