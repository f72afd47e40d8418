/*
 * Hilt module for the thank-you screen in fragment scope. The presenter is bound as the view's
 * action interface, and the view is the hosting fragment itself.
 */
package com.calnovo.sdk.thankyouforreading.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class ThankYouForReadingModule {
    @Binds
    abstract fun bindPresenter(
        presenter: ThankYouForReadingPresenter,
    ): ThankYouForReadingContract.ViewActions

    companion object {
        @Provides
        fun provideView(fragment: Fragment): ThankYouForReadingContract.View {
            // An unchecked cast: any fragment that gets this presenter injected must implement the
            // view contract, or injection throws ClassCastException.
            return fragment as ThankYouForReadingContract.View
        }
    }
}
