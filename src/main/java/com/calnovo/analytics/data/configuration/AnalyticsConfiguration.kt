/*
 * Holds the shared identifiers and settings attached to analytics calls, and turns them into a map
 * keyed by the Params strings. AnalyticsManager writes these fields and reads toMap, and the
 * consent value is fetched from its provider on each toMap call.
 */
package com.calnovo.analytics.data.configuration

object AnalyticsConfiguration {

  internal enum class Params(val value: String) {
    USER_ID("UserId"),
    CYDENEX_ID("CydenexId"),
    PROJECT_ID("ProjectId"),
    APPLICATION_ID("ApplicationId"),
    DEVICE_TYPE("DeviceType"),
    REMOTE_IDENTIFIER("RemoteIdentifier"),
    CONSENT_CHOICE("privacySettings"),
  }

  internal var applicationId: String = ""
  internal var cydenexId: String = ""
  internal var projectId: String = ""
  internal var deviceType: DeviceType? = null
  internal var userId: String = ""
  internal var remoteIdentifier: String = ""
  internal var consentChoicesProvider: (() -> String)? = null

  /**
   * The device type and consent entries are null until detectDeviceType runs or a provider is set,
   * and callers drop or print those nulls.
   */
  internal fun toMap() = hashMapOf(
    Params.USER_ID.value to userId,
    Params.CYDENEX_ID.value to cydenexId,
    Params.PROJECT_ID.value to projectId,
    Params.APPLICATION_ID.value to applicationId,
    Params.DEVICE_TYPE.value to deviceType?.value,
    Params.REMOTE_IDENTIFIER.value to remoteIdentifier,
    Params.CONSENT_CHOICE.value to consentChoicesProvider?.invoke()
  )
}
