/*
 * Declares the fragment-level injection component: one abstract type implementing every fragment
 * injector interface listed below, plus Hilt's FragmentComponent, the fragment entry point for
 * default ViewModel factories and the entry point for building view-with-fragment components. A
 * fragment's base class reaches it through generatedComponent(), casts it to its own injector
 * interface and calls the single inject method taking its concrete class, as ArchiveFragmentBase
 * does from onAttach. The nested builder creates such a component: it receives the fragment
 * instance, and build() returns the result.
 */
package com.calnovo.app;

import androidx.fragment.app.Fragment;

import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.archive.presentation.view.ArchiveFragmentInjector;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.explore.presentation.view.ExploreFragmentInjector;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragmentInjector;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogInjector;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragmentInjector;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragmentComponent;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.about.main.presentation.AboutFragmentInjector;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragmentInjector;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragmentInjector;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.main.presentation.AccountFragmentInjector;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.userId.UserIdFragmentInjector;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragmentInjector;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.main.presentation.view.ProfileFragmentInjector;
import com.calnovo.app.profile.preferences.display.presentation.DisplayFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesInjector;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesInjector;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragmentInjector;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragmentComponent;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataFragment;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataFragmentComponent;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragmentInjector;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.profile.support.presentation.SupportFragmentInjector;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.search.main.presentation.view.SearchFragmentComponent;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.app.storefront.presentation.view.StorefrontFragmentInjector;
import com.calnovo.multicontent.MediaContentFragment;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment_GeneratedInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_GeneratedInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_GeneratedInjector;
import com.calnovo.sdk.story.presentation.StoryViewFragment_GeneratedInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_GeneratedInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import feed.FeedFragment;
import feed.FeedFragmentInjector;
import injection.MediaContentFragment_GeneratedInjector;

/**
 * Being abstract, the class holds no injection bodies; a concrete subclass supplies them. The SDK
 * _GeneratedInjector interfaces in the list have no matching override below, so any methods they
 * declare stay abstract here through inheritance. A fragment whose injector interface is missing
 * from this list cannot be injected: the cast in its base class, like the one in
 * ArchiveFragmentBase.inject, would throw ClassCastException at runtime.
 */
public abstract class FragmentInjectorComponent implements 
        ArchiveFragmentInjector, ExploreFragmentInjector, ReadLatestIssueDialogFragmentInjector,
        ForbiddenDownloadDialogInjector, MultisubscriptionDialogFragmentInjector,
        LibraryFragmentComponent, AboutFragmentInjector,
        DevicesFragmentInjector, AccountDetailsFragmentInjector,
        AccountFragmentInjector, UserIdFragmentInjector,
        WelcomeAccountFragmentInjector, ProfileFragmentInjector,
        DisplayPreferencesInjector, DownloadPreferencesInjector,
        LibraryPreferencesInjector, PreferencesFragmentInjector,
        NotificationsPreferencesFragmentComponent, PrivacyDataFragmentComponent,
        ReaderPreferencesFragmentInjector, 
        SupportFragmentInjector, SearchFragmentComponent,
        StorefrontFragmentInjector, MediaContentFragment_GeneratedInjector, FeedFragmentInjector,
        BookmarkPdfPageDialogFragment_GeneratedInjector,
        CoverImageFragment_GeneratedInjector,
        StoryAdViewFragment_GeneratedInjector,
        StoryViewFragment_GeneratedInjector,
        TextToolsDialogFragment_GeneratedInjector,
        ThankYouForReadingFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    /**
     * fragment() returns the builder type so calls can be chained. build() returns FragmentComponent, which
     * this class implements.
     */
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Overrides the inherited fragment() with this nested interface as a narrower return type,
         * so a call chain keeps access to the overrides declared here; the fragment passed in is
         * the one the built component is created for.
         */
        @Override FragmentComponentBuilder fragment(Fragment fragment);
        /**
         * The result is typed only as FragmentComponent, so reaching an inject method needs a cast
         * to the matching injector interface.
         */
        @Override FragmentComponent build();
    }

    /**
     * Declared to satisfy the DefaultViewModelFactories.FragmentEntryPoint interface in the implements list. The returned factory
     * type is nested under DefaultViewModelFactories.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method takes the concrete fragment type, not Fragment. Callers therefore have to
     * downcast before calling, as ArchiveFragmentBase does with the result of UnsafeCasts.unsafeCast(this).
     */
    @Override
    public abstract void injectAboutFragment(AboutFragment fragment);

    /**
     * AccountDetailsFragment and AccountFragment come from the same package but are listed under
     * separate injector interfaces, so each has its own method.
     */
    @Override
    public abstract void injectAccountDetailsFragment(AccountDetailsFragment fragment);

    @Override
    public abstract void injectAccountFragment(AccountFragment fragment);

    /**
     * Implements ArchiveFragmentInjector's only method; ArchiveFragmentBase.inject reaches it from
     * onAttach by casting generatedComponent() to that interface, after setting its injected flag,
     * so a given fragment instance passes through here at most once.
     */
    @Override
    public abstract void injectArchiveFragment(ArchiveFragment fragment);

    @Override
    public abstract void injectDevicesFragment(DevicesFragment fragment);

    /**
     * The method name says DisplayPreferences while the parameter type is DisplayFragment; callers
     * pass a DisplayFragment.
     */
    @Override
    public abstract void injectDisplayPreferencesFragment(DisplayFragment fragment);

    @Override
    public abstract void injectDownloadPreferencesFragment(DownloadPreferencesFragment fragment);

    @Override
    public abstract void injectExploreFragment(ExploreFragment fragment);

    /**
     * FeedFragment and its injector interface are imported from the top-level feed package rather
     * than from under com.calnovo.app.
     */
    @Override
    public abstract void injectFeedFragment(FeedFragment fragment);

    /**
     * The method name ends in DialogFragment, matching the parameter
     * ForbiddenDownloadDialogFragment, while the interface in the list is named
     * ForbiddenDownloadDialogInjector.
     */
    @Override
    public abstract void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialogFragment fragment);

    /**
     * LibraryFragment is listed through LibraryFragmentComponent rather than an Injector-named
     * interface; this is the only method here that takes a LibraryFragment.
     */
    @Override
    public abstract void injectLibraryFragment(LibraryFragment fragment);

    @Override
    public abstract void injectLibraryPreferencesFragment(LibraryPreferencesFragment fragment);

    /**
     * MediaContentFragment is imported from com.calnovo.multicontent, while the interface listed
     * for it, MediaContentFragment_GeneratedInjector, is imported from the injection package.
     */
    @Override
    public abstract void injectMediaContentFragment(MediaContentFragment fragment);

    @Override
    public abstract void injectMultisubscriptionDialogFragment(MultisubscriptionDialogFragment fragment);

    @Override
    public abstract void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment fragment);

    @Override
    public abstract void injectPreferencesFragment(PreferencesFragment fragment);

    @Override
    public abstract void injectPrivacyDataFragment(PrivacyDataFragment fragment);

    @Override
    public abstract void injectProfileFragment(ProfileFragment fragment);

    @Override
    public abstract void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment fragment);

    @Override
    public abstract void injectReaderPreferencesFragment(ReaderPreferencesFragment fragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectStorefrontFragment(StorefrontFragment fragment);

    @Override
    public abstract void injectSupportFragment(SupportFragment fragment);

    /**
     * UserIdFragment is imported straight from the userId package, with no presentation
     * subpackage.
     */
    @Override
    public abstract void injectUserIdFragment(UserIdFragment fragment);

    /**
     * The inject methods are ordered by method name rather than by the order of the implements
     * list, so a new one fits in by its name.
     */
    @Override
    public abstract void injectWelcomeAccountFragment(WelcomeAccountFragment fragment);

    /**
     * Typed ViewWithFragmentComponentBuilder, which differs from the ViewComponentBuilder returned by ViewInjectorComponent's builder, so
     * the two view builders cannot be used in place of each other.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
