/*
 * Builds one shared Retrofit instance for the zenith base URL, reusing the HTTP client from
 * CoreApiProvider and decoding bodies as kotlinx.serialization JSON.
 */
package com.calnovo.data.source.network.zenith.core

import com.calnovo.services.core.CoreApiProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Singleton
class ZenithRetrofitFactory @Inject constructor(
    @Named("zenithBaseUrl") zenithBaseUrl: String,
    old: CoreApiProvider
) {
    private val mediaType = "application/json; charset=UTF8".toMediaType()

    /**
     * Unknown keys are ignored, so extra fields in server JSON do not fail decoding.
     */
    private val json = Json {
        configure(this)
    }

    /**
     * Built at construction; it relies on mediaType and json being declared, and so initialized,
     * above it.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(zenithBaseUrl)
        .client(old.client)
        .addConverterFactory(json.asConverterFactory(mediaType))
        .build()

    private fun configure(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
