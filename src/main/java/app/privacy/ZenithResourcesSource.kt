/*
 * Exposes one boolean resource flag that says whether CCPA handling is enabled, read from the
 * injected Resources and shared as a singleton.
 */
package app.privacy

import android.content.res.Resources
import com.calnovo.app.R.bool as BoolResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenithResourcesSource
    @Inject
    constructor(private val resources: Resources) {
        fun isCcpaEnabled(): Boolean = resources.getBoolean(BoolResources.is_ccpa_enabled)
    }
