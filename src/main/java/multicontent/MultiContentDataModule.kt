package multicontent

import android.content.Context
import com.calnovo.app.R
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

    /** The YouTube Data API v3 (playlist items) at the youtube_base_url setting, read with Gson. */
    @Provides
    @Singleton
    @JvmName("provideYoutubeRetrofitInstance\$mediacontent_release")
    fun provideYoutubeRetrofitInstance(context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.youtube_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
