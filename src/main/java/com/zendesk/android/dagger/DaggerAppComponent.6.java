package com.zendesk.android.dagger;

import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.TicketsFetcher;
import com.zendesk.android.datasource.fetchers.TicketsFetcher_Injectable_MembersInjector;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.TicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketDeleteExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor_MembersInjector;
import com.zendesk.android.ticketlist.BaseTicketListActivity;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserAssignedTicketListActivity;
import com.zendesk.android.user.UserAssignedTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserAssignedTicketsCarouselActivity;
import com.zendesk.android.user.UserAssignedTicketsCarouselActivity_MembersInjector;
import com.zendesk.android.user.UserCcdTicketListActivity;
import com.zendesk.android.user.UserCcdTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserCcdTicketsCarouselActivity;
import com.zendesk.android.user.UserCcdTicketsCarouselActivity_MembersInjector;
import com.zendesk.android.user.UserFollowedTicketCarouselActivity;
import com.zendesk.android.user.UserFollowedTicketCarouselActivity_MembersInjector;
import com.zendesk.android.user.UserFollowedTicketListActivity;
import com.zendesk.android.user.UserFollowedTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserProfileActivity;
import com.zendesk.android.user.UserProfileActivity_MembersInjector;
import com.zendesk.android.user.UserRequestedTicketListActivity;
import com.zendesk.android.user.UserRequestedTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity_MembersInjector;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;

import javax.inject.Provider;

/**
 * Injection root for the app. Its provider fields are not final and are set outside the
 * constructor, so every one must be assigned before any inject method runs; a missing one turns
 * the first get() call into a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed straight to static factory methods for bindings that have no provider field, such as
   * the clipboard manager below.
   */
  private final AppModule appModule;

  /**
   * These app-wide providers are read by the inner user component through DaggerAppComponent.this
   * rather than being copied into it.
   */
  private Provider<LoginManager> providesLoginManagerProvider;
  private Provider<LoggedInStorage> provideUserScopedStorageProvider;
  private Provider<AvatarSession> avatarSessionProvider;
  private Provider<FlagsContainer> providesFlagsContainerProvider;
  private Provider<PreferencesProxy> providePreferencesProxyProvider;
  private Provider<TicketEditors> ticketEditorsProvider;

  /**
   * An inner class, not a static nested one, so every user component is tied to one enclosing
   * DaggerAppComponent and reads its providers. User-level bindings live in the fields below, and
   * app-level ones are reached through the outer instance.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Five fields share the type DataSource<Ticket, Long> (assigned, views, ccd, followed and
     * requested). Only the field used tells them apart, so swapping one for another still compiles
     * but feeds an activity the wrong ticket list.
     */
    private Provider<DataSource<Ticket, Long>> providesAssignedTicketSourceProvider;

    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    private Provider<TicketProvider> providesTicketProvider;

    private Provider<UserProvider> providesUserProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<JobQueue> providesJobQueueProvider;

    private Provider<DataSource<Ticket, Long>> providesCcdTicketSourceProvider;

    private Provider<AccountUtil> providesAccountUtilProvider;

    private Provider<DataSource<Ticket, Long>> providesFollowedTicketSourceProvider;

    private Provider<IntentLauncher> providesIntentLauncherProvider;

    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;

    private Provider<MediaPlayerControl> mediaPlayerControlProvider;

    private Provider<DataSource<Ticket, Long>> providesRequestedTicketSourceProvider;

    // Injection helper that only performs members injection.
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Each get() call hands the current binding to the activity. Whether repeated calls give the
      // same object depends on how the provider was built, not on this method.
      UserProfileActivity_MembersInjector.injectAvatarSession(
          instance, DaggerAppComponent.this.avatarSessionProvider.get());
      UserProfileActivity_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      UserProfileActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      // This binding has no provider field, so the module method runs again on every injection.
      UserProfileActivity_MembersInjector.injectClipboardManager(
          instance, AppModule_ProvidesClipboardManagerFactory.providesClipboardManager(appModule));
      UserProfileActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      UserProfileActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      UserProfileActivity_MembersInjector.injectIntentLauncher(
          instance, providesIntentLauncherProvider.get());
      return instance;
    }

    /**
     * Members of the superclass BaseTicketListActivity are set before the subclass's own data
     * source. The other list activities below keep the same order.
     */
    private UserAssignedTicketListActivity injectUserAssignedTicketListActivity(
        UserAssignedTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      // Only the assigned-tickets source belongs here. The requested, ccd and followed list
      // activities each take their own provider of the same type.
      UserAssignedTicketListActivity_MembersInjector.injectDataSource(
          instance, providesAssignedTicketSourceProvider.get());
      return instance;
    }

    /**
     * Sets only the two base members. An activity injected through this method gets no data source
     * from it.
     */
    private BaseTicketListActivity injectBaseTicketListActivity(BaseTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      return instance;
    }

    private UserRequestedTicketListActivity injectUserRequestedTicketListActivity(
        UserRequestedTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      UserRequestedTicketListActivity_MembersInjector.injectDataSource(
          instance, providesRequestedTicketSourceProvider.get());
      return instance;
    }

    private UserCcdTicketListActivity injectUserCcdTicketListActivity(
        UserCcdTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      UserCcdTicketListActivity_MembersInjector.injectDataSource(
          instance, providesCcdTicketSourceProvider.get());
      return instance;
    }

    /**
     * Injection runs from the top of the class chain down: AbstractCarouselActivity members, then
     * TicketCarouselActivity members, then the user-specific source. The four carousel methods
     * differ only in that last step.
     */
    private UserCcdTicketsCarouselActivity injectUserCcdTicketsCarouselActivity(
        UserCcdTicketsCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(
          instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(
          instance, providesJobQueueProvider.get());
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
      // Every carousel gets the views source as its view data source, whatever user list it was
      // opened from. The user-specific list arrives separately in the last step.
      TicketCarouselActivity_MembersInjector.injectViewDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      // Same provider as the ccd list activity, so the list screen and the carousel read from the
      // same binding.
      UserCcdTicketsCarouselActivity_MembersInjector.injectUserCcdDataSource(
          instance, providesCcdTicketSourceProvider.get());
      return instance;
    }

    private UserRequestedTicketsCarouselActivity injectUserRequestedTicketsCarouselActivity(
        UserRequestedTicketsCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(
          instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(
          instance, providesJobQueueProvider.get());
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
      TicketCarouselActivity_MembersInjector.injectViewDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      // Same provider as the requested list activity, so the list screen and the carousel read
      // from the same binding.
      UserRequestedTicketsCarouselActivity_MembersInjector.injectUserRequestedDataSource(
          instance, providesRequestedTicketSourceProvider.get());
      return instance;
    }

    private UserAssignedTicketsCarouselActivity injectUserAssignedTicketsCarouselActivity(
        UserAssignedTicketsCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(
          instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(
          instance, providesJobQueueProvider.get());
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
      TicketCarouselActivity_MembersInjector.injectViewDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      // Same provider as the assigned list activity, so the list screen and the carousel read from
      // the same binding.
      UserAssignedTicketsCarouselActivity_MembersInjector.injectUserAssignedDataSource(
          instance, providesAssignedTicketSourceProvider.get());
      return instance;
    }

    private UserFollowedTicketListActivity injectUserFollowedTicketListActivity(
        UserFollowedTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      UserFollowedTicketListActivity_MembersInjector.injectDataSource(
          instance, providesFollowedTicketSourceProvider.get());
      return instance;
    }

    private UserFollowedTicketCarouselActivity injectUserFollowedTicketCarouselActivity(
        UserFollowedTicketCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(
          instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(
          instance, providesJobQueueProvider.get());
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
      TicketCarouselActivity_MembersInjector.injectViewDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(
          instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(
          instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(
          instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      // Same provider as the followed list activity, so the list screen and the carousel read from
      // the same binding.
      UserFollowedTicketCarouselActivity_MembersInjector.injectUserFollowedDataSource(
          instance, providesFollowedTicketSourceProvider.get());
      return instance;
    }

    /**
     * The delegate only needs the job queue. It takes it from the same provider the carousels use.
     */
    private JobQueueDelegate injectJobQueueDelegate(JobQueueDelegate instance) {
      JobQueueDelegate_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      return instance;
    }

    /**
     * Delete works on the views source, never on the user-specific sources, and the spam executor
     * below does the same.
     */
    private TicketDeleteExecutor injectTicketDeleteExecutor(TicketDeleteExecutor instance) {
      TicketDeleteExecutor_MembersInjector.injectDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketDeleteExecutor_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    private TicketMarkAsSpamExecutor injectTicketMarkAsSpamExecutor(
        TicketMarkAsSpamExecutor instance) {
      TicketMarkAsSpamExecutor_MembersInjector.injectDataSource(
          instance, providesViewsTicketSourceProvider.get());
      TicketMarkAsSpamExecutor_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    /**
     * Injects the Injectable type nested in TicketsFetcher, not TicketsFetcher itself. Only the
     * user cache and user provider are set here.
     */
    private TicketsFetcher.Injectable injectInjectable(TicketsFetcher.Injectable instance) {
      TicketsFetcher_Injectable_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketsFetcher_Injectable_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      return instance;
    }

    /**
     * Gets the ticket provider and user cache but no data source. The tickets it works on come
     * from elsewhere.
     */
    private IdListTicketsFetcher injectIdListTicketsFetcher(IdListTicketsFetcher instance) {
      IdListTicketsFetcher_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      IdListTicketsFetcher_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      return instance;
    }
  }

}
