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

import feed.FeedFragment;
import feed.FeedFragmentInjector;
import injection.ZinioFragmentInjector;

/**
 * One component type serves every fragment listed here: each injector interface adds one inject
 * method, and a single concrete subclass must implement them all. A fragment base class casts the
 * result of generatedComponent() to its own injector interface. ArchiveFragmentBase, for example,
 * casts to ArchiveFragmentInjector. A fragment whose injector is missing from this list therefore
 * fails that cast with a ClassCastException when it attaches.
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
        StorefrontFragmentInjector, ZinioFragmentInjector, FeedFragmentInjector,
        BookmarkPdfPageDialogFragment_GeneratedInjector,
        CoverImageFragment_GeneratedInjector,
        StoryAdViewFragment_GeneratedInjector,
        StoryViewFragment_GeneratedInjector,
        TextToolsDialogFragment_GeneratedInjector,
        ThankYouForReadingFragment_GeneratedInjector,
        fb.c_2,
        jb.a_2.b_2,
        kb.i_2.c_2,
        nb.a_2 {
    /**
     * fragment() returns the builder type so calls can be chained. build() returns fb.c_2, which
     * this class implements.
     */
    interface FragmentComponentBuilder extends ib.c_2 {
        @Override ib.c_2 fragment(Fragment fragment);
        @Override fb.c_2 build();
    }

    /**
     * Declared to satisfy the jb.a_2.b_2 interface in the implements list. The returned factory
     * type is nested under jb.a_2.
     */
    @Override
    public abstract jb.a_2.c_2 getHiltInternalFactoryFactory();

    /**
     * Each inject method takes the concrete fragment type, not Fragment. Callers therefore have to
     * downcast before calling, as ArchiveFragmentBase does with the result of nb.d_2.a(this).
     */
    @Override
    public abstract void injectAboutFragment(AboutFragment fragment);

    @Override
    public abstract void injectAccountDetailsFragment(AccountDetailsFragment fragment);

    @Override
    public abstract void injectAccountFragment(AccountFragment fragment);

    @Override
    public abstract void injectArchiveFragment(ArchiveFragment fragment);

    @Override
    public abstract void injectDevicesFragment(DevicesFragment fragment);

    @Override
    public abstract void injectDisplayPreferencesFragment(DisplayFragment fragment);

    @Override
    public abstract void injectDownloadPreferencesFragment(DownloadPreferencesFragment fragment);

    @Override
    public abstract void injectExploreFragment(ExploreFragment fragment);

    @Override
    public abstract void injectFeedFragment(FeedFragment fragment);

    @Override
    public abstract void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialogFragment fragment);

    @Override
    public abstract void injectLibraryFragment(LibraryFragment fragment);

    @Override
    public abstract void injectLibraryPreferencesFragment(LibraryPreferencesFragment fragment);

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

    /**
     * SearchFragment comes in through SearchFragmentComponent rather than an Injector interface.
     * The Library, NotificationsPreferences and PrivacyData fragments work the same way.
     */
    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectStorefrontFragment(StorefrontFragment fragment);

    @Override
    public abstract void injectSupportFragment(SupportFragment fragment);

    @Override
    public abstract void injectUserIdFragment(UserIdFragment fragment);

    @Override
    public abstract void injectWelcomeAccountFragment(WelcomeAccountFragment fragment);

    /**
     * Typed ib.g_2, which differs from the ib.e_2 returned by ViewInjectorComponent's builder, so
     * the two view builders cannot be used in place of each other.
     */
    @Override
    public abstract ib.g_2 viewWithFragmentComponentBuilder();
}
