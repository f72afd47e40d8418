package com.calnovo.sdk.downloader;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata;

/**
 * Receives the outcome of a single file download, one call per DownloadMetadata item, either
 * success or error.
 */
public interface DownloadFileCallback {

    /**
     * Triggered when the DownloadMetadata was downloaded successfully
     */
    void itemDownloadSuccess(DownloadMetadata item);

    /**
     * Triggered when the DownloadMetadata was failed to be downloaded
     */
    void itemDownloadError(DownloadMetadata item, Exception error);
}
