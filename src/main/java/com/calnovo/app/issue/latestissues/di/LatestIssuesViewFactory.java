/*
 * Supplies a ReadLatestIssueView by asking the fragment provider for the current Fragment and
 * passing it to ReadLatestIssueModule's provideView.
 */
package com.calnovo.app.issue.latestissues.di;

import androidx.fragment.app.Fragment;

import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LatestIssuesViewFactory implements Factory<ReadLatestIssueView> {
    private final Provider<Fragment> fragmentProvider;

    public LatestIssuesViewFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ReadLatestIssueView get() {
        // Calls provideView anew on each get(), and no result is cached here.
        return provideView(fragmentProvider.get());
    }

    public static LatestIssuesViewFactory create(Provider<Fragment> fragmentProvider) {
        return new LatestIssuesViewFactory(fragmentProvider);
    }

    public static ReadLatestIssueView provideView(Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null view.
        return Preconditions.checkNotNullFromProvides(ReadLatestIssueModule.Companion.provideView(fragment));
    }
}
