/*
 * Replaces the body of every HTTP 500 response with a small JSON object whose status is false and
 * logs the event through AnalyticsManager; all other responses pass through unchanged.
 */
package api.zenith

import com.calnovo.analytics.data.configuration.AnalyticsManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class ZenithErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only exactly 500 is rewritten; other server errors such as 502 keep their original body.
        if (response.code == 500) {
            val zenithNullResponse = JSONObject()
            zenithNullResponse.put("status", false)
            zenithNullResponse.put("error", null)
            zenithNullResponse.put("data", null)
            // The rebuilt response replaces the original body for the caller.
            val rebuilt = response.newBuilder()
                .body(
                    ResponseBody.create(
                        "application/json; charset=utf-8".toMediaTypeOrNull(),
                        zenithNullResponse.toString()
                    )
                )
                .build()

            // newBuilder kept the 500 code and headers, so callers still see the failure status;
            // logging runs after the rebuild and before the return.
            AnalyticsManager.logError("ZenithExceptionInterceptor", "Received 500 error from Zenith", null)
            return rebuilt
        }
        // Any other status returns the original response and its body.
        return response
    }
}
