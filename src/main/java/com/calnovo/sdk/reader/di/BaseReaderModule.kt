/*
 * Dagger module that supplies the IssueInformation held by the current reader activity to
 * components that bind an Activity.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.presentation.BaseReaderActivity
import dagger.Module
import dagger.Provides

@Module
class BaseReaderModule {
    @Provides
    fun provideIssueInformation(activity: Activity): IssueInformation =
        (activity as BaseReaderActivity).issueInformation
}
