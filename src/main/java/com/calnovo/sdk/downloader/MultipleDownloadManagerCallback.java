package com.calnovo.sdk.downloader;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata;
import com.calnovo.sdk.downloader.domain.DownloadIssueKey;

/**
 * Issue-level notifications from a queue of downloads, keyed by DownloadIssueKey; the exception is
 * notifyItemDownloaded, which reports single files.
 */
public interface MultipleDownloadManagerCallback {

    /**
     * Called when an item queued started to be downloaded
     */
    void notifyIssueStarted(DownloadIssueKey key);

    /**
     * Called to notify when an item queued was completely downloaded
     */
    void notifyIssueCompleted(DownloadIssueKey key);

    /**
     * Called when any file from the item queued was downloaded successfully
     */
    void notifyItemDownloaded(DownloadMetadata item);

    /**
     * Called when an item queued couldn't be downloaded
     */
    void notifyIssueError(DownloadIssueKey key, Exception reason);

    /**
     * Trigger when an item queued is stopped
     */
    void notifyIssueStopped(DownloadIssueKey key);

}
