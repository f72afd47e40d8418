/*
 * Callbacks reporting an issue's download state by issue and publication ids: start, progress,
 * pause, stop, errors, each finished story or PDF page, completion of each kind, and an overall
 * finish.
 */
package com.calnovo.sdk.downloader.presentation;

public interface DownloaderListener {
  void onError(int issueId, int publicationId, Exception e);

  void onProgressChanged(int issueId, int publicationId, float progress, String downloaderMode);

  void onPause(int issueId, int publicationId);

  void onIssueStarted(int issueId, int publicationId);

  void onIssueCompleted(int issueId, int publicationId);

  void onIssueStopped(int issueId, int publicationId);

  void onStoryCompleted(int issueId, int publicationId, int storyId, int position);

  void onPdfPageCompleted(int issueId, int publicationId, int position);

  void onAllStoriesCompleted(int issueId, int publicationId);

  void onAllPdfPagesCompleted(int issueId, int publicationId);

  void onFinished();
}
