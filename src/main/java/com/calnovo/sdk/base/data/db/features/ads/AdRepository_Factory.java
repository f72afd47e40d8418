/*
 * Dagger factory producing an AdRepository from an SdkDatabase provider.
 */
package com.calnovo.sdk.base.data.db.features.ads;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdRepository_Factory implements Factory<AdRepository> {
   private final Provider<SdkDatabase> databaseProvider;

   public AdRepository_Factory(Provider<SdkDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   @Override
   public AdRepository get() {
      // Each call reads the provider and constructs a new AdRepository, so this factory keeps no
      // instance between calls.
      return newInstance(databaseProvider.get());
   }

   public static AdRepository_Factory create(Provider<SdkDatabase> databaseProvider) {
      return new AdRepository_Factory(databaseProvider);
   }

   /**
    * Static, so code that already holds an SdkDatabase can build the repository without a
    * provider.
    */
   public static AdRepository newInstance(SdkDatabase database) {
      return new AdRepository(database);
   }
}
