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
    private val coverImages: List<String> = issues.map { it.coverImage }.distinct()
    private val size: Int = this.issues.size
    private val issueItem: IssueItem = this.issues.first()
    /**
     * Must stay below issueItem: property initializers run in order, and getIssueItem() returns
     * the field, which would still be null if declared later.
     */
    private val publicationName: String = getIssueItem().publicationName
    private val publicationId: Int = getIssueItem().publicationId

    override fun getPublicationName(): String {
        return this.publicationName
    }

    override fun getIssueId(): Int {
        // IssueHolder is named explicitly to settle which inherited getIssueId applies.
        return super<IssueHolder>.getIssueId()
    }

    override fun getPublicationId(): Int {
        return this.publicationId
    }

    override fun getSize(): Int {
        return this.size
    }

    override fun getCoverImages(): List<String> {
        return this.coverImages
    }

    override fun getIssueItem(): IssueItem {
        return this.issueItem
    }

    override fun toString(): String {
        return "PublicationIssuesView:${issues.size}/${getIssueItem().publicationId}/${getIssueItem().issueId}/" +
                "${getIssueItem().downloadStatus}/${getIssueItem().progress}/${getIssueItem().size}/" +
                "${getIssueItem().entitledAt}/${getIssueItem().isArchived}"
    }
}
