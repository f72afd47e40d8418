/*
 * Declares the service-level injection component: an abstract type implementing Hilt's
 * ServiceComponent and three service injector interfaces. Two of them have inject overrides here,
 * while the downloader's is inherited only through its interface. The nested builder takes the
 * Service instance and then builds the component.
 */
package com.calnovo.app;

import android.app.Service;

import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.home.service.HomeRefreshServiceInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncServiceInjector;
import com.calnovo.sdk.downloader.presentation.DownloaderService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjectorComponent implements 
        HomeRefreshServiceInjector,
        LibrarySyncServiceInjector,
        DownloaderService_GeneratedInjector, ServiceComponent,
        GeneratedComponent {
    /**
     * Takes the concrete HomeRefreshService, so a caller holding only a Service and the
     * ServiceComponent must cast both.
     */
    @Override
    public abstract void injectHomeRefreshService(HomeRefreshService service);

    @Override
    public abstract void injectLibrarySyncService(LibrarySyncService service);

    /**
     * service() returns the builder for chaining. build() yields ServiceComponent, the type this class
     * implements.
     */
    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override ServiceComponentBuilder service(Service service);
        @Override ServiceComponent build();
    }
}
