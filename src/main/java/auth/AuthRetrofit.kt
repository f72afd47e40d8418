/*
 * Builds the Retrofit client for AuthApi, with Gson conversion, on first use.
 */
package auth

import com.calnovo.token.data.TokenConfig
import com.calnovo.token.data.remote.AuthApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The identity service client, over the host the SDK was configured with.
 */
@Singleton
class AuthRetrofit @Inject constructor() {
    /**
     * Being lazy, TokenConfig.host is read only on the first access to api, so it must be set by
     * then. Retrofit rejects a base URL without a trailing slash, so one is added: "x/api" becomes
     * "x/api/".
     */
    val api: AuthApi by lazy {
        Retrofit.Builder()
            .baseUrl(TokenConfig.host.let { if (it.endsWith("/")) it else "$it/" })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthApi::class.java)
    }
}
