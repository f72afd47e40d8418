/*
 * Collects app and device details as display strings for AppInformationRepository. Resource
 * strings, build fields and the default locale are read once when the object is built, so later
 * locale changes are not seen. App version, battery, storage and network are queried again on
 * every call, and each returns "Not available" when the system gives no usable value. Both storage
 * getters format their byte counts through getHumanReadableSize.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.info.AppInformationRepository
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.string as StringResources
import timber.log.Timber
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Service class to get app & system information
 */

class SystemInfoProvider(private val context: Context) : AppInformationRepository {

  private val appName: String = context.getString(StringResources.application_name)

  private val platform: String = context.getString(StringRes.zendesk_platform)

  /**
   * Joins brand, model, device name and OS release with spaces, and puts two spaces before the
   * release.
   */
  private val deviceInformation: String = Build.BRAND + " " + Build.MODEL + " " +
      Build.DEVICE + "  " + Build.VERSION.RELEASE

  private val androidVersion: String = Build.VERSION.RELEASE

  private val deviceModel: String = Build.MODEL

  private val coreVersion: String = context.getString(StringResources.calnovo_version)

  private val countryCode: String = Locale.getDefault().country

  /**
   * Locale.ROOT keeps the uppercasing independent of the device language, so "en" always becomes
   * "EN".
   */
  private val language: String = Locale.getDefault().language.uppercase(Locale.ROOT)

  override fun getAppName(): String = appName

  override fun getPlatform(): String = platform

  override fun getDeviceInformation(): String = deviceInformation

  override fun getAppVersion(): String {
    try {
      val info = context.packageManager.getPackageInfo(context.packageName, 0)
      // A null versionName and a missing package both lead to the same "Not available" text.
      return info.versionName ?: "Not available"
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.d("PackageManager.NameNotFoundException: $e")
    }

    return "Not available"
  }

  override fun getAndroidVersion(): String = androidVersion

  override fun getDeviceModel(): String = deviceModel

  override fun getBatteryLevel(): String {
    val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver registers nothing and only returns the last sticky battery broadcast, which
    // can be null.
    val batteryStatus = context.registerReceiver(null, ifilter)

    if (batteryStatus != null) {
      val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
      val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
      // -1 marks a missing extra. For example, level 45 of scale 50 gives 90.0, which is printed
      // as "90%".
      if (scale > 0 && level >= 0) {
        val percentage = (level.toFloat() / scale.toFloat()) * 100
        return percentage.roundToInt().toString() + "%"
      }
    }

    return "Not available"
  }

  override fun getFreeSpace(): String {
    // Get memory from external storage
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    val availableBlocks = stat.availableBlocksLong
    val blockSize = stat.blockSizeLong
    // Free bytes are the available block count times the block size on the external storage root.
    val availableMemory = blockSize * availableBlocks

    return getHumanReadableSize(availableMemory)
  }

  override fun getTotalSpace(): String {
    // Get memory from external storage
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    val totalBlocks = stat.blockCountLong
    val blockSize = stat.blockSizeLong
    val totalMemory = blockSize * totalBlocks

    return getHumanReadableSize(totalMemory)
  }

  override fun getNetworkType(): String {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // This is null when no network is active. A result reads like "MOBILE : LTE", or just the type
    // name when the subtype is empty.
    val activeNetwork = connectivityManager.activeNetworkInfo
    var networkInfo: String?

    if (activeNetwork != null) {
      networkInfo = activeNetwork.typeName
      val subtype = activeNetwork.subtypeName
      if (networkInfo != null) {
        if (subtype != null && subtype.length > 0) {
          networkInfo = "$networkInfo : $subtype"
        }
        return networkInfo
      }
    }

    return "Not available"
  }

  override fun getLanguage(): String {
    return language
  }

  override fun getCountryCode(): String {
    return countryCode
  }

  override fun getCoreVersion(): String {
    return coreVersion
  }

  private fun getHumanReadableSize(size: Long): String {
    // Zero and negative sizes are rejected first, because log10 of zero is undefined.
    if (size <= 0) return "Not available"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // Counts whole powers of 1024 in size. For example, 1,572,864 bytes gives 2, so the result is
    // 1.5 with "MB". The pattern keeps at most one decimal.
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
  }
}
