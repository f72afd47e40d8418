/*
 * Single injected instance that reports availability by asking the injected ResourcesSource
 * directly.
 */
package app.resources3

import app.source.ResourcesSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceAccess @Inject constructor(private val resourcesSource: ResourcesSource) {
  fun isAvailable(): Boolean = resourcesSource.isAvailable()
}
