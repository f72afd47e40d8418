/*
 * Maps reader-side interfaces to their concrete classes: each method takes an implementation and
 * returns the interface it is exposed as. @Singleton asks the graph to share one instance per
 * component.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import javax.inject.Singleton;

public interface ReaderBindingsModule {

  /**
   * Requests for CalnovoProContent resolve to the same ContentManager instance.
   */
  @Singleton CalnovoProContent bindContentManager(ContentManager contentManager);

  @Singleton SdkContentProvider bindSdkContentProvider(SdkContentProviderImpl contentProvider);

  @Singleton ReaderSearchRepository bindSearchRepository(ReaderSearchRepositoryImpl searchRepository);
}
