/*
 * Dagger module that supplies singleton mappers for issues and payments. It binds IssueMapperImpl
 * as IssueMapper and builds the Google-backed subscription and price mappers. Both builders
 * receive GoogleIapRepository through a Provider and call get() inside the factory, so the
 * repository is only resolved when a mapper is first requested.
 */
package com.calnovo.app.issue.main.di

import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.payments.domain.mapper.GooglePriceMapper
import com.calnovo.payments.domain.mapper.GoogleSubscriptionMapper
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.resources2.ResourceProvider

import javax.inject.Provider
import javax.inject.Singleton

@Module
interface IssueMapperModule {

    @Singleton
    @Binds
    fun provideIssueMapper(mapper: IssueMapperImpl): IssueMapper

    @Module
    companion object {

        /**
         * Dagger fills priceMapper from providesPriceMapper below, so the subscription mapper
         * shares the one singleton PriceMapper instance within the component.
         */
        @Singleton
        @Provides
        fun provideSubscriptionMapper(
            priceMapper: PriceMapper,
            googleIapRepository: Provider<GoogleIapRepository>,
            resourcesRepository: ResourceProvider
        ): SubscriptionMapper =
            GoogleSubscriptionMapper(priceMapper, googleIapRepository.get())


        @Singleton
        @Provides
        fun providesPriceMapper(googleIapRepository: Provider<GoogleIapRepository>): PriceMapper =
            GooglePriceMapper(googleIapRepository.get())
    }
}
