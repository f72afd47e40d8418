/*
 * Lets a component inject a DownloaderService; Hilt_DownloaderService casts its component to this
 * type.
 */
package com.calnovo.sdk.downloader.presentation;

public interface DownloaderService_GeneratedInjector {
  void injectDownloaderService(DownloaderService downloaderService);
}
