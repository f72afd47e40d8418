/*
 * Dagger factory that builds a BookmarkPdfRepository from the SdkDatabase supplied by its
 * provider.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookmarkPdfRepository_Factory implements Factory<BookmarkPdfRepository> {
    private final Provider<SdkDatabase> sdkDatabaseProvider;

    public BookmarkPdfRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
        this.sdkDatabaseProvider = sdkDatabaseProvider;
    }

    @Override
    public BookmarkPdfRepository get() {
        // The provider is queried on every call, so each get builds a new repository.
        return newInstance(this.sdkDatabaseProvider.get());
    }

    public static BookmarkPdfRepository_Factory create(Provider<SdkDatabase> provider) {
        return new BookmarkPdfRepository_Factory(provider);
    }

    /**
     * Builds a repository directly from a given database, bypassing the provider.
     */
    public static BookmarkPdfRepository newInstance(SdkDatabase sdkDatabase) {
        return new BookmarkPdfRepository(sdkDatabase);
    }
}
