/*
 * Two Kotlin suspend operations keyed by a long contentOwnerId, seen from Java as taking a
 * Continuation and returning Object.
 */
package com.calnovo.sdk.reader.domain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ContentOwnerMigrationRepository {

    Object updateBookmarks(long contentOwnerId, Continuation<? super Unit> continuation);

    Object updateIssues(long contentOwnerId, Continuation<? super Unit> continuation);
}
