/*
 * Hilt wiring for the fragment component: the presenter is bound as the ViewActions, and the
 * current fragment is cast to the View, so the presenter calls straight back into the fragment
 * that injected it.
 */
package com.calnovo.sdk.coverimage.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.coverimage.presentation.CoverImageContract
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class CoverImageModule {
  @Binds
  abstract fun bindPresenter(presenter: CoverImagePresenter): CoverImageContract.ViewActions

  companion object {
    @Provides
    fun provideReadAdView(fragment: Fragment): CoverImageContract.View {
      // The cast throws ClassCastException for any fragment in this component that does not
      // implement CoverImageContract.View.
      return fragment as CoverImageContract.View
    }
  }
}
