/*
 * Dagger module for the restore screen: the presenter contract resolves to
 * RestorePurchasesPresenter, and the view is the current Activity cast to RestorePurchasesView.
 */
package com.calnovo.app.purchases.restore.di

import android.app.Activity
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface RestorePurchasesBindings {
    @Binds
    fun bindPresenter(
        presenter: RestorePurchasesPresenter,
    ): RestorePurchasesPresenterContract

    companion object {
        /**
         * The cast throws ClassCastException if the injected Activity does not implement
         * RestorePurchasesView, as RestorePurchaseActivity does.
         */
        @Provides
        fun provideView(activity: Activity): RestorePurchasesView = activity as RestorePurchasesView
    }
}
