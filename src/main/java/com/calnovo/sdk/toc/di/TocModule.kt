/*
 * Supplies the table-of-contents view and its presenter to Hilt's view component. Each view
 * injected there can ask for TocContract.View, which resolves to the view itself cast to the
 * contract. It can also ask for TocContract.ViewActions, which resolves to a TocPresenter.
 */
package com.calnovo.sdk.toc.di

import android.view.View
import com.calnovo.sdk.toc.presentation.TocContract
import com.calnovo.sdk.toc.presentation.TocPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent

/**
 * Hilt module of the view component: the table-of-contents view is the TocLayout being injected,
 * and its presenter is a TocPresenter.
 */
@Module
@InstallIn(ViewComponent::class)
internal abstract class TocModule {
    /**
     * Binds only redirects the request, so TocPresenter must itself be injectable for this to
     * resolve.
     */
    @Binds
    abstract fun bindPresenter(presenter: TocPresenter): TocContract.ViewActions

    companion object {
        /**
         * Casts the injected view to the contract; only TocLayout is injected in this component
         * with this binding.
         */
        @Provides
        @JvmName("provideView\$readersdk_release")
        internal fun provideView(view: View): TocContract.View = view as TocContract.View
    }
}
