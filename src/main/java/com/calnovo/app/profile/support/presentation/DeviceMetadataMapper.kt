/*
 * Turns a DeviceMetadataView into two text forms of the same fifteen fields: a labelled block for
 * an email body and a URL query string with two-letter keys. Both read the fields in the same
 * order and keep no state.
 */
package com.calnovo.app.profile.support.presentation

import java.net.URLEncoder
import javax.inject.Inject
import app.devicemetadata.DeviceMetadataView

class DeviceMetadataMapper @Inject constructor() {

    /**
     * Each field is prefixed with a newline, so the result starts with a line break; values are
     * inserted unescaped, and authOptions appears in its own default string form rather than
     * joined.
     */
    fun mapDeviceMetadataToEmailContent(deviceMetadataView: DeviceMetadataView): String {
        return with(deviceMetadataView) {
            "\nMagazine App Name: $appName" +
                "\nPlatform: $platform" +
                "\nDevice: $device" +
                "\nOS: $os" +
                "\nApp Version: $appVersion" +
                "\nCode Version: $codeVersion" +
                "\nNetwork type: $networkType" +
                "\nUserId: $userId" +
                "\nRemote Identifier: $remoteIdentifier" +
                "\nAuth Options: $authOptions" +
                "\nBattery Level: $batteryLevel" +
                "\nTotal space: $totalSpace" +
                "\nFree space: $freeSpace" +
                "\nCountry Code: $countryCode" +
                "\nLanguage: $language"
        }
    }

    /**
     * Each value is UTF-8 form-encoded, so spaces become "+" and "&" or "=" are escaped; for
     * example, an appName of "My Mag" gives "an=My+Mag". Pairs are joined by "&" with no leading
     * "?", and authOptions is joined with ", " before encoding.
     */
    fun mapDeviceMetadataToQueryParams(deviceMetadataView: DeviceMetadataView): String {
        return with(deviceMetadataView) {
            "an=${URLEncoder.encode(appName, "UTF-8")}&" +
                    "pl=${URLEncoder.encode(platform, "UTF-8")}&" +
                    "de=${URLEncoder.encode(device, "UTF-8")}&" +
                    "os=${URLEncoder.encode(os, "UTF-8")}&" +
                    "av=${URLEncoder.encode(appVersion, "UTF-8")}&" +
                    "cv=${URLEncoder.encode(codeVersion, "UTF-8")}&" +
                    "nt=${URLEncoder.encode(networkType, "UTF-8")}&" +
                    "ui=${URLEncoder.encode(userId, "UTF-8")}&" +
                    "ri=${URLEncoder.encode(remoteIdentifier, "UTF-8")}&" +
                    "ao=${URLEncoder.encode(authOptions.joinToString(", "), "UTF-8")}&" +
                    "bl=${URLEncoder.encode(batteryLevel, "UTF-8")}&" +
                    "st=${URLEncoder.encode(totalSpace, "UTF-8")}&" +
                    "sf=${URLEncoder.encode(freeSpace, "UTF-8")}&" +
                    "cc=${URLEncoder.encode(countryCode, "UTF-8")}&" +
                    "la=${URLEncoder.encode(language, "UTF-8")}"
        }
    }
}
