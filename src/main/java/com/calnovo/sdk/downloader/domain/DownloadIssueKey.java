/*
 * Identifies a download by its publication id and issue id, with equality and hashing over both,
 * so keys can serve in maps and sets.
 */
package com.calnovo.sdk.downloader.domain;

public class DownloadIssueKey {

    private int issueId;
    private int publicationId;

    public DownloadIssueKey(final int publicationId, final int issueId) {
        this.issueId = issueId;
        this.publicationId = publicationId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) return false;

        final DownloadIssueKey that = (DownloadIssueKey) other;

        return (issueId == that.issueId) &&
                (publicationId == that.publicationId);
    }

    public int getIssueId() {
        return issueId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    @Override
    public int hashCode() {
        // Equal keys always hash alike; for example, publicationId 2 with issueId 5 gives 31 * 5 +
        // 2 = 157.
        return 31 * issueId + publicationId;
    }

}
