/*
 * Fetches a raw RSS channel body, through Retrofit, from a URL given per call.
 */
package com.calnovo.multicontent.feed.data.source.network.rss.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface RssNetworkApi {
    @GET
    suspend fun retrieveRssChannel(@Url url: String): ResponseBody
}
