/*
 * Builds ApiClient instances by passing a Call.Factory to ServiceFactory.createRetrofit and then
 * handing the result to ServiceFactory.createApiClient.
 */
package app.network.client

import app.network.ApiClient
import app.network.ApiConfig.ApiConfigBuilder
import app.network.service.ServiceFactory
import okhttp3.Call
import okhttp3.OkHttpClient

object ClientFactory {

    private fun createDefaultClient() = createClient(OkHttpClient())

    fun createClient(callFactory: Call.Factory): ApiClient =
        ServiceFactory.createRetrofit(callFactory).let(ServiceFactory::createApiClient)

    /**
     * Passes a function reference rather than a client, so a default OkHttpClient is created only
     * when the builder invokes it.
     */
    fun createConfig() = ApiConfigBuilder(::createDefaultClient)
}
