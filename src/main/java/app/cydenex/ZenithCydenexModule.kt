/*
 * Creates the ZenithCydenexApi client from the Retrofit instance held by the injected
 * ZenithRetrofitFactory.
 */
package app.cydenex

import com.calnovo.data.source.network.zenith.core.ZenithRetrofitFactory
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexApi
import javax.inject.Singleton

class ZenithCydenexModule {
    @Singleton
    fun provideZenithCydenexApi(zenithRetrofitFactory: ZenithRetrofitFactory): ZenithCydenexApi {
        return zenithRetrofitFactory.retrofit.create(ZenithCydenexApi::class.java)
    }
}
