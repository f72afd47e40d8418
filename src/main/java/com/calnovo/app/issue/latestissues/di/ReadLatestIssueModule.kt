/*
 * Wires the read-latest-issue screen for Dagger: the dialog presenter serves as
 * ReadLatestIssuePresenter, and the injected Fragment is cast to serve as the view.
 */
package com.calnovo.app.issue.latestissues.di

import androidx.fragment.app.Fragment
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssuePresenter
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface ReadLatestIssueModule {

    @Binds
    fun bindPresenter(presenter: ReadLatestIssueDialogPresenter): ReadLatestIssuePresenter

    @Module
    companion object {
        @Provides
        fun provideView(fragment: Fragment): ReadLatestIssueView {
            // Throws ClassCastException if the injected Fragment does not implement
            // ReadLatestIssueView.
            return fragment as ReadLatestIssueView
        }
    }
}
