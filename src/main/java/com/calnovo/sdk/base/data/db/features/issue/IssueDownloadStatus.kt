package com.calnovo.sdk.base.data.db.features.issue

import androidx.annotation.IntDef

/**
 * A download state stored as the ordinal of DownloadStatus (0 downloading, 1 paused, 2 error,
 * 3 downloaded, 4 not downloaded, 5 not allowed).
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(0, 1, 2, 3, 4, 5)
internal annotation class IssueDownloadStatus
