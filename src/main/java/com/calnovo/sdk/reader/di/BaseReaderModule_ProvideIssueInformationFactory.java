/*
 * Supplies IssueInformation to the injection graph by asking a BaseReaderModule instance to derive
 * it from the current Activity. get() takes the Activity from its provider on each call and passes
 * both objects to the static provideIssueInformation, which rejects a null result. The module is
 * kept as a field because provideIssueInformation is called on it as an instance method.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.base.domain.model.IssueInformation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseReaderModule_ProvideIssueInformationFactory implements Factory<IssueInformation> {
    private final Provider<Activity> activityProvider;
    private final BaseReaderModule module;

    public BaseReaderModule_ProvideIssueInformationFactory(BaseReaderModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override // javax.inject.Provider
    public IssueInformation get() {
        return provideIssueInformation(this.module, this.activityProvider.get());
    }

    public static BaseReaderModule_ProvideIssueInformationFactory create(BaseReaderModule module, Provider<Activity> activityProvider) {
        return new BaseReaderModule_ProvideIssueInformationFactory(module, activityProvider);
    }

    public static IssueInformation provideIssueInformation(BaseReaderModule instance, Activity activity) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // consumers never receive a null IssueInformation.
        return Preconditions.checkNotNullFromProvides(instance.provideIssueInformation(activity));
    }
}
