package app.version

import com.calnovo.services.version.VersionApi
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires the base URL to end in a slash.
 */
private const val VERSION_SERVICE_BASE_URL = "https://verify.service.example/"

class VersionApiModule {
    /**
     * At level NONE this interceptor logs nothing.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    @Singleton
    fun provideVersionApi(): VersionApi {
        // Each call builds its own OkHttpClient, so no interceptors or pools are shared with other
        // clients.
        val retrofit = Retrofit.Builder()
            .baseUrl(VERSION_SERVICE_BASE_URL)
            .callFactory(
                OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(VersionApi::class.java)
    }
}
