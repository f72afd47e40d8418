package toc.model

/** One story of an issue table of contents, as the TOC cards show it. */
typealias IssueTocItem = TocStory
