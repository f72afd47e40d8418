/*
 * Rewrites successful compact-list responses so that an empty-string "meta" inside the "data"
 * object reaches the parser as JSON null; all other responses pass through unchanged.
 */
package api.zenith

import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody

class CompactListMetaInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 200 &&
            response.request.url.toString()
                .contains("/cydenex/v2/compact_lists")
        ) {
            // peekBody copies the body without consuming it, so the original response is still
            // readable when it is returned unchanged.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()

            val json = responseBody.toString()
            val data = JSONObject(json)
            // Only an empty string passes the check below; an empty object prints as {} and is
            // left alone.
            val includeJson = data.get("data") as JSONObject

            // An empty "meta" value is replaced with an explicit JSON null.
            if (includeJson.get("meta").toString().isEmpty()) {
                // put changes the nested object in place and returns it, and it is then set into a
                // fresh parse of the same text.
                val newIncludeJson = (data.get("data") as JSONObject).put("meta", JSONObject.NULL)


                val newData = JSONObject(json).put("data", newIncludeJson)

                // newBuilder keeps the 200 status and headers and swaps only the body.
                val newResponse = response.newBuilder()
                    .body(
                        ResponseBody.create(
                            "application/json; charset=utf-8".toMediaTypeOrNull(),
                            newData.toString()
                        )
                    )
                    .build()

                return newResponse
            }

        }
        return response
    }
}
