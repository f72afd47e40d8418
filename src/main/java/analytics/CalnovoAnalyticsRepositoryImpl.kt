package analytics

import android.app.Application
import android.content.Context
import app.analytics3.AnalyticsRepository
import app.tracking.AnalyticsRepositoryImpl
import javax.inject.Inject

/**
 * The app's analytics repository, built from any context: every call goes to the trackers
 * configured in AnalyticsConfiguration (see AnalyticsRepositoryImpl).
 */
class CalnovoAnalyticsRepositoryImpl @Inject constructor(
    context: Context,
) : AnalyticsRepository by AnalyticsRepositoryImpl(context.applicationContext as Application)
