package com.calnovo.sdk.reader.domain;

import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.core.domain.exception.CalnovoException;
import com.calnovo.sdk.base.domain.model.IssueInformation;

import java.sql.SQLException;
import java.util.List;

/**
 * Interface describing a content provider for the SDK.
 */
public interface SdkContentProvider {

    /**
     * Failures surface as CalnovoErrorType.InternalError rather than a general CalnovoException.
     */
    void removeAllData() throws CalnovoErrorType.InternalError;

    /**
     * isCleanUnusedResources is forwarded to the implementation; both delete variants share this
     * flag and the CalnovoException contract.
     */
    void deleteIssueAndMetadata(int issueId, int userId, boolean isCleanUnusedResources)
            throws CalnovoException;

    boolean existsIssue(int issueId, int userId) throws SQLException;

    void deleteIssue(int issueId, int userId, boolean isCleanUnusedResources)
            throws CalnovoException;

    /**
     * Returns a boxed Integer, so callers must allow for null.
     */
    Integer getDownloadStatus(int issueId) throws SQLException;

    void updateLastTimeOpened(int issueId) throws SQLException;

    IssueInformation getIssueInformation(int issueId);

    List<IssueInformation> getIssuesInformation();

    void deleteAllIssuesAndMetadata() throws CalnovoException;
}
