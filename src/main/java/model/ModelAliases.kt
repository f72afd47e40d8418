package model

/** One archive change of a library issue (publication, issue, new archived flag, checkout). */
typealias ArchiveUpdate = app.archive.ArchiveState

/** Two values kept together (e.g. a home tab's position and its fragment). */
typealias IssueAndPublicationDetails<A, B> = Pair<A, B>

/** A single issue shown as a library card. */
typealias LibraryIssueItem = app.bookmark.SingleIssueView
