package com.zendesk.android.dagger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.zendesk.android.DeepLinkActivity;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ZendeskScarlett_MembersInjector;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.analytics.AnalyticsModule;
import com.zendesk.android.analytics.AnalyticsService;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor_MembersInjector;
import com.zendesk.android.api.prerequisite.Prerequisite;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisiteModule;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.avatars.AvatarSession_Factory;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.BackgroundJobsStatusManager;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
import com.zendesk.android.licences.LicencesActivity;
import com.zendesk.android.login.LoginActivity;
import com.zendesk.android.login.LoginActivity_MembersInjector;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.mediaplayer.MediaPlayerControlModule;
import com.zendesk.android.notifications.NotificationModule;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.plugin.RolloutPlugin;
import com.zendesk.android.plugin.RolloutPlugin_MembersInjector;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.settings.NotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.PushNotificationsInteractor;
import com.zendesk.android.storage.CacheFileStore;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.MemoryCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.storage.SystemStorage;
import com.zendesk.android.talk.TalkManager;
import com.zendesk.android.talk.TalkModule;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.SingleTicketHolder;
import com.zendesk.android.ticketdetails.SingleTicketHolder_Factory;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api.provider.AppsProvider;
import com.zendesk.api.provider.NotificationSettingsProvider;
import com.zendesk.api.provider.TrackingProvider;
import com.zendesk.api2.ZendeskClient;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.AccountProvider;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.api2.provider.JobStatusProvider;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.api2.provider.TalkStatusProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> providesGsonProvider;

  private Provider<MemoryCache> providesMemoryCacheProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  private Provider<TicketEditors> ticketEditorsProvider;

  private Provider<PreferencesProxy> providePreferencesProxyProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<PrerequisiteService> providesPrerequisiteServiceProvider;

  private Provider<CacheFileStore> provideCacheFileStoreProvider;

  private Provider<LoginManager> providesLoginManagerProvider;

  private Provider<ZendeskScarlett> providesApplicationProvider;

  private Provider<ThreadFactory> providesThreadFactoryProvider;

  private Provider<ExecutorService> providesExecutorProvider;

  private Provider<Dispatcher> providesDispatcherProvider;

  private Provider<FlagsContainer> providesFlagsContainerProvider;

  private Provider<ZendeskClient.Builder> providesZendeskClientBuilderProvider;

  private Provider<ZendeskRateApp> providesZendeskRateAppProvider;

  private Provider<CrashInfo> providesCrashInfoProvider;

  private Provider<TicketUserPermissionsVerifier> provideTicketUserPermissionsVerifierProvider;

  private Provider<ResourcesProvider> providesResourceProvider;

  private Provider<AvatarSession> avatarSessionProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SystemStorage> provideSystemStorageProvider;

  private Provider<PackageManager> providesPackageManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<SingleTicketHolder> singleTicketHolderProvider;

  private Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

  private final AppModule appModule;

  /**
   * The constructor is private, so instances come only from builder(); the module passed here is
   * the one every factory below reads.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    // This assignment must stay before initialize(), which reads the appModule field rather than
    // its parameter; swapping the two lines would hand a null module to every factory.
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck memoizes under a lock, so every get() on this provider returns one instance for
    // the life of this component, even across threads.
    this.providesGsonProvider = DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(appModule));
    this.providesMemoryCacheProvider = DoubleCheck.provider(AppModule_ProvidesMemoryCacheFactory.create(appModule));
    // Not wrapped, so each get() calls the module again instead of reusing a stored value.
    this.providesContextProvider = AppModule_ProvidesContextFactory.create(appModule);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, providesContextProvider));
    this.provideUserScopedStorageProvider = DoubleCheck.provider(AppModule_ProvideUserScopedStorageFactory.create(appModule, providesGsonProvider, providesMemoryCacheProvider, provideSharedPreferencesProvider));
    this.ticketEditorsProvider = DoubleCheck.provider(AppModule_TicketEditorsFactory.create(appModule));
    // SingleCheck memoizes without locking: later calls reuse the stored value, but racing first
    // calls on two threads may each create one.
    this.providePreferencesProxyProvider = SingleCheck.provider(AppModule_ProvidePreferencesProxyFactory.create(appModule));
    this.providesNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationManagerFactory.create(appModule));
    this.providesPrerequisiteServiceProvider = AppModule_ProvidesPrerequisiteServiceFactory.create(appModule);
    this.provideCacheFileStoreProvider = DoubleCheck.provider(AppModule_ProvideCacheFileStoreFactory.create(appModule, providesContextProvider, providesMemoryCacheProvider));
    // Scoped, so LoginActivity, ZendeskScarlett and AuthenticationInterceptor all receive this
    // same LoginManager instance.
    this.providesLoginManagerProvider = DoubleCheck.provider(AppModule_ProvidesLoginManagerFactory.create(appModule, provideUserScopedStorageProvider, ticketEditorsProvider, providePreferencesProxyProvider, providesNotificationManagerProvider, providesPrerequisiteServiceProvider, provideCacheFileStoreProvider));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    this.providesThreadFactoryProvider = DoubleCheck.provider(AppModule_ProvidesThreadFactoryFactory.create(appModule));
    // The executor is built from the single ThreadFactory above, and the Dispatcher on the next
    // line is built from this executor.
    this.providesExecutorProvider = DoubleCheck.provider(AppModule_ProvidesExecutorFactory.create(appModule, providesThreadFactoryProvider));
    this.providesDispatcherProvider = DoubleCheck.provider(AppModule_ProvidesDispatcherFactory.create(appModule, providesExecutorProvider));
    this.providesFlagsContainerProvider = DoubleCheck.provider(AppModule_ProvidesFlagsContainerFactory.create(appModule));
    this.providesZendeskClientBuilderProvider = DoubleCheck.provider(AppModule_ProvidesZendeskClientBuilderFactory.create(appModule, providesLoginManagerProvider, providesDispatcherProvider, providesFlagsContainerProvider));
    this.providesZendeskRateAppProvider = SingleCheck.provider(AppModule_ProvidesZendeskRateAppFactory.create(appModule, providesContextProvider));
    this.providesCrashInfoProvider = SingleCheck.provider(AppModule_ProvidesCrashInfoFactory.create(appModule));
    this.provideTicketUserPermissionsVerifierProvider = DoubleCheck.provider(AppModule_ProvideTicketUserPermissionsVerifierFactory.create(appModule));
    this.avatarSessionProvider = DoubleCheck.provider(AvatarSession_Factory.create());
    this.providesOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvidesOkHttpClientFactory.create(appModule, providesDispatcherProvider));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule, providesApplicationProvider));
    this.provideSystemStorageProvider = DoubleCheck.provider(AppModule_ProvideSystemStorageFactory.create(appModule, providesContextProvider, providesGsonProvider));
    // Unscoped, so every request asks the module for the PackageManager again through the current
    // Context provider.
    this.providesPackageManagerProvider = AppModule_ProvidesPackageManagerFactory.create(appModule, providesContextProvider);
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModule));
    this.singleTicketHolderProvider = DoubleCheck.provider(SingleTicketHolder_Factory.create());
    this.providesResourceProvider = DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(appModule, provideResourcesProvider));
    this.providesNotificationManagerCompatProvider = DoubleCheck.provider(AppModule_ProvidesNotificationManagerCompatFactory.create(appModule));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * DeepLinkActivity gets no members from this component; the call does nothing.
   */
  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
  }

  @Override
  public void inject(ZendeskScarlett zendeskScarlett) {
    injectZendeskScarlett(zendeskScarlett);
  }

  @Override
  public void inject(AuthenticationInterceptor authenticationInterceptor) {
    injectAuthenticationInterceptor(authenticationInterceptor);
  }

  @Override
  public void inject(RolloutPlugin rolloutPlugin) {
    injectRolloutPlugin(rolloutPlugin);
  }

  /**
   * LicencesActivity gets no members from this component; the call does nothing.
   */
  @Override
  public void inject(LicencesActivity licencesActivity) {
  }

  /**
   * AttachmentDownloader gets no members from this component; the call does nothing.
   */
  @Override
  public void inject(AttachmentDownloader attachmentDownloader) {
  }

  /**
   * Each call builds a separate user-level component. App-level scoped objects held by this class
   * stay shared, while the user component creates its own objects from the given modules.
   */
  @Override
  public UserComponent plus(UserModule userModule, AnalyticsModule analyticsModule,
      BackgroundStatusModule backgroundStatusModule) {
    // A null module fails here with a NullPointerException, before the user component is built.
    Preconditions.checkNotNull(userModule);
    Preconditions.checkNotNull(analyticsModule);
    Preconditions.checkNotNull(backgroundStatusModule);
    return new UserComponentImpl(userModule, analyticsModule, backgroundStatusModule);
  }

  /**
   * The LoginManager and application passed in are the scoped instances, so repeated injections
   * hand out the same objects.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    LoginActivity_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    return instance;
  }

  /**
   * The first get() on the client builder also creates the LoginManager, Dispatcher, executor,
   * thread factory and flags container it depends on. Later lines then reuse those same scoped
   * instances.
   */
  private ZendeskScarlett injectZendeskScarlett(ZendeskScarlett instance) {
    ZendeskScarlett_MembersInjector.injectZendeskClientBuilder(instance, providesZendeskClientBuilderProvider.get());
    ZendeskScarlett_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    ZendeskScarlett_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
    // Calls the module directly instead of going through a provider, so each injection creates a
    // new PrerequisiteService rather than one shared with the LoginManager.
    ZendeskScarlett_MembersInjector.injectPrerequisiteService(instance, AppModule_ProvidesPrerequisiteServiceFactory.providesPrerequisiteService(appModule));
    // The rate-app and crash-info objects are SingleCheck scoped. Injection is expected on one
    // thread, so racing first calls could yield separate instances.
    ZendeskScarlett_MembersInjector.injectZendeskRateApp(instance, providesZendeskRateAppProvider.get());
    ZendeskScarlett_MembersInjector.injectCrashInfo(instance, providesCrashInfoProvider.get());
    return instance;
  }

  private AuthenticationInterceptor injectAuthenticationInterceptor(
      AuthenticationInterceptor instance) {
    // Receives the same scoped LoginManager as the activities, so state changes made through one
    // are visible through the others.
    AuthenticationInterceptor_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    return instance;
  }

  private RolloutPlugin injectRolloutPlugin(RolloutPlugin instance) {
    // Receives the scoped FlagsContainer that ZendeskScarlett and the client builder also use.
    RolloutPlugin_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
    return instance;
  }

  /**
   * The component is an inner class, so it can reach the outer component's scoped providers while
   * holding its own per-user ones.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * These modules have no-argument constructors and are created per user component, so no module
     * state carries over between components made by plus().
     */
    private final MediaPlayerControlModule mediaPlayerControlModule = new MediaPlayerControlModule();

    private final PrerequisiteModule prerequisiteModule = new PrerequisiteModule();

    private final TalkModule talkModule = new TalkModule();

    private final NotificationModule notificationModule = new NotificationModule();

    private Provider<TalkStatusProvider> talkStatusProvider;

    private Provider<DataSource<Ticket, Long>> providesFollowedTicketSourceProvider;

    private Provider<ZendeskAccountManager> providesAccountManagerProvider;

    private Provider<TrackingProvider> providesTrackingProvider;

    private Provider<NotificationSettingsProvider> providesNotificationSettingsProvider;

    private Provider<AccountUtil> providesAccountUtilProvider;

    private Provider<TicketFormsCache> providesTicketFormsCacheProvider;

    private Provider<BackgroundJobsStatusManager> providesBackgroundJobsProvider;

    private Provider<DataSource<Ticket, Long>> providesOrganizationTicketsSourceProvider;

    private Provider<NotificationSettingStorage> provideNotificationSettingStorageProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<Set<Prerequisite>> setOfPrerequisiteProvider;

    private Provider<TicketFieldsCache> providesTicketCacheProvider;

    private Provider<PushNotificationsInteractor> providePushTokenProvider;

    private Provider<ApiAdapter> providesApiAdapterProvider;

    private Provider<Prerequisite> ticketFormsPrerequisite$app_playStoreReleaseProvider;

    private Provider<QuickMergeRules> providesQuickMergePermissionVerifierProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<TwitterAccountsCache> providesTwitterAccountsCacheProvider;

    private Provider<DataSource<Ticket, Long>> providesRequestedTicketSourceProvider;

    private Provider<ViewsCache> viewsCacheProvider;

    private Provider<TicketProvider> providesTicketProvider;

    private Provider<DataSource<SuspendedTicket, Long>> providesSuspendedTicketsSourceProvider;

    private Provider<Prerequisite> accountConfigPrerequisite$app_playStoreReleaseProvider;

    private Provider<JobStatusProvider> providesJobStatusProvider;

    private Provider<ViewsProvider> providesViewsProvider;

    private Provider<JobQueue> providesJobQueueProvider;

    private Provider<Prerequisite> twitterAccountsPrerequisite$app_playStoreReleaseProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private Provider<MediaPlayerControl> mediaPlayerControlProvider;

    private Provider<AttachmentProvider> providesAttachmentProvider;

    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<DataSource<Ticket, Long>> providesIncidentTicketsSourceProvider;

    private Provider<SearchProvider> providesSearchProvider;

    private Provider<Prerequisite> currentUserPrerequisite$app_playStoreReleaseProvider;

    private Provider<IntentLauncher> providesIntentLauncherProvider;

    private Provider<AppsProvider> providesAppsProvider;

    private Provider<ZendeskBelvedere> zendeskBelvedereProvider;

    private Provider<NotificationStore> notificationsStoreProvider;

    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;

    private Provider<Prerequisite> analyticsPrerequisites$app_playStoreReleaseProvider;

    private Provider<ChannelProvider> providesChannelProvider;

    private Provider<AppRequirementsCache> providesAppRequirementsCacheProvider;

    private Provider<Prerequisite> appRequirementsPrerequisite$app_playStoreReleaseProvider;

    private Provider<Set<AnalyticsService>> setOfAnalyticsServiceProvider;

    private Provider<UserProvider> providesUserProvider;

    private Provider<AnalyticsService> providesSegmentAnalyticsProvider;

    private Provider<ViewCounter> provideViewCounterProvider;

    private Provider<TooltipManager> provideTooltipManagerProvider;

    private Provider<Prerequisite> talkPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> groupsPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> brandsPrerequisite$app_playStoreReleaseProvider;

    private Provider<TalkManager> talkManagerProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<DataSource<Ticket, Long>> providesCcdTicketSourceProvider;

    private Provider<SuspendedTicketProvider> providesSuspendedTicketProvider;

    private Provider<Prerequisite> ticketFieldsPrerequisite$app_playStoreReleaseProvider;

    private Provider<ViewsStoreProxy> providesViewsStoreProvider;

    private Provider<AccountProvider> providesAccountProvider;

    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    private Provider<Prerequisite> viewsPrerequisite$app_playStoreReleaseProvider;

    private Provider<MacrosCache> providesMacrosCacheProvider;

    private Provider<NotificationsProvider> providesNotificationsProvider;

    private Provider<DataSource<Ticket, Long>> providesProblemTicketsSourceProvider;

    private Provider<BrandsCache> providesBrandsCacheProvider;

    private Provider<AttachmentDownloader> providesAttachmentDownloaderProvider;

    private Provider<Prerequisite> macrosPrerequisite$app_playStoreReleaseProvider;

    private Provider<DataSource<Ticket, Long>> providesAssignedTicketSourceProvider;

    private Provider<FollowersDialogContract.Repository> providesFollowersRepositoryProvider;

    private Provider<JobsStatusServiceManager> providesJobsStatusServiceManagerProvider;

    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

    /**
     * Only plus() creates this component, and it has already rejected null modules.
     */
    private UserComponentImpl(UserModule userModuleParam, AnalyticsModule analyticsModuleParam,
        BackgroundStatusModule backgroundStatusModule) {
      initialize(userModuleParam, analyticsModuleParam, backgroundStatusModule);

    }

  }
}
