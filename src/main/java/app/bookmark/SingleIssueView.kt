/*
 * Wraps one IssueItem as an IssueHolder, reusing the interface's default issueId and printing the
 * issue's ids and status fields in toString.
 */
package app.bookmark

data class SingleIssueView(val issue: IssueItem) : IssueHolder {
    override val issueItem: IssueItem get() {
        return this.issue
    }

    override val issueId: Int get() {
        return super.issueId
    }

    override fun toString(): String {
        return "SingleIssueView:${issue.publicationId}/${issue.issueId}/${issue.downloadStatus}/${issue.progress}/${issue.size}/${issue.entitledAt}/${issue.isArchived}"
    }
}
