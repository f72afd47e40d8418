/*
 * Fetches one issue with its extra information from the issue repository; getIssue throws
 * NullPointerException instead of returning null when no issue is found.
 */
package com.calnovo.sdk.thankyouforreading.domain

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueWithInformation
import javax.inject.Inject

internal class ThankYouForReadingInteractor @Inject constructor(
    private val issueRepository: IssueRepository,
) {

    fun getIssue(issueId: Int): IssueWithInformation = issueRepository.getIssueWithInformation(issueId)!!
}
