/*
 * Two OkHttp interceptors that each copy the outgoing request, set one header and pass it down the
 * chain; header() replaces any value the request already had under that name.
 */
package interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for JSON answers from the app's APIs.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .build()
        )
}

/**
 * Names the client: the platform, its version and the device model.
 */
class UserAgentInterceptor : Interceptor {
    /**
     * e.g. release 13 and model X1 end the value with (Android 13; X1).
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "CalnovoAndroid (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
                .build()
        )
}
