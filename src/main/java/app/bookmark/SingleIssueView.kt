package app.bookmark

/**
 * Wraps a single issue as a library entry.
 */
data class SingleIssueView(val issue: IssueItem) : IssueHolder {
    override fun getIssueItem(): IssueItem {
        return this.issue
    }

    /**
     * Uses the IssueHolder default, derived from the issue.
     */
    override fun getIssueId(): Int {
        return super.getIssueId()
    }

    override fun toString(): String {
        return "SingleIssueView:${issue.publicationId}/${issue.issueId}/${issue.downloadStatus}/${issue.progress}/${issue.size}/${issue.entitledAt}/${issue.isArchived}"
    }
}
