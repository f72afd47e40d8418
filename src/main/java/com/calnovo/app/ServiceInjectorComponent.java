package com.calnovo.app;

import android.app.Service;

import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.home.service.HomeRefreshServiceInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncServiceInjector;
import com.calnovo.sdk.downloader.presentation.DownloaderService_GeneratedInjector;

/**
 * One component type covers all three services. The DownloaderService inject method is inherited
 * as abstract rather than redeclared here.
 */
public abstract class ServiceInjectorComponent implements 
        HomeRefreshServiceInjector,
        LibrarySyncServiceInjector,
        DownloaderService_GeneratedInjector, fb.d_2,
        nb.a_2 {
    @Override
    public abstract void injectHomeRefreshService(HomeRefreshService service);

    @Override
    public abstract void injectLibrarySyncService(LibrarySyncService service);

    /**
     * service() returns the builder for chaining. build() yields fb.d_2, the type this class
     * implements.
     */
    interface ServiceComponentBuilder extends ib.d_2 {
        @Override ib.d_2 service(Service service);
        @Override fb.d_2 build();
    }
}
