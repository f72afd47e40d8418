package com.calnovo.sdk.base.di

import android.app.Application

import androidx.room.Room

import com.calnovo.sdk.base.data.db.SdkDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Room opens the database file "CalnovoSdkDatabase"; renaming it makes the app open a new, empty
 * database.
 */
@Module
abstract class DatabaseModule {

    companion object {

        /**
         * One shared instance, so all callers share one connection pool.
         */
        @Singleton
        @Provides
        fun provideDatabase(application: Application): SdkDatabase =
            Room
                .databaseBuilder(application, SdkDatabase::class.java, "CalnovoSdkDatabase")
                .allowMainThreadQueries()
                .build()
    }
}
