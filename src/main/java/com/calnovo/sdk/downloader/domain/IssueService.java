/*
 * Declares two calls that fetch an issue by publication and issue id: one returns its content
 * metadata, optionally for a given version, and the other returns its details.
 */
package com.calnovo.sdk.downloader.domain;

import com.calnovo.core.domain.exception.CalnovoException;
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto;
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each call returns its result through the Continuation and may throw
 * CalnovoException.
 */
public interface IssueService {

    /**
     * The Object return follows the Kotlin coroutine convention: it is either the finished
     * IssueMetadataDto or the suspended marker, and in the second case the result arrives through
     * the continuation.
     */
    Object getIssueContent(final int publicationId, final int issueId,
                           Long version, Continuation<? super IssueMetadataDto> continuation)
            throws CalnovoException;

    Object getIssueDetail(final int publicationId, final int issueId,
                          Continuation<? super IssueDetailsDto> continuation)
            throws CalnovoException;
}
