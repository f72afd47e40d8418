/*
 * Builds a new BookmarkStoryRepository around the SdkDatabase the provider returns, reading the
 * provider again on every get call. create and newInstance offer the same construction to callers
 * holding a provider or a ready database.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dependency-injection factory that provides instances of {@link BookmarkStoryRepository}.
 */
public final class BookmarkStoryRepository_Factory implements Factory<BookmarkStoryRepository> {
    private final Provider<SdkDatabase> sdkDatabaseProvider;

    public BookmarkStoryRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
        this.sdkDatabaseProvider = sdkDatabaseProvider;
    }

    public static BookmarkStoryRepository_Factory create(Provider<SdkDatabase> sdkDatabaseProvider) {
        return new BookmarkStoryRepository_Factory(sdkDatabaseProvider);
    }

    public static BookmarkStoryRepository newInstance(SdkDatabase sdkDatabase) {
        return new BookmarkStoryRepository(sdkDatabase);
    }

    @Override
    public BookmarkStoryRepository get() {
        // Whether repositories share one database depends only on how the provider given to the
        // constructor is bound.
        return newInstance(sdkDatabaseProvider.get());
    }
}
