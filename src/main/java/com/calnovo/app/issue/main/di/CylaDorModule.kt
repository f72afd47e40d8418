/*
 * Dagger module for the CylaDor screen. It maps the presenter interface to its concrete class,
 * exposes the injecting Activity as the view, and extracts the sharing repository from its
 * interactor. The provider methods sit in the companion object, beside the abstract binding.
 */
package com.calnovo.app.issue.main.di

import android.app.Activity

import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter2
import com.calnovo.app.issue.cylador.presentation.CylaDorView
import dagger.Binds
import dagger.Module
import dagger.Provides
import sharing.SharingRepositoryInteractor
import sharing.SharingRepository

@Module
interface CylaDorModule {

    /**
     * Callers asking for CylaDorPresenter2 get CylaDorPresenter.
     */
    @Binds
    fun bindCylaDorPresenter(presenter: CylaDorPresenter): CylaDorPresenter2

    companion object {

        /**
         * The cast throws ClassCastException if the injecting Activity does not implement
         * CylaDorView.
         */
        @Provides
        fun provideCylaDorHybridView(
            activity: Activity
        ): CylaDorView = activity as CylaDorView

        /**
         * This method is unscoped, so each injection reads the interactor's sharingRepository
         * property again instead of caching one result.
         */
        @Provides
        fun provideSharingRepository(
            sharingRepositoryInteractor: SharingRepositoryInteractor
        ): SharingRepository = sharingRepositoryInteractor.sharingRepository

    }
}
