package app.bookmark

/**
 * Groups issues of one publication; all derived fields are computed once at construction, so an
 * empty list throws NoSuchElementException right away.
 */
data class PublicationIssuesView(
    val issues: List<IssueItem>
) : IssueHolder, PublicationSummary {

    /**
     * Repeated covers are dropped, so three issues sharing one cover give a list of one.
     */
    override val coverImages: List<String> = issues.map { it.coverImage }.distinct()
    override val size: Int = this.issues.size
    override val issueItem: IssueItem = this.issues.first()
    /**
     * Must stay below issueItem: property initializers run in order, and issueItem returns
     * the field, which would still be null if declared later.
     */
    override val publicationName: String = issueItem.publicationName
    override val publicationId: Int = issueItem.publicationId

    override val issueId: Int get() {
        // IssueHolder is named explicitly to settle which inherited issueId applies.
        return super<IssueHolder>.issueId
    }

    override fun toString(): String {
        return "PublicationIssuesView:${issues.size}/${issueItem.publicationId}/${issueItem.issueId}/" +
                "${issueItem.downloadStatus}/${issueItem.progress}/${issueItem.size}/" +
                "${issueItem.entitledAt}/${issueItem.isArchived}"
    }
}
