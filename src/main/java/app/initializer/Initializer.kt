/*
 * The contract for a single start-up step, given the Application.
 */
package app.initializer

import android.app.Application

/**
 * One start-up step that AppInitializer runs once the application is created.
 */
interface Initializer {
    fun init(application: Application)
}
