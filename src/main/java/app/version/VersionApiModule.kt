/*
 * Builds the VersionApi client for the version check. Each call creates a new Retrofit instance
 * with its own OkHttp client and Gson converter, and all of them share this module's single
 * logging interceptor.
 */
package app.version

import android.app.Application
import com.calnovo.app.R
import com.calnovo.services.version.VersionApi
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VersionApiModule {
    /**
     * At level NONE the interceptor logs nothing, so requests and responses pass through without
     * being recorded.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    @Singleton
    fun provideVersionApi(application: Application): VersionApi {
        val retrofit = Retrofit.Builder()
            // The version check is answered by the app's backend; Retrofit needs the trailing slash.
            .baseUrl(application.getString(R.string.zenith_host))
            .callFactory(
                OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Retrofit generates the implementation from the annotations on the VersionApi interface.
        return retrofit.create(VersionApi::class.java)
    }
}
