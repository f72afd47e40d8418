/*
 * Builds the single HTTP stack shared by the service classes: an OkHttpClient derived from the
 * injected base client, a Retrofit instance on the zenith base URL with a customised Gson
 * converter, and one Retrofit proxy per service interface. Everything is created eagerly in the
 * constructor, so property order matters: client must exist before retrofit, and retrofit before
 * every api property. Callers such as DeviceLimitService take a ready proxy from a public property
 * rather than building their own.
 */
package com.calnovo.services.core

import interceptor.HeaderInterceptor
import interceptor.UserAgentInterceptor
import auth.AuthInterceptors
import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calnovo.sdk.base.data.api.BooleanTypeAdapter
import com.calnovo.services.api.AuthenticationApi
import com.calnovo.services.api.CommerceApi
import com.calnovo.services.api.EntitlementApi
import com.calnovo.services.api.FulfillmentApi
import com.calnovo.services.api.LatestNewsApi
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.devicelimit.api.DeviceLimitApi
import com.calnovo.services.login.api.LoginApi
import com.calnovo.services.recommendations.api.RecommendationsApi
import com.calnovo.services.savedarticles.api.SavedArticlesApi
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import logger.ZinioLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Applied to connect, write and read separately, so each phase has its own 10-second (10000 ms)
 * limit rather than the whole call sharing one.
 */
private const val CLIENT_TIMEOUT_IN_MILLIS = 10000L

@Singleton
class CoreApiProvider @Inject constructor(
    @Named("zenithBaseUrl") zenithBaseUrl: String,
    calnovoLoggerRepository: ZinioLogger,
    private val application: Application,
    private val authInterceptors: AuthInterceptors,
    private val baseClient: OkHttpClient
) {

    /**
     * Declared before retrofit because Kotlin runs property initializers in declaration order;
     * placed below it, Retrofit.Builder would receive a client that is not yet set and fail while
     * the provider is constructed.
     */
    val client: OkHttpClient = createHttpClient(calnovoLoggerRepository)

    /**
     * There is only one Retrofit, so every API below shares the same timeouts, interceptors,
     * authenticator and Gson adapters.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(zenithBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .build()

    val authenticationApi: AuthenticationApi = retrofit.create(AuthenticationApi::class.java)

    @Suppress("UnusedPrivateMember")
    private val loginApi: LoginApi = retrofit.create(LoginApi::class.java)

    val newsstandsApi: NewsstandsApi = retrofit.create(NewsstandsApi::class.java)

    val commerceApi: CommerceApi = retrofit.create(CommerceApi::class.java)

    val entitlementApi: EntitlementApi = retrofit.create(EntitlementApi::class.java)

    val fulfillmentApi: FulfillmentApi = retrofit.create(FulfillmentApi::class.java)

    val latestNewsApi: LatestNewsApi = retrofit.create(LatestNewsApi::class.java)

    val deviceLimitApi: DeviceLimitApi = retrofit.create(DeviceLimitApi::class.java)

    val savedArticlesApi: SavedArticlesApi = retrofit.create(SavedArticlesApi::class.java)

    val recommendationsApi: RecommendationsApi = retrofit.create(RecommendationsApi::class.java)

    /**
     * Gson picks adapters by exact type, so BooleanTypeAdapter is registered twice: the boxed type
     * covers nullable Kotlin Boolean fields and the primitive type covers non-null ones.
     */
    private fun createGson() =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()

    /**
     * Starts from baseClient.newBuilder(), so the result shares the base client's connection pool
     * and dispatcher while these settings stay local to it. Application interceptors run in the
     * order added (auth header, common headers, user agent, then logging), so the log shows the
     * headers the first three set. The authenticator is not an interceptor: OkHttp calls it only
     * when a response comes back 401.
     */
    private fun createHttpClient(logger: HttpLoggingInterceptor.Logger): OkHttpClient =
        baseClient.newBuilder()
            .apply {
                connectTimeout(CLIENT_TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
                writeTimeout(CLIENT_TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
                readTimeout(CLIENT_TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
                followRedirects(true)
                followSslRedirects(true)
                addInterceptor(authInterceptors.AuthHeaderInterceptor())
                authenticator(authInterceptors.TokenAuthenticator())
                addInterceptor(HeaderInterceptor())
                addInterceptor(UserAgentInterceptor())
                addInterceptor(
                    HttpLoggingInterceptor(logger).apply {
                        // HEADERS level logs no bodies (credentials, tokens), and the auth header
                        // is redacted, before anything reaches the injected logger.
                        level = HttpLoggingInterceptor.Level.HEADERS
                        redactHeader("Authorization")
                    }
                )
            }.build()

    // Dates that cannot be parsed are deserialized as null.
    private class DateDeserializer : JsonDeserializer<Date?> {

        // Expects a numeric zone offset, e.g. "2021-03-04T05:06:07+0000"; the formatter uses the
        // device's default locale.
        @SuppressLint("SimpleDateFormat")
        private var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Date? {
            return try {
                // One deserializer instance serves every parse this Gson performs, and
                // SimpleDateFormat keeps mutable state during parse, hence the lock.
                synchronized(this) { dateFormat.parse(json.asString) }
            } catch (parseException: ParseException) {
                null
            }
        }
    }
}
