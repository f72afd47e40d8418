package multicontent

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network pieces of the media-content (video) screens: the YouTube Data API client.
 */
@Module
@InstallIn(SingletonComponent::class)
class MultiContentDataModule {

    /** The YouTube Data API v3 (playlist items), read with Gson. */
    @Provides
    @Singleton
    @JvmName("provideYoutubeRetrofitInstance\$mediacontent_release")
    fun provideYoutubeRetrofitInstance(): Retrofit =
        Retrofit.Builder()
            .baseUrl(YOUTUBE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private companion object {
        const val YOUTUBE_BASE_URL = "https://www.googleapis.com/youtube/v3/"
    }
}
