/*
 * Implemented by the generated component; Hilt_HomeRefreshService calls it to inject the service.
 */
package com.calnovo.app.home.service;

public interface HomeRefreshServiceInjector {
    void injectHomeRefreshService(HomeRefreshService service);
}
