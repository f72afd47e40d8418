package com.calnovo.sdk.base.data.db.features.issue

import androidx.annotation.IntDef

/**
 * How the owner of a downloaded issue signed in: the values of UserRepositoryImpl.SdkUserAuthType
 * (0 none, 1 guest, 2 user).
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(0, 1, 2)
internal annotation class IssueOwnerAuthType
