package com.zendesk.android.dagger;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.analytics.AnalyticsModule;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesAnalyticsFactory;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesSegmentAnalyticsFactory;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesTrackingProviderFactory;
import com.zendesk.android.analytics.AnalyticsService;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.prerequisite.Prerequisite;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_BrandsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache_Factory;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.AttachmentPickerResultHandler_Factory;
import com.zendesk.android.attachments.ZendeskBelvedere_Factory;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.BackgroundJobsStatusManager;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesBackgroundJobsFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesJobStatusProviderFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory;
import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.mediaplayer.MediaPlayerControlModule_MediaPlayerControlFactory;
import com.zendesk.android.notifications.NotificationModule_NotificationsStoreFactory;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.settings.NotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.PushNotificationsInteractor;
import com.zendesk.android.storage.CacheFileStore;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.storage.SystemStorage;
import com.zendesk.android.talk.TalkModule_TalkManagerFactory;
import com.zendesk.android.talk.TalkModule_TalkStatusProviderFactory;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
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
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.AccountProvider;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.api2.provider.JobStatusProvider;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root of the object graph. It holds the app-wide providers that every user graph reads through
 * the enclosing instance, so these fields must be set before any UserComponentImpl is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Outer providers such as this one are shared by every user graph. Anything obtained here
   * outlives a single user's session.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ZendeskScarlett> providesApplicationProvider;

  private Provider<CacheFileStore> provideCacheFileStoreProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<LoginManager> providesLoginManagerProvider;

  private Provider<SystemStorage> provideSystemStorageProvider;

  private Provider<PackageManager> providesPackageManagerProvider;

  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  private Provider<FlagsContainer> providesFlagsContainerProvider;

  private Provider<PreferencesProxy> providePreferencesProxyProvider;

  private Provider<CrashInfo> providesCrashInfoProvider;

  /**
   * Per-user graph. Each instance wraps its own DoubleCheck providers, so a fresh instance yields
   * fresh user-scoped objects, while the outer providers keep returning app-wide ones.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<AnalyticsService> providesSegmentAnalyticsProvider;

    private Provider<ApiAdapter> providesApiAdapterProvider;

    private Provider<AccountProvider> providesAccountProvider;

    private Provider<ZendeskAccountManager> providesAccountManagerProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<AttachmentDownloader> providesAttachmentDownloaderProvider;

    private Provider<AccountUtil> providesAccountUtilProvider;

    private Provider<IntentLauncher> providesIntentLauncherProvider;

    private Provider<MediaPlayerControl> mediaPlayerControlProvider;

    private Provider<BrandsCache> providesBrandsCacheProvider;

    /**
     * Prerequisite providers are kept only so they can be gathered into the prerequisite set. Each
     * one contributes exactly one element to it.
     */
    private Provider<Prerequisite> accountConfigPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> currentUserPrerequisite$app_playStoreReleaseProvider;

    private Provider<TicketFieldsCache> providesTicketCacheProvider;

    private Provider<Prerequisite> groupsPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> brandsPrerequisite$app_playStoreReleaseProvider;

    private Provider<MacrosCache> providesMacrosCacheProvider;

    private Provider<Prerequisite> macrosPrerequisite$app_playStoreReleaseProvider;

    private Provider<ChannelProvider> providesChannelProvider;

    private Provider<AppRequirementsCache> providesAppRequirementsCacheProvider;

    private Provider<AppsProvider> providesAppsProvider;

    private Provider<Prerequisite> appRequirementsPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> analyticsPrerequisites$app_playStoreReleaseProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private Provider<JobQueue> providesJobQueueProvider;

    private Provider<ViewCounter> provideViewCounterProvider;

    private Provider<TooltipManager> provideTooltipManagerProvider;

    private Provider<QuickMergeRules> providesQuickMergePermissionVerifierProvider;

    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;

    private Provider<DataSource<SuspendedTicket, Long>> providesSuspendedTicketsSourceProvider;

    private Provider<NotificationSettingsProvider> providesNotificationSettingsProvider;

    private Provider<NotificationSettingStorage> provideNotificationSettingStorageProvider;

    private Provider<PushNotificationsInteractor> providePushTokenProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<JobStatusProvider> providesJobStatusProvider;

    private Provider<JobsStatusServiceManager> providesJobsStatusServiceManagerProvider;

    private Provider<BackgroundJobsStatusManager> providesBackgroundJobsProvider;

    private Provider<NotificationStore> notificationsStoreProvider;

    private Provider<NotificationsProvider> providesNotificationsProvider;

    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

    private Provider<AttachmentProvider> providesAttachmentProvider;

    private Provider<DataSource<Ticket, Long>> providesAssignedTicketSourceProvider;

    private Provider<DataSource<Ticket, Long>> providesRequestedTicketSourceProvider;

    private Provider<DataSource<Ticket, Long>> providesCcdTicketSourceProvider;

    private Provider<DataSource<Ticket, Long>> providesFollowedTicketSourceProvider;

    private Provider<SearchProvider> providesSearchProvider;

    private Provider<SuspendedTicketProvider> providesSuspendedTicketProvider;

    private Provider<DataSource<Ticket, Long>> providesIncidentTicketsSourceProvider;

    private Provider<DataSource<Ticket, Long>> providesProblemTicketsSourceProvider;

    private Provider<FollowersDialogContract.Repository> providesFollowersRepositoryProvider;

    private Provider<DataSource<Ticket, Long>> providesOrganizationTicketsSourceProvider;

    /**
     * Wires every provider field. Factories capture the Provider reference they are given at
     * create time. A field read before it is assigned is passed as null and fails only when first
     * resolved. So each assignment must come after every provider it names; moving a line above
     * its dependencies breaks the graph.
     */
    private void initialize(final UserModule userModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final BackgroundStatusModule backgroundStatusModuleParam) {
      // DoubleCheck makes each binding lazy and at most once per graph. The value is built on
      // first get() under a lock, and every later call returns that same instance, even across
      // threads.
      this.providesUserCacheProvider = DoubleCheck.provider(UserModule_ProvidesUserCacheFactory.create(userModuleParam));
      // SingleCheck caches without locking. Two threads racing on the first get() may each build
      // an instance, and only one is kept. It must stay ahead of the analytics set on the next
      // line, which captures it.
      this.providesSegmentAnalyticsProvider = SingleCheck.provider(AnalyticsModule_ProvidesSegmentAnalyticsFactory.create(analyticsModuleParam, providesApplicationProvider, providesFlagsContainerProvider, provideUserScopedStorageProvider));
      // The builder is sized for one individual provider and no collection providers. Adding
      // another AnalyticsService binding means raising the first number to match.
      this.setOfAnalyticsServiceProvider = SetFactory.<AnalyticsService>builder(1, 0).addProvider(providesSegmentAnalyticsProvider).build();
      // Nearly every network-facing provider below takes this adapter. Within one graph they all
      // share one ApiAdapter instance.
      this.providesApiAdapterProvider = DoubleCheck.provider(UserModule_ProvidesApiAdapterFactory.create(userModuleParam));
      this.providesTrackingProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTrackingProviderFactory.create(analyticsModuleParam, providesApiAdapterProvider));
      this.providesAccountProvider = DoubleCheck.provider(UserModule_ProvidesAccountProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesAccountManagerProvider = DoubleCheck.provider(UserModule_ProvidesAccountManagerFactory.create(userModuleParam, provideUserScopedStorageProvider, providesAccountProvider));
      this.providesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, setOfAnalyticsServiceProvider, providesTrackingProvider, provideUserScopedStorageProvider, providesAccountManagerProvider));
      this.providesAttachmentDownloaderProvider = DoubleCheck.provider(UserModule_ProvidesAttachmentDownloaderFactory.create(userModuleParam, providesLoginManagerProvider, providesOkHttpClientProvider));
      this.providesAccountUtilProvider = DoubleCheck.provider(UserModule_ProvidesAccountUtilFactory.create(userModuleParam, providesAccountManagerProvider));
      // Like the Segment binding, this is SingleCheck. A concurrent first access can build a
      // throwaway IntentLauncher, but callers still end up sharing one cached value.
      this.providesIntentLauncherProvider = SingleCheck.provider(UserModule_ProvidesIntentLauncherFactory.create(userModuleParam, providesContextProvider));
      this.mediaPlayerControlProvider = DoubleCheck.provider(MediaPlayerControlModule_MediaPlayerControlFactory.create(mediaPlayerControlModule, providesContextProvider));
      this.providesBrandsCacheProvider = DoubleCheck.provider(UserModule_ProvidesBrandsCacheFactory.create(userModuleParam));
      this.providesViewsProvider = DoubleCheck.provider(UserModule_ProvidesViewsProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.accountConfigPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesAccountManagerProvider));
      // Most prerequisites below also take the shared PreferencesProxy. It is app-wide, so
      // whatever they store there is not reset by building a new user graph.
      this.currentUserPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesAccountProvider, providePreferencesProxyProvider, providesCrashInfoProvider));
      // Built with no arguments, unlike the other caches, which come from the user module.
      this.viewsCacheProvider = DoubleCheck.provider(ViewsCache_Factory.create());
      // SingleCheck: a race on first access may create the store twice. The views prerequisite
      // captures only this wrapper, not the instance.
      this.providesViewsStoreProvider = SingleCheck.provider(UserModule_ProvidesViewsStoreFactory.create(userModuleParam));
      this.viewsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesViewsProvider, viewsCacheProvider, providesViewsStoreProvider, providePreferencesProxyProvider));
      this.providesTicketProvider = DoubleCheck.provider(UserModule_ProvidesTicketProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesTicketCacheProvider = DoubleCheck.provider(UserModule_ProvidesTicketCacheFactory.create(userModuleParam));
      this.ticketFieldsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesTicketProvider, providesTicketCacheProvider, providePreferencesProxyProvider));
      this.providesUserProvider = DoubleCheck.provider(UserModule_ProvidesUserProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.groupsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesUserCacheProvider, providesUserProvider, providePreferencesProxyProvider));
      this.brandsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_BrandsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesBrandsCacheProvider, providesTicketProvider, providePreferencesProxyProvider));
      this.providesTicketFormsCacheProvider = DoubleCheck.provider(UserModule_ProvidesTicketFormsCacheFactory.create(userModuleParam));
      this.ticketFormsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesTicketFormsCacheProvider, providesTicketProvider, providePreferencesProxyProvider));
      this.providesMacrosCacheProvider = DoubleCheck.provider(UserModule_ProvidesMacrosCacheFactory.create(userModuleParam));
      this.macrosPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesMacrosCacheProvider, providesTicketProvider, providePreferencesProxyProvider));
      this.providesTwitterAccountsCacheProvider = DoubleCheck.provider(UserModule_ProvidesTwitterAccountsCacheFactory.create(userModuleParam));
      this.providesChannelProvider = DoubleCheck.provider(UserModule_ProvidesChannelProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.twitterAccountsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesTwitterAccountsCacheProvider, providesChannelProvider, providePreferencesProxyProvider));
      this.providesAppRequirementsCacheProvider = DoubleCheck.provider(UserModule_ProvidesAppRequirementsCacheFactory.create(userModuleParam));
      this.providesAppsProvider = DoubleCheck.provider(UserModule_ProvidesAppsProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.appRequirementsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesAppRequirementsCacheProvider, providesAppsProvider, providePreferencesProxyProvider));
      this.analyticsPrerequisites$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory.create(prerequisiteModule, providesAnalyticsProvider));
      // Talk is a three-step chain: status provider, then manager, then prerequisite. Each step
      // captures the one before it, so the three lines must keep this order.
      this.talkStatusProvider = DoubleCheck.provider(TalkModule_TalkStatusProviderFactory.create(talkModule, providesApiAdapterProvider));
      this.talkManagerProvider = DoubleCheck.provider(TalkModule_TalkManagerFactory.create(talkModule, provideUserScopedStorageProvider, providesUserProvider, talkStatusProvider, providePreferencesProxyProvider, providesAccountManagerProvider));
      this.talkPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, talkManagerProvider));
      // The 12 passed to the builder must equal the number of addProvider calls that follow.
      // Adding or removing a prerequisite means changing both. Every element comes from a
      // DoubleCheck provider, so repeated reads of the set hold the same Prerequisite objects.
      this.setOfPrerequisiteProvider = SetFactory.<Prerequisite>builder(12, 0).addProvider(accountConfigPrerequisite$app_playStoreReleaseProvider).addProvider(currentUserPrerequisite$app_playStoreReleaseProvider).addProvider(viewsPrerequisite$app_playStoreReleaseProvider).addProvider(ticketFieldsPrerequisite$app_playStoreReleaseProvider).addProvider(groupsPrerequisite$app_playStoreReleaseProvider).addProvider(brandsPrerequisite$app_playStoreReleaseProvider).addProvider(ticketFormsPrerequisite$app_playStoreReleaseProvider).addProvider(macrosPrerequisite$app_playStoreReleaseProvider).addProvider(twitterAccountsPrerequisite$app_playStoreReleaseProvider).addProvider(appRequirementsPrerequisite$app_playStoreReleaseProvider).addProvider(analyticsPrerequisites$app_playStoreReleaseProvider).addProvider(talkPrerequisite$app_playStoreReleaseProvider).build();
      // The manager receives the whole set rather than the individual prerequisites. It is built
      // only after the set is final.
      this.prerequisiteManager$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory.create(prerequisiteModule, provideUserScopedStorageProvider, setOfPrerequisiteProvider));
      this.providesJobQueueProvider = DoubleCheck.provider(UserModule_ProvidesJobQueueFactory.create(userModuleParam));
      // Shares the views provider created for the views prerequisite, so view counts and the views
      // prerequisite fetch through one instance.
      this.provideViewCounterProvider = DoubleCheck.provider(UserModule_ProvideViewCounterFactory.create(userModuleParam, providesViewsProvider, provideResourcesProvider));
      this.provideTooltipManagerProvider = DoubleCheck.provider(UserModule_ProvideTooltipManagerFactory.create(userModuleParam, provideSystemStorageProvider, providesPackageManagerProvider, providesContextProvider));
      // Must be assigned before the quick-merge rules on the next line, which capture it together
      // with account utilities and the user cache.
      this.providesViewsTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesViewsTicketSourceFactory.create(userModuleParam));
      this.providesQuickMergePermissionVerifierProvider = DoubleCheck.provider(UserModule_ProvidesQuickMergePermissionVerifierFactory.create(userModuleParam, providesViewsTicketSourceProvider, providesAccountUtilProvider, providesUserCacheProvider));
      this.providesPolarisV1WorkaroundRulesProvider = DoubleCheck.provider(UserModule_ProvidesPolarisV1WorkaroundRulesFactory.create(userModuleParam, providesAccountManagerProvider, providesFlagsContainerProvider));
      this.providesSuspendedTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesSuspendedTicketsSourceFactory.create(userModuleParam));
      this.providesNotificationSettingsProvider = DoubleCheck.provider(UserModule_ProvidesNotificationSettingsProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      // Notification setting storage takes the outer Gson and SharedPreferences. The settings
      // manager two lines below depends on it and on the push token interactor, so both must come
      // first.
      this.provideNotificationSettingStorageProvider = DoubleCheck.provider(UserModule_ProvideNotificationSettingStorageFactory.create(userModuleParam, providesContextProvider, providesGsonProvider, provideSharedPreferencesProvider));
      this.providePushTokenProvider = DoubleCheck.provider(UserModule_ProvidePushTokenProviderFactory.create(userModuleParam, providesContextProvider));
      this.provideNotificationSettingsManagerProvider = DoubleCheck.provider(UserModule_ProvideNotificationSettingsManagerFactory.create(userModuleParam, providesContextProvider, providesNotificationSettingsProvider, providesAccountManagerProvider, provideNotificationSettingStorageProvider, providePushTokenProvider));
      // Background job status is a four-step chain: job status provider, service manager,
      // background jobs manager, job status manager. Each step captures the previous one, so the
      // order must hold.
      this.providesJobStatusProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesJobStatusProviderFactory.create(backgroundStatusModuleParam, providesApiAdapterProvider));
      this.providesJobsStatusServiceManagerProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory.create(backgroundStatusModuleParam, providesJobStatusProvider, provideUserScopedStorageProvider));
      this.providesBackgroundJobsProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesBackgroundJobsFactory.create(backgroundStatusModuleParam, providesContextProvider, providesJobsStatusServiceManagerProvider));
      this.providesZendeskJobStatusManagerProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory.create(backgroundStatusModuleParam, providesBackgroundJobsProvider));
      // The notification store persists through the app-wide CacheFileStore, not user-scoped
      // storage.
      this.notificationsStoreProvider = DoubleCheck.provider(NotificationModule_NotificationsStoreFactory.create(notificationModule, providesGsonProvider, provideCacheFileStoreProvider));
      this.providesNotificationsProvider = DoubleCheck.provider(UserModule_ProvidesNotificationsProviderFactory.create(userModuleParam, provideResourcesProvider, providesLoginManagerProvider, providesApiAdapterProvider));
      // Belvedere is built from the application, not the context provider, and must be ready
      // before the attachment picker handler that wraps it.
      this.zendeskBelvedereProvider = DoubleCheck.provider(ZendeskBelvedere_Factory.create(providesApplicationProvider));
      this.attachmentPickerResultHandlerProvider = DoubleCheck.provider(AttachmentPickerResultHandler_Factory.create(zendeskBelvedereProvider, providesAccountManagerProvider));
      this.providesAttachmentProvider = DoubleCheck.provider(UserModule_ProvidesAttachmentProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      // The ticket list sources below share the type DataSource<Ticket, Long>, but each has its
      // own DoubleCheck wrapper. Assigned, requested, CC'd, followed, incident, problem and
      // organization lists therefore never share one source instance.
      this.providesAssignedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesAssignedTicketSourceFactory.create(userModuleParam));
      this.providesRequestedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesRequestedTicketSourceFactory.create(userModuleParam));
      this.providesCcdTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesCcdTicketSourceFactory.create(userModuleParam));
      this.providesFollowedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesFollowedTicketSourceFactory.create(userModuleParam));
      this.providesSearchProvider = DoubleCheck.provider(UserModule_ProvidesSearchProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesSuspendedTicketProvider = DoubleCheck.provider(UserModule_ProvidesSuspendedTicketProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesIncidentTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesIncidentTicketsSourceFactory.create(userModuleParam));
      this.providesProblemTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesProblemTicketsSourceFactory.create(userModuleParam));
      // The followers repository reuses the user cache and user provider already shared by the
      // groups prerequisite and talk manager, rather than getting copies of its own.
      this.providesFollowersRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesFollowersRepositoryFactory.create(userModuleParam, providesUserCacheProvider, providePreferencesProxyProvider, providesUserProvider));
      this.providesOrganizationTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesOrganizationTicketsSourceFactory.create(userModuleParam));
    }
  }
}
