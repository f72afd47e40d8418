/*
 * Builds a context whose resources resolve against a modified configuration, leaving the source
 * context untouched.
 */
package app.configuration

import android.content.Context
import android.content.res.Configuration

/**
 * Contexts whose resources answer for a changed configuration, e.g. a forced night mode.
 */
object ConfigurationOverrides {
    /**
     * The change is made on a copy, so the given context keeps its own configuration.
     */
    fun withConfiguration(context: Context, override: (Configuration) -> Unit): Context {
        val configuration = Configuration(context.resources.configuration)
        override(configuration)
        // A new context is returned on each call, and resources take the override only when loaded
        // through it.
        return context.createConfigurationContext(configuration)
    }
}
