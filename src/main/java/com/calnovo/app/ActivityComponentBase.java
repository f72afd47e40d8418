/*
 * Declares the activity-scoped component as an abstract class that Dagger implements. It takes one
 * members-injection method from each activity's injector interface and adds three inject methods
 * for activities that lack one. Hilt reaches it through the entry-point interfaces it implements:
 * the fragment and view component managers ask it for their builders, and the view model factories
 * ask it for the key map and the view model component builder. One instance is built per activity
 * through Builder, which the retained component hands out.
 */
package com.calnovo.app;

import java.util.Map;

import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivityInjector;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.base.presentation.activity.WebViewActivityComponent;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivityComponent;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkActivityInjector;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivityInjector;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivityInjector;
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity;
import com.calnovo.app.issue.cylador.presentation.CylaDorActivityInjector;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivityInjector;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivityInjector;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issue.toc.presentation.view.TocListActivityComponent;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.issuelist.presentation.IssueListActivityComponent;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryActivityComponent;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivityInjector;
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity;
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivityInjector;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivityInjector;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewInjector;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivityInjector;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileActivityInjector;
import com.calnovo.app.profile.multicontent.MulticontentProfileActivity;
import com.calnovo.app.profile.multicontent.MulticontentProfileInjector;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorActivity;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivityInjector;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivityComponent;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivityComponent;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivityComponent;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivityComponent;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_GeneratedInjector;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivity_GeneratedInjector;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity_GeneratedInjector;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component type serves every activity listed here: each injector interface adds one inject
 * method, which the single concrete subclass implements. An activity's Hilt base casts the result
 * of generatedComponent() to its own injector interface, so an activity whose injector is missing
 * from this list fails that cast when it is created. It also hands out the fragment and view
 * component builders and the view model factory of the activity.
 */
public abstract class ActivityComponentBase implements
        ArticlePlayerActivity_GeneratedInjector,
        ArticleReaderActivity_GeneratedInjector,
        AuthenticationActivityInjector,
        AycrStartReadingActivityInjector,
        ConsentActivityComponent,
        DeepLinkActivityInjector,
        DeleteAccountWebViewInjector,
        EmailNotificationsActivityComponent,
        ExploreViewAllActivityInjector,
        FollowedItemsListActivityInjector,
        GalleryActivity_GeneratedInjector,
        HomeActivityInjector,
        HowToNavigateActivity_GeneratedInjector,
        HtmlReaderActivity_GeneratedInjector,
        IssueCoverActivityInjector,
        IssueListActivityComponent,
        IssueMoreInfoActivityInjector,
        CylaDorActivityInjector,
        MulticontentProfileInjector,
        CydenexSelectorInjector,
        OnboardingActivityInjector,
        PdfReaderActivity_GeneratedInjector,
        ProfileActivityInjector,
        PublicationLibraryActivityComponent,
        PushNotificationsActivityComponent,
        SplashActivityComponent,
        SyncLibraryActivityInjector,
        ThankYouActivityComponent,
        ThirdPartyLibrariesActivityInjector,
        TocListActivityComponent,
        WebViewActivityComponent,
        WebViewReaderActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * activity() returns the builder for chaining. build() yields this component type.
     */
    interface Builder extends ActivityComponentBuilder {
        /**
         * Supplies the activity instance that this component's bindings receive. Hilt's activity
         * component manager calls it with the activity being created and then calls build(), so
         * the activity must be set before build().
         */
        @Override Builder activity(android.app.Activity activity);
        /**
         * The return type is narrowed from the builder interface's ActivityComponent to this
         * class. As a result, the built component exposes the three inject methods declared below
         * and every entry-point interface without a further cast.
         */
        @Override ActivityComponentBase build();
    }

    /**
     * Keys of the view models that this activity's factory can create; every value is true.
     */
    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Builds the view model component from which the Hilt factory creates the view models whose
    // classes appear in getViewModelKeys. The factory supplies each view model's SavedStateHandle
    // to this builder.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Called by GiapMigrationInfoActivity's Hilt base (its package's BaseActivity).
     */
    public abstract void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity activity);

    /**
     * Called by RestorePurchaseActivity's Hilt base (BaseRestorePurchaseActivity).
     */
    public abstract void injectRestorePurchaseActivity(RestorePurchaseActivity activity);

    /**
     * ZenithAuthActivity has no Hilt base of its own that calls this; it is declared so the component can
     * inject it where it is created by hand.
     */
    public abstract void injectZenithAuthActivity(ZenithAuthActivity activity);

}
