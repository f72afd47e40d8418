package app.toc.model

/**
 * A table-of-contents story: toc.model.TocStory under the name the TOC screens use.
 */
typealias IssueTocItem = toc.model.TocStory

/**
 * The table of contents of an issue: toc.model.IssueTocInformation under the app.toc name.
 */
typealias IssueTocInformation = toc.model.IssueTocInformation
