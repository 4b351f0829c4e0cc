package com.zendesk.android.dagger;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.settings.NotificationSettingsActivity;
import com.zendesk.android.settings.NotificationSettingsActivity_MembersInjector;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.NotificationSpecificTimesActivity;
import com.zendesk.android.settings.NotificationSpecificTimesActivity_MembersInjector;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.talk.TalkManager;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder_MembersInjector;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.HomeActivity_MembersInjector;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.android.util.TicketCommentsFetcher_MembersInjector;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. Its nested UserComponentImpl injects members of
 * activities, fragments, adapters and view holders using the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-level providers that the user component reads directly. Whether two get() calls
   * return the same object depends on each binding's scope, so injected members should not assume
   * sharing or a fresh instance.
   */
  private Provider<ZendeskScarlett> providesApplicationProvider;

  private Provider<PreferencesProxy> providePreferencesProxyProvider;

  private Provider<LoginManager> providesLoginManagerProvider;

  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  private Provider<TicketUserPermissionsVerifier> provideTicketUserPermissionsVerifierProvider;

  private Provider<TicketEditors> ticketEditorsProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<FlagsContainer> providesFlagsContainerProvider;

  private Provider<AvatarSession> avatarSessionProvider;

  private Provider<CrashInfo> providesCrashInfoProvider;

  private Provider<ZendeskRateApp> providesZendeskRateAppProvider;

  /**
   * Holds the bindings that live in this user component. Members that come from the application
   * component are reached through DaggerAppComponent.this, so moving a binding between the two
   * components means updating those qualified reads.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<ZendeskAccountManager> providesAccountManagerProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private Provider<JobQueue> providesJobQueueProvider;

    private Provider<ViewCounter> provideViewCounterProvider;

    private Provider<TooltipManager> provideTooltipManagerProvider;

    private Provider<TalkManager> talkManagerProvider;

    private Provider<ViewsProvider> providesViewsProvider;

    private Provider<NotificationsProvider> providesNotificationsProvider;

    /**
     * Supplies QuickMergeRules despite the field name. HomeActivity receives it through
     * injectQuickMergeRules.
     */
    private Provider<QuickMergeRules> providesQuickMergePermissionVerifierProvider;

    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;

    /**
     * Supplies TicketBackgroundJobManager. The injectors receive it as their job status manager.
     */
    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<AttachmentDownloader> providesAttachmentDownloaderProvider;

    private Provider<IntentLauncher> providesIntentLauncherProvider;

    private Provider<ZendeskBelvedere> zendeskBelvedereProvider;

    private Provider<MediaPlayerControl> mediaPlayerControlProvider;

    private Provider<TwitterAccountsCache> providesTwitterAccountsCacheProvider;

    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

    private Provider<UserProvider> providesUserProvider;

    private Provider<BrandsCache> providesBrandsCacheProvider;

    private Provider<NotificationStore> notificationsStoreProvider;

    /**
     * The suspended-ticket and view-ticket sources share the raw type DataSource. Only the type
     * arguments (SuspendedTicket vs Ticket, both keyed by Long) tell the two bindings apart, so
     * they must stay distinct.
     */
    private Provider<DataSource<SuspendedTicket, Long>> providesSuspendedTicketsSourceProvider;

    private Provider<AccountUtil> providesAccountUtilProvider;

    private Provider<TicketProvider> providesTicketProvider;

    private Provider<ViewsCache> viewsCacheProvider;

    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    /**
     * Every member is fetched with get() at injection time, in the order below. If a provider
     * throws, the members set before it stay set and the rest stay unset. The same instance is
     * returned so callers can chain.
     */
    private TicketDetailsAdapter injectTicketDetailsAdapter(TicketDetailsAdapter instance) {
      // Avatar sessions come from the application component, not this user component.
      TicketDetailsAdapter_MembersInjector.injectAvatarSession(
          instance, DaggerAppComponent.this.avatarSessionProvider.get());
      TicketDetailsAdapter_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      TicketDetailsAdapter_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      TicketDetailsAdapter_MembersInjector.injectAttachmentDownloader(
          instance, providesAttachmentDownloaderProvider.get());
      TicketDetailsAdapter_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketDetailsAdapter_MembersInjector.injectIntentLauncher(
          instance, providesIntentLauncherProvider.get());
      TicketDetailsAdapter_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      TicketDetailsAdapter_MembersInjector.injectMediaPlayerControl(
          instance, mediaPlayerControlProvider.get());
      TicketDetailsAdapter_MembersInjector.injectCrashInfo(
          instance, DaggerAppComponent.this.providesCrashInfoProvider.get());
      return instance;
    }

    private TicketPropertiesActivity injectTicketPropertiesActivity(TicketPropertiesActivity instance) {
      TicketPropertiesActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketPropertiesActivity_MembersInjector.injectAnalytics(
          instance, providesAnalyticsProvider.get());
      TicketPropertiesActivity_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      TicketPropertiesActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketPropertiesActivity_MembersInjector.injectBrandsCache(
          instance, providesBrandsCacheProvider.get());
      return instance;
    }

    /**
     * HomeActivity takes 23 members, the widest graph here. Every provider, including all the
     * ticket sources and managers, must be buildable before the activity gets any of them.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectViewsProvider(
          instance, providesViewsProvider.get());
      HomeActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      HomeActivity_MembersInjector.injectViewsCache(instance, viewsCacheProvider.get());
      HomeActivity_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      HomeActivity_MembersInjector.injectViewCounter(
          instance, provideViewCounterProvider.get());
      HomeActivity_MembersInjector.injectTooltipManager(
          instance, provideTooltipManagerProvider.get());
      HomeActivity_MembersInjector.injectTalkManager(instance, talkManagerProvider.get());
      HomeActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      HomeActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      HomeActivity_MembersInjector.injectZendeskAccountManager(
          instance, providesAccountManagerProvider.get());
      HomeActivity_MembersInjector.injectQuickMergeRules(
          instance, providesQuickMergePermissionVerifierProvider.get());
      HomeActivity_MembersInjector.injectZendeskRateApp(
          instance, DaggerAppComponent.this.providesZendeskRateAppProvider.get());
      HomeActivity_MembersInjector.injectPolarisV1WorkaroundRules(
          instance, providesPolarisV1WorkaroundRulesProvider.get());
      // The Ticket-typed source feeds the views list and the SuspendedTicket-typed source feeds
      // suspended tickets. Swapping them does not compile, because the type arguments differ.
      HomeActivity_MembersInjector.injectViewTicketsSource(
          instance, providesViewsTicketSourceProvider.get());
      HomeActivity_MembersInjector.injectSuspendedTicketSource(
          instance, providesSuspendedTicketsSourceProvider.get());
      // The activity also receives the ZendeskScarlett application instance from the application
      // component.
      HomeActivity_MembersInjector.injectApplication(
          instance, DaggerAppComponent.this.providesApplicationProvider.get());
      HomeActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      HomeActivity_MembersInjector.injectNotificationSettingsManager(
          instance, provideNotificationSettingsManagerProvider.get());
      HomeActivity_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      HomeActivity_MembersInjector.injectJobStatusManager(
          instance, providesZendeskJobStatusManagerProvider.get());
      // Permission checks are bound at application level and shared with the ticket editors setup.
      // All other ticket rules here, quick merge and the Polaris workaround, are bound in this
      // user component.
      HomeActivity_MembersInjector.injectPermissionsVerifier(
          instance, DaggerAppComponent.this.provideTicketUserPermissionsVerifierProvider.get());
      HomeActivity_MembersInjector.injectCrashInfo(
          instance, DaggerAppComponent.this.providesCrashInfoProvider.get());
      HomeActivity_MembersInjector.injectNotificationStore(instance, notificationsStoreProvider.get());
      return instance;
    }

    /**
     * Settings screens only need the user cache, notification settings and account helpers. Each
     * get() is resolved at injection time.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(NotificationSettingsActivity instance) {
      NotificationSettingsActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      NotificationSettingsActivity_MembersInjector.injectNotificationSettingsManager(
          instance, provideNotificationSettingsManagerProvider.get());
      NotificationSettingsActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      return instance;
    }

    /**
     * Needs only the notification settings manager. The same binding goes to the settings activity
     * and HomeActivity, and sharing between them depends on its scope.
     */
    private NotificationSpecificTimesActivity injectNotificationSpecificTimesActivity(NotificationSpecificTimesActivity instance) {
      NotificationSpecificTimesActivity_MembersInjector.injectNotificationSettingsManager(
          instance, provideNotificationSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Uses the user cache together with the user provider, so both bindings must be resolvable to
     * open the dialog.
     */
    private EditCcsDialogFragment injectEditCcsDialogFragment(EditCcsDialogFragment instance) {
      EditCcsDialogFragment_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      EditCcsDialogFragment_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      EditCcsDialogFragment_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      return instance;
    }

    /**
     * Fetches comments through the ticket provider. This is its only injected member, so a failing
     * provider leaves it with nothing injected.
     */
    private TicketCommentsFetcher injectTicketCommentsFetcher(TicketCommentsFetcher instance) {
      TicketCommentsFetcher_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    /**
     * View holders can be created often, and each injection makes 19 get() calls. Any unscoped
     * binding in this list yields a new object per view holder.
     */
    private TicketViewHolder injectTicketViewHolder(TicketViewHolder instance) {
      // Members declared on the abstract base are injected first, then those of TicketViewHolder
      // itself. A subclass member may rely on base members being present, never the reverse.
      AbstractTicketViewHolder_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectNotificationsProvider(
          instance, providesNotificationsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectLoggedinStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAccountManager(
          instance, providesAccountManagerProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAnalytics(
          instance, providesAnalyticsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectJobStatusManager(
          instance, providesZendeskJobStatusManagerProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      // From here on, members are those declared on TicketViewHolder rather than its abstract
      // base.
      TicketViewHolder_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketViewHolder_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      // The member is named a preferences provider but receives the PreferencesProxy binding.
      TicketViewHolder_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketViewHolder_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketViewHolder_MembersInjector.injectTwitterAccountsCache(
          instance, providesTwitterAccountsCacheProvider.get());
      TicketViewHolder_MembersInjector.injectTooltipManager(
          instance, provideTooltipManagerProvider.get());
      TicketViewHolder_MembersInjector.injectBelvedere(instance, zendeskBelvedereProvider.get());
      TicketViewHolder_MembersInjector.injectSchedulerProvider(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TicketViewHolder_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      TicketViewHolder_MembersInjector.injectPolarisV1WorkaroundRules(
          instance, providesPolarisV1WorkaroundRulesProvider.get());
      TicketViewHolder_MembersInjector.injectZendeskRateApp(
          instance, DaggerAppComponent.this.providesZendeskRateAppProvider.get());
      TicketViewHolder_MembersInjector.injectNotificationStore(instance, notificationsStoreProvider.get());
      return instance;
    }

    /**
     * Base carousel members come first, then TicketCarouselActivity's own. The carousel gets only
     * the Ticket-typed data source, never the suspended-ticket one.
     */
    private TicketCarouselActivity injectTicketCarouselActivity(TicketCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(
          instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      AbstractCarouselActivity_MembersInjector.injectAnalytics(
          instance, providesAnalyticsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobStatusManager(
          instance, providesZendeskJobStatusManagerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(
          instance, mediaPlayerControlProvider.get());
      AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(
          instance, providesPolarisV1WorkaroundRulesProvider.get());
      // The Ticket-typed source also used for HomeActivity's view tickets. Whether the two see the
      // same data depends on that binding's scope.
      TicketCarouselActivity_MembersInjector.injectViewDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      // The login manager is application-level, so it stays reachable when the user-level objects
      // change.
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      return instance;
    }

    /**
     * Both tag dialogs depend only on the ticket provider. Keep them matching if one gains a
     * member the other also needs.
     */
    private EditTagsDialogFragment injectEditTagsDialogFragment(EditTagsDialogFragment instance) {
      EditTagsDialogFragment_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    private EditMacroTagsDialogFragment injectEditMacroTagsDialogFragment(EditMacroTagsDialogFragment instance) {
      EditMacroTagsDialogFragment_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    /**
     * Avatar session comes from the application component. The user cache and user provider come
     * from this user component.
     */
    private EditRequesterDialogFragment injectEditRequesterDialogFragment(EditRequesterDialogFragment instance) {
      EditRequesterDialogFragment_MembersInjector.injectAvatarSession(
          instance, DaggerAppComponent.this.avatarSessionProvider.get());
      EditRequesterDialogFragment_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      EditRequesterDialogFragment_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      return instance;
    }
  }
}
