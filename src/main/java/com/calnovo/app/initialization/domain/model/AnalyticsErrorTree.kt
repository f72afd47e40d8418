/*
 * A Timber tree that forwards only error-priority log calls carrying both a tag and a throwable to
 * AnalyticsManager.logError, dropping all others.
 */
package com.calnovo.app.initialization.domain.model

import android.util.Log
import com.calnovo.analytics.data.configuration.AnalyticsManager
import timber.log.Timber

class AnalyticsErrorTree : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    when {
      t != null && tag != null && priority == Log.ERROR -> {
        AnalyticsManager.logError(tag, message, t)
      }
    }
  }
}
