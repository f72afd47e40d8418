package com.calnovo.app;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.navigator.WebViewNavigator;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.InteractiveTutorialTracker;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.UnsubscribedValidator;
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.library.domain.LibrarySyncInteractor;
import com.calnovo.app.profile.account.welcome.data.WelcomeAccountRepository;
import com.calnovo.app.profile.account.welcome.domain.WelcomeAccountInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor;
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.preferences.privacydata.domain.DoNotSellTracker;
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor;
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor;
import com.calnovo.app.purchases.thankyou.domain.analytics.ThankYouAnalytics;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.splash.domain.SplashTracker;
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.auth.zenith.domain.UserInteractor;
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics;
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithForgotPasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor;
import com.calnovo.auth.zenith.domain.ZenithSaveLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor;
import com.calnovo.data.repository2.ZenithCydenexRepository;
import com.calnovo.multicontent.feed.domain.FeedAnalytics;
import com.calnovo.multicontent.feed.domain.FeedInteractor;
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel;
import com.calnovo.multicontent.video.youtube.data.datasource.YoutubeDataSource;
import com.calnovo.multicontent.video.youtube.data.repository.YoutubeRepository;
import com.calnovo.parental_gate.domain.ParentalGateInteractor;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.services.core.CoreApiProvider;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * View-model-scoped part of the Hilt graph. Every private factory below builds a fresh object on
 * each call, so two consumers never share an interactor, tracker or navigator created here. Only
 * values fetched through a singleton or activity-retained provider's get() are shared across view
 * models.
 */
public final class DaggerAppComponent {
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * Held as a provider rather than an instance, so the assisted factory is obtained lazily each
     * time the assisted map is built.
     */
    private injection.Provider<PodcastDetailViewModel.PodcastDetailViewModelFactory> factoryProvider;

    /**
     * Kept as a provider so storefrontInteractor() receives whatever instance this provider hands
     * out, instead of a new one built by a local factory method.
     */
    private injection.Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    /**
     * Parent components whose providers supply every shared dependency; both references must be
     * set before any factory method runs, or each call fails on the first provider lookup.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Hilt reads this map to find the assisted factory for a view model class. It holds exactly
     * one entry, keyed by the podcast detail view model's class-name key.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // factoryProvider.get() is called every time the map is built, so the factory instance is
      // whatever that provider returns on each call.
      return injection.ClassKeyMap.of(collections.ImmutableMaps.of(ViewModelCImpl.ViewModelClassNames.com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel, factoryProvider.get()));
    }

    /**
     * The providers are fetched untyped and cast to the constructor's parameter types. That is why
     * each factory suppresses unchecked warnings; a wrong binding surfaces as a ClassCastException
     * at call time, not at compile time.
     */
    @SuppressWarnings("unchecked")
    private ParentalGateInteractor parentalGateInteractor() {
      // Uses the default (CPU) dispatcher, unlike welcomeAccountRepository(), which uses the IO
      // dispatcher.
      return new ParentalGateInteractor((CoroutineDispatcher) SingletonComponentImpl.getProvidesDefaultDispatcherProvider(singletonCImpl).get(), parentalGateAnalytics());
    }

    /**
     * Navigators pair the application context with the activity-retained NavigationDispatcher.
     * They therefore post to the dispatcher of the retained activity scope that owns this
     * component, and they never hold an Activity context.
     */
    @SuppressWarnings("unchecked")
    private purchasenavigation.PurchasesNavigator purchasesNavigator() {
      return new purchasenavigation.PurchasesNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Despite the method name, this builds a UserInteractor from the shared newsstands and
     * authentication repositories.
     */
    @SuppressWarnings("unchecked")
    private UserInteractor partialFhLoginInteractor() {
      return new UserInteractor((api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Java evaluates the arguments left to right.
     * userRecommendationsIssueListInteractorProvider.get(), categoriesInteractor(),
     * subscriptionBannerValidationInteractor() and storefrontAnalytics() are each resolved as part
     * of this single call. The sub-interactors created here are private to this
     * StorefrontInteractor.
     */
    @SuppressWarnings("unchecked")
    private StorefrontInteractor storefrontInteractor() {
      return new StorefrontInteractor((api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), userRecommendationsIssueListInteractorProvider.get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (app.resources2.ResourceProvider) SingletonComponentImpl.getResourceProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (NewsstandsConverter) SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get(), categoriesInteractor(), subscriptionBannerValidationInteractor(), (ConsentInteractor) SingletonComponentImpl.getConsentInteractorProvider(singletonCImpl).get(), storefrontAnalytics());
    }

    /**
     * Combines fulfillment and entitlement data with the current user from the shared
     * UserManagerRepository. A new validator is made for every storefront interactor.
     */
    @SuppressWarnings("unchecked")
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor((api.FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (api.EntitlementRepository) SingletonComponentImpl.getBindEntitlementRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This tracker, like the other analytics trackers below, is a thin wrapper over the shared
     * CalnovoAnalyticsRepository. Creating many of them only adds wrapper objects; every event goes
     * to the same repository.
     */
    @SuppressWarnings("unchecked")
    private app.analytics.storefront.StorefrontTracker storefrontAnalytics() {
      return new app.analytics.storefront.StorefrontTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profilenavigation.ProfileNavigator profileNavigator() {
      return new profilenavigation.ProfileNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profile.ProfileInteractor profileInteractor() {
      return new profile.ProfileInteractor((repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (profile.AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (logging.CalnovoLogger) SingletonComponentImpl.getProvideCalnovoLoggerProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profileanalytics.ProfileAnalytics profileAnalytics() {
      return new profileanalytics.ProfileAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private search.SearchAnalytics searchAnalytics() {
      return new search.SearchAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Startup wiring has the largest dependency set. splashAnalytics(),
     * cydenexSelectorAnalytics(), forceLogOutInteractor() and consentCheckInteractor() are built
     * fresh for this interactor. The project id comes from a singleton Integer provider and is
     * cast from an untyped provider.
     */
    @SuppressWarnings("unchecked")
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (api.VersionService) SingletonComponentImpl.getBindVersionServiceProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), splashAnalytics(), cydenexSelectorAnalytics(), (RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (profile.AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (environment.EnvironmentRepository) SingletonComponentImpl.getEnvironmentRepositoryProvider(singletonCImpl).get(), forceLogOutInteractor(), SingletonComponentImpl.getMulticatalogCydenexInteractor(singletonCImpl), consentCheckInteractor(), (consent.ConsentAnalytics) SingletonComponentImpl.getConsentAnalyticsProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (ZenithCydenexRepository) SingletonComponentImpl.getZenithCydenexRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private app.preferences.analytics.PreferencesAnalyticsTracker preferencesAnalytics() {
      return new app.preferences.analytics.PreferencesAnalyticsTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private DoNotSellTracker privacyDataAnalytics() {
      return new DoNotSellTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private payment.PaymentNavigator paymentNavigator() {
      return new payment.PaymentNavigator((navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * The WelcomeAccountRepository passed here is new and belongs only to this interactor; nothing
     * else holds a reference to it.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountInteractor welcomeAccountInteractor() {
      return new WelcomeAccountInteractor((RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), welcomeAccountRepository(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Network-bound work is given the IO dispatcher.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountRepository welcomeAccountRepository() {
      return new WelcomeAccountRepository((api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (CoroutineDispatcher) SingletonComponentImpl.getProvidesIoDispatcherProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private purchaseanalytics.PurchaseAnalytics purchaseAnalytics() {
      return new purchaseanalytics.PurchaseAnalytics(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor((UserRepository) SingletonComponentImpl.getProvideUserRepositoryProvider(singletonCImpl).get(), (ReaderConfigurationRepository) SingletonComponentImpl.getProviderConfigurationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Reads come from several SDK database repositories plus the file system. All of them are
     * shared singletons, so this interactor sees the same stored issue, story and page data as the
     * rest of the app.
     */
    @SuppressWarnings("unchecked")
    private PdfReaderInteractor pdfReaderInteractor() {
      return new PdfReaderInteractor((FileSystemRepository) SingletonComponentImpl.getFileSystemRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBookmarkInteractor(singletonCImpl), (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider(singletonCImpl).get(), (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(), (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private SplashTracker splashAnalytics() {
      return new SplashTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * getCoroutineDispatchers() is a direct call, not a provider get(), so it returns whatever the
     * singleton component's factory method builds on each call.
     */
    @SuppressWarnings("unchecked")
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(SingletonComponentImpl.getCoroutineDispatchers(singletonCImpl), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (PriceMapper) SingletonComponentImpl.getProvidesPriceMapperProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private purchasemapper.ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new purchasemapper.ProductPurchaseViewMapper((app.resources2.ResourceProvider) SingletonComponentImpl.getResourceProvider(singletonCImpl).get());
    }

    /**
     * Both the project id and the application id are singleton Integer bindings; they are distinct
     * values passed in that order. Swapping the two provider calls would still compile, because
     * both are cast to Integer.
     */
    @SuppressWarnings("unchecked")
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((api.CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCoroutineDispatchers(singletonCImpl), SingletonComponentImpl.getPaymentAnalytics(singletonCImpl), (iap.GoogleIapRepository) SingletonComponentImpl.getBindGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    /**
     * Despite the method name, this builds a SearchCategoryVisibility, which depends only on
     * ConfigurationRepository.
     */
    @SuppressWarnings("unchecked")
    private SearchCategoryVisibility searchInteractor() {
      return new SearchCategoryVisibility((configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private TocListInteractor tocListInteractor() {
      return new TocListInteractor((repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private InteractiveTutorialTracker tutorialAnalytics() {
      return new InteractiveTutorialTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private zendesk.ZendeskNavigator zendeskNavigator() {
      return new zendesk.ZendeskNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouAnalytics thankYouAnalytics() {
      return new ThankYouAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor((api.CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The data source is created inline, so each repository owns its own YoutubeDataSource. Only
     * the Retrofit instance and the configuration behind it are shared.
     */
    @SuppressWarnings("unchecked")
    private YoutubeRepository youtubeRepository() {
      return new YoutubeRepository(youtubeDataSource());
    }

    @SuppressWarnings("unchecked")
    private YoutubeDataSource youtubeDataSource() {
      return new YoutubeDataSource((Retrofit) SingletonComponentImpl.getProvideYoutubeRetrofitInstanceProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Despite the method name, this returns a ClassicSubscriptionInteractor.
     * validationInteractor() passes it in the position after
     * classicSubscriptionValidationInteractor().
     */
    @SuppressWarnings("unchecked")
    private ClassicSubscriptionInteractor timeSubscriptionValidationInteractor() {
      return new ClassicSubscriptionInteractor((api.FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private app.analytics.ShopAnalyticsTracker tocAnalytics() {
      return new app.analytics.ShopAnalyticsTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a complete set of validators. The access, classic-issue and unsubscribed
     * validators have no dependencies and are constructed directly with new. The argument order
     * must match the ValidationInteractor constructor exactly, because several parameters may
     * share closely related types.
     */
    @SuppressWarnings("unchecked")
    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor((usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new UnsubscribedValidator());
    }

    @SuppressWarnings("unchecked")
    private ZenithAuthAnalytics zenithAnalytics() {
      return new ZenithAuthAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each save-login interactor wraps its own commonLoginInteractor(). Login, register and
     * verify-email each end up with a separate instance.
     */
    @SuppressWarnings("unchecked")
    private ZenithSaveLoginInteractor zenithSaveLoginInteractor() {
      return new ZenithSaveLoginInteractor(commonLoginInteractor());
    }

    /**
     * Builds a full login chain inline: register gets a new ZenithLoginInteractor, which in turn
     * gets a new ZenithSaveLoginInteractor.
     */
    @SuppressWarnings("unchecked")
    private ZenithRegisterInteractor zenithRegisterInteractor() {
      return new ZenithRegisterInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), zenithLoginInteractor());
    }

    @SuppressWarnings("unchecked")
    private ZenithForgotPasswordInteractor zenithForgotPasswordInteractor() {
      return new ZenithForgotPasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get());
    }

    /**
     * The application id is an Integer singleton binding, the same value passed to
     * PurchaseInteractor.
     */
    @SuppressWarnings("unchecked")
    private ZenithLoginInteractor zenithLoginInteractor() {
      return new ZenithLoginInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (device.DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor(), (app.resources3.ResourceAccess) SingletonComponentImpl.getResourceAccessProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    /**
     * Gets its own ZenithSaveLoginInteractor, separate from the one held by the login interactor.
     */
    @SuppressWarnings("unchecked")
    private ZenithVerifyEmailInteractor zenithVerifyEmailInteractor() {
      return new ZenithVerifyEmailInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (device.DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor());
    }

    @SuppressWarnings("unchecked")
    private ZenithChangePasswordInteractor zenithChangePasswordInteractor() {
      return new ZenithChangePasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Receives the shared CoreApiProvider binding, cast from the retrofit adapter provider.
     */
    @SuppressWarnings("unchecked")
    private recommendation.RecommendationService recommendationService() {
      return new recommendation.RecommendationService((CoreApiProvider) SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private LibrarySyncInteractor syncLibraryInteractor() {
      return new LibrarySyncInteractor((usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (librarysync.SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    // Static accessors that let the other components reach this component's private factories.
    static deeplink.DeeplinkNavigator getDeeplinkNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deeplinkNavigator();
    }

    static StorefrontInteractor getStorefrontInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.storefrontInteractor();
    }

    static EmailNotificationsInteractor getEmailNotificationsInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.emailNotificationsInteractor();
    }

    static LibrarySyncInteractor getSyncLibraryInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.syncLibraryInteractor();
    }

    static explore.ExploreNavigator getExploreNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.exploreNavigator();
    }

    static ThankYouAnalytics getThankYouAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.thankYouAnalytics();
    }

    static ExternalLinksNavigator getExternalLinksNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.externalLinksNavigator();
    }

    static ThankYouInteractor getThankYouInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.thankYouInteractor();
    }

    static FeedAnalytics getFeedAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.feedAnalytics();
    }

    static app.analytics.ShopAnalyticsTracker getTocAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tocAnalytics();
    }

    static FeedInteractor getFeedInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.feedInteractor();
    }

    static TocListInteractor getTocListInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tocListInteractor();
    }

    static FollowItemInteractor getFollowItemInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.followItemInteractor();
    }

    static InteractiveTutorialTracker getTutorialAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tutorialAnalytics();
    }

    static FollowedItemsListInteractor getFollowedItemsListInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.followedItemsListInteractor();
    }

    static ValidationInteractor getValidationInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.validationInteractor();
    }

    /**
     * The home navigator is also bound to this component's activity-retained NavigationDispatcher.
     */
    static app.home.navigation.HomeNavigator getHomeNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.homeNavigator();
    }

    static WebViewNavigator getWebViewNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.webViewNavigator();
    }

    static issuelist.IssueListAnalytics getIssueListAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.issueListAnalytics();
    }

    static WelcomeAccountInteractor getWelcomeAccountInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.welcomeAccountInteractor();
    }
  }
}
