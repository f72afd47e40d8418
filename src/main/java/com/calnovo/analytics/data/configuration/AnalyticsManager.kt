/*
 * Routes app analytics to registered trackers. initialize must run first, because registrations,
 * tracking calls and all setters except the anonymizing ones are ignored before it. The setters
 * write the shared AnalyticsConfiguration. trackEvent and trackScreen merge its non-null entries,
 * the device orientation and the caller's data into one parameter map, blanking the user and
 * remote ids when anonymizing is on. Each tracker is added to every list whose interface it
 * implements, and each tracking call ends by logging the current configuration.
 */
package com.calnovo.analytics.data.configuration

import android.app.Application
import app.analytics3.events.PurchaseEvent
import com.calnovo.app.R.bool as BoolResources
import app.telemetry.ConsentManager
import app.telemetry.ErrorReporter
import app.telemetry.EventReporter
import app.telemetry.EventTracker
import app.telemetry.ScreenEventHandler
import app.telemetry.ToggleListener
import timber.log.Timber

object AnalyticsManager {
  private var initialized: Boolean = false
  var isAnonymizeIds: Boolean = false
  private lateinit var application: Application

  /**
   * There is one list per tracker interface, so a tracker that implements several interfaces sits
   * in several lists and receives each kind of call.
   */
  private val screenTrackers = ArrayList<EventReporter>()
  private val eventTrackers = ArrayList<EventTracker>()
  private val purchaseTrackers = ArrayList<ScreenEventHandler>()
  private val errorTrackers = ArrayList<ErrorReporter>()
  private val lifecycleTrackers = ArrayList<ToggleListener>()

  /**
   * Drops entries whose value is null, such as the device type before detection or the consent
   * entry with no provider, so the result fits String-valued maps.
   */
  private fun <K, V> Map<K, V?>.filterNonNull(): Map<K, V> =
    mapNotNull { e -> e.value?.let { e.key to it } }.toMap()

  private fun logConfiguration() {
    // Prints every configuration key, nulls included, and with anonymizing on the user and remote
    // ids print as empty text.
    AnalyticsConfiguration.toMap().forEach { (k, previousValue) ->
      val value = if (isAnonymizeIds && (k == AnalyticsConfiguration.Params.USER_ID.value || k == AnalyticsConfiguration.Params.REMOTE_IDENTIFIER.value)) {
        ""
      } else {
        previousValue
      }

      "ConfKey $k = $value".log()
    }
  }

  private fun detectDeviceType(application: Application) {
    // The is_tablet boolean resource picks Tablet or Mobile only once, inside the first initialize
    // call.
    AnalyticsConfiguration.deviceType = if (application.resources.getBoolean(BoolResources.is_tablet)) {
      DeviceType.Tablet
    } else {
      DeviceType.Mobile
    }
  }

  fun registerTracker(tracker: ConsentManager) {
    // Registrations made before initialize are dropped rather than queued, so trackers must be
    // registered after it.
    if (!initialized) return
    if (tracker is EventReporter) screenTrackers.add(tracker)
    if (tracker is EventTracker) eventTrackers.add(tracker)
    if (tracker is ScreenEventHandler) purchaseTrackers.add(tracker)
    if (tracker is ErrorReporter) errorTrackers.add(tracker)
    if (tracker is ToggleListener) lifecycleTrackers.add(tracker)
  }

  fun initialize(application: Application, anonymizeIds: Boolean) {
    if (!initialized) {
      this.application = application
      detectDeviceType(application)
      // A second initialize call is ignored, including its anonymizeIds argument, and
      // setAnonymizeIdsValue changes the flag later.
      initialized = true

      isAnonymizeIds = anonymizeIds
    }
  }

  fun setApplicationId(applicationId: Int) {
    if (initialized) {
      AnalyticsConfiguration.applicationId = applicationId.toString()
    }
  }

  fun setAnonymizeIdsValue(anonymizeIds: Boolean) {
    isAnonymizeIds = anonymizeIds
  }

  fun setConsentChoices(consentChoices: () -> String) {
    if (initialized) {
      AnalyticsConfiguration.consentChoicesProvider = consentChoices
    }
  }

  fun setCydenexId(cydenexId: Int) {
    if (initialized) {
      AnalyticsConfiguration.cydenexId = cydenexId.toString()
    }
  }

  fun setProjectId(projectId: Int) {
    if (initialized) {
      AnalyticsConfiguration.projectId = projectId.toString()
    }
  }

  fun setRemoteIdentifier(remoteIdentifier: String) {
    if (initialized) {
      AnalyticsConfiguration.remoteIdentifier = remoteIdentifier
    }
  }

  /**
   * Records the user's CCPA "do not sell my data" choice; with it set, the user and remote ids are
   * sent anonymized.
   */
  fun setDoNotSellMyData(active: Boolean) {
    // Unlike the id setters, this takes effect even before initialize, but initialize then
    // overwrites it with its own argument.
    setAnonymizeIdsValue(active)
  }

  fun setUserId(userId: Long) {
    if (initialized) {
      AnalyticsConfiguration.userId = userId.toString()
    }
  }

  fun logError(tag: String, message: String, exception: Throwable?) {
    if (!initialized) return

    errorTrackers.forEach { it.logError(tag, message, exception) }
    logConfiguration()
  }

  fun trackEvent(eventName: String, customData: Map<String, String>) {
    if (!initialized) return

    val params = hashMapOf<String, String>()

    // The order of the putAll calls sets precedence on duplicate keys: configuration first, then
    // orientation, then customData, so later maps win.
    AnalyticsConfiguration.toMap()
      .filterNonNull()
      .toMutableMap()
      .also {
        // The keys stay present with empty values instead of being removed, so trackers still
        // receive UserId and RemoteIdentifier.
        if (isAnonymizeIds) {
          it[AnalyticsConfiguration.Params.USER_ID.value] = ""
          it[AnalyticsConfiguration.Params.REMOTE_IDENTIFIER.value] = ""
        }
      }
      .run(params::putAll)
    AnalyticsRuntimeConfiguration.toDeviceMap(application).run(params::putAll)

    if (customData.isNotEmpty()) {
      customData.filterNonNull().run(params::putAll)
    }

    // Every event tracker gets the same map instance, while trackScreen passes each tracker a
    // read-only copy.
    eventTrackers.forEach { it.track(eventName, params) }
    logConfiguration()
  }

  fun trackLifecycle() {
    if (!initialized) return

    // Lifecycle trackers receive only the anonymizing flag, not the configuration map.
    lifecycleTrackers.forEach { it.onToggle(isAnonymizeIds) }
    logConfiguration()
  }

  fun trackPurchase(eventName: String, purchaseItem: PurchaseEvent) {
    if (!initialized) return

    purchaseTrackers.forEach { it.onScreenEvent(eventName, purchaseItem) }
    logConfiguration()
  }

  fun trackScreen(
    screenGroup: String,
    screenName: String,
    customData: Map<String, String> = mapOf()
  ) {
    if (!initialized) return

    val params = hashMapOf<String, String>()

    AnalyticsConfiguration.toMap()
      .filterNonNull()
      .toMutableMap()
      .also {
        if (isAnonymizeIds) {
          it[AnalyticsConfiguration.Params.USER_ID.value] = ""
          it[AnalyticsConfiguration.Params.REMOTE_IDENTIFIER.value] = ""
        }
      }
      .run(params::putAll)

    AnalyticsRuntimeConfiguration.toDeviceMap(application).run(params::putAll)

    if (customData.isNotEmpty()) {
      // Custom data is added last, so a key such as DeviceOrientation given here replaces the
      // computed value.
      params.putAll(customData)
    }

    screenTrackers.forEach { it.report(screenGroup, screenName, params.toMap()) }
    logConfiguration()
  }

  fun clearUserId() {
    if (initialized) {
      // The userId is set to an empty string rather than removed, so the UserId key is still sent
      // with an empty value.
      AnalyticsConfiguration.userId = ""
    }
  }
}

/**
 * Writes the line to the debug log.
 */
private fun String.log() = Timber.d(this)
