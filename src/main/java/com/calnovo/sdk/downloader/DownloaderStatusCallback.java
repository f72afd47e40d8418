package com.calnovo.sdk.downloader;

import com.calnovo.sdk.downloader.presentation.PausedStatus;

/**
 * Per-issue download lifecycle events; every event except onFinished identifies the issue by
 * publicationId and issueId.
 */
public interface DownloaderStatusCallback {

    /**
     * Triggered when the item started to be downloaded
     */
    void onIssueStarted(int publicationId, int issueId, long downloadManagerId);

    /**
     * Triggered periodically and provides information about the progress
     * of the download
     */
    void onProgressChanged(int publicationId, int issueId, float percentage, String readableRemainingTime);

    /**
     * Triggered when the item was paused for any cause
     */
    void onPaused(int publicationId, int issueId, PausedStatus status);

    /**
     * Triggered when the item was completely downloaded
     */
    void onIssueCompleted(int publicationId, int issueId, long downloadManagerId);

    /**
     * Triggered when the item was stopped from the download queue
     */
    void onIssueStopped(int publicationId, int issueId);

    /**
     * Triggered when all stories from the item were downloaded
     */
    void onAllStoriesCompleted(int publicationId, int issueId);

    /**
     * Triggered when any story from the item was downloaded successfully
     */
    void onStoryCompleted(int publicationId, int issueId, int total, int current);

    /**
     * Triggered when any story_ad from the item was downloaded successfully
     */
    void onStoryAdCompleted(int publicationId, int issueId, int storyId, int total, int current);

    /**
     * Triggered when all pdf page ads from the item were downloaded
     */
    void onAllPdfPagesCompleted(int publicationId, int issueId);

    /**
     * Triggered when any pdf page ad from the item was downloaded
     */
    void onPdfPageCompleted(int publicationId, int issueId, int pageNumber);

    /**
     * Triggered when the item couldn't be downloaded because of an error
     */
    void onError(int publicationId, int issueId, Exception reason);

    /**
     * Takes no issue identifiers, so it signals the end of the whole download run rather than of a
     * single issue.
     */
    void onFinished();
}
