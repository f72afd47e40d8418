/*
 * An issue-backed library entry whose issueId comes from its wrapped IssueItem.
 */
package app.bookmark

interface IssueHolder : LibraryItem2 {
    val issueItem: IssueItem
    override val issueId: Int
      get() = issueItem.issueId
}
