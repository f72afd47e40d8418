/*
 * Defines both sides of the table-of-contents drawer. View is implemented by the drawer and also
 * takes reader theme changes through ReaderThemeContract. ViewActions loads an issue's stories, or
 * filters them by a query string. setup hands the view the issue, the theme and an optional click
 * listener before any stories are shown.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.presentation.custom.ReaderThemeContract
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView

/**
 * Contract between the table-of-contents drawer and its presenter.
 */
interface TocContract {

    interface View : ReaderThemeContract {
        fun show()

        fun hide()

        fun setup(
            issueInformation: IssueInformation,
            readerTheme: ReaderTheme,
            listener: TocLayout.OnClickTocItemListener?
        )

        fun showStories(tocStories: List<TocStoryView>?)

        fun showEmptySearch()
    }

    interface ViewActions {
        fun getStories(issueInformation: IssueInformation)

        fun filterStories(issueInformation: IssueInformation, query: String)
    }
}
