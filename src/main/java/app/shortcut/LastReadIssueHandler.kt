/*
 * Contract for recording or clearing the last read issue of a publication.
 */
package app.shortcut

interface LastReadIssueHandler {
  fun setLastReadIssue(publicationId: Int, issueId: Int)
  fun clearLastReadIssue()
}
