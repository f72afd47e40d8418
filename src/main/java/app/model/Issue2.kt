package app.model

/**
 * The issue card model under the name the article and list code use for it.
 */
typealias Issue2 = Issue
