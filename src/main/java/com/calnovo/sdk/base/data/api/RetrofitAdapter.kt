/*
 * Builds the Retrofit instance that creates the API interfaces. Its OkHttp client adds timeouts,
 * redirects, auth, header logging and the shared disk cache. Its Gson parses dates with one fixed
 * pattern and reads primitive booleans through BooleanTypeAdapter. All of this happens in the
 * constructor, so createApi() only turns an interface into a service.
 */
package com.calnovo.sdk.base.data.api

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calnovo.sdk.CalnovoApiConfiguration
import auth.AuthInterceptors
import logging.AppLogger as ZinioLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class RetrofitAdapter(
        calnovoApiConfiguration: CalnovoApiConfiguration,
        private val calnovoLoggerRepository: ZinioLogger,
        private val networkCache: NetworkCache,
        private val authInterceptors: AuthInterceptors,
        private val okHttpClient: OkHttpClient
) {

    /**
     * Both Boolean registrations target the primitive boolean type, which is how Kotlin compiles a
     * non-null Boolean field.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
                .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {

                    // The format is created once and shared by every parse, and SimpleDateFormat
                    // keeps mutable state, so each parse holds this adapter's lock.
                    @SuppressLint("SimpleDateFormat")
                    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

                    override fun deserialize(
                            json: JsonElement,
                            typeOfT: Type,
                            context: JsonDeserializationContext
                    ) = try {
                        synchronized(this) { dateFormat.parse(json.asString) }
                    } catch (e: ParseException) {
                        // An unparseable date becomes null instead of failing the whole response.
                        null
                    }
                })
                .registerTypeAdapter(
                        java.lang.Boolean.TYPE,
                        BooleanTypeAdapter()
                )
                .registerTypeAdapter(
                        java.lang.Boolean.TYPE,
                        BooleanTypeAdapter()
                )
                .create()
    }

    /**
     * Built eagerly at construction; this first touch of the lazy gson creates it here.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(calnovoApiConfiguration.host)
            .client(initializeOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private fun initializeOkHttpClient(): OkHttpClient {
        // newBuilder() keeps the injected client's connection pool, dispatcher and existing
        // interceptors, so the settings below are layered on top of them.
        val okHttpClientBuilder = okHttpClient.newBuilder()

        val httpLoggingInterceptor = HttpLoggingInterceptor(calnovoLoggerRepository)
        // HEADERS logs request and response lines with their headers but no bodies, and the
        // Authorization value is replaced by a placeholder.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        httpLoggingInterceptor.redactHeader("Authorization")

        // Connect, write and read each time out after 20 seconds.
        okHttpClientBuilder.connectTimeout(20_000, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.writeTimeout(20_000, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.readTimeout(20_000, TimeUnit.MILLISECONDS)

        okHttpClientBuilder.followRedirects(true)
        okHttpClientBuilder.followSslRedirects(true)

        // The interceptor adds auth to every request, and the authenticator is consulted when a
        // response asks for credentials.
        okHttpClientBuilder.addInterceptor(authInterceptors.ApiInterceptor())
        okHttpClientBuilder.authenticator(authInterceptors.ApiAuthenticator())

        // add logging as last interceptor
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)

        okHttpClientBuilder.cache(networkCache.get())

        return okHttpClientBuilder.build()
    }

    /**
     * Any interface declared like CalnovoApi can be passed; each call returns a new proxy over the
     * same client and converter.
     */
    fun <T> createApi(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
