package com.zendesk.android.dagger;

import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditorFactory;
import com.zendesk.android.api.editor.TicketEditorFactory_MembersInjector;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.AttachmentDownloadHandler_MembersInjector;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.SearchProblemTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SearchTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SearchTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.UserTicketsFetcher;
import com.zendesk.android.datasource.fetchers.UserTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.ViewTicketsFetcher;
import com.zendesk.android.datasource.fetchers.ViewTicketsFetcher_MembersInjector;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder_MembersInjector;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;
import com.zendesk.android.ticketlist.IncidentTicketListActivity;
import com.zendesk.android.ticketlist.IncidentTicketListActivity_MembersInjector;
import com.zendesk.android.ui.widget.ViewPicker;
import com.zendesk.android.ui.widget.ViewPicker_MembersInjector;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.viewconfig.ViewConfigActivity;
import com.zendesk.android.viewconfig.ViewConfigActivity_MembersInjector;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.ViewsProvider;

import javax.inject.Provider;

/**
 * App-wide component. The providers held here outlive any signed-in user and are shared with the
 * nested user component below, so only bindings that don't depend on a logged-in account belong at
 * this level.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is a javax.inject.Provider, not an instance. Nothing is resolved until get() is
   * called, and whether get() returns a fresh or shared object is decided by the binding that
   * fills the field.
   */
  private Provider<PreferencesProxy> providePreferencesProxyProvider;
  private Provider<SchedulerProvider> provideSchedulerProvider;
  private Provider<LoggedInStorage> provideUserScopedStorageProvider;
  private Provider<FlagsContainer> providesFlagsContainerProvider;
  private Provider<LoginManager> providesLoginManagerProvider;
  private Provider<ResourcesProvider> providesResourceProvider;
  private Provider<TicketEditors> ticketEditorsProvider;

  /**
   * Non-static inner class, so it can read the outer component's providers directly. Examples are
   * the flags container, ticket editors, preferences proxy and logged-in storage. Account-bound
   * bindings sit in this class; the app-wide ones are reached through the enclosing instance.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;
    private Provider<MediaPlayerControl> mediaPlayerControlProvider;
    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;
    private Provider<ViewCounter> provideViewCounterProvider;
    private Provider<ZendeskAccountManager> providesAccountManagerProvider;
    private Provider<AccountUtil> providesAccountUtilProvider;
    private Provider<Analytics> providesAnalyticsProvider;
    private Provider<AppRequirementsCache> providesAppRequirementsCacheProvider;
    private Provider<AttachmentDownloader> providesAttachmentDownloaderProvider;
    private Provider<BrandsCache> providesBrandsCacheProvider;
    /**
     * Three fields share the type DataSource<Ticket, Long>: incidents, problem tickets and view
     * tickets. Only the field name tells them apart, so passing the wrong one to an injector still
     * compiles and silently shows the wrong ticket list.
     */
    private Provider<DataSource<Ticket, Long>> providesIncidentTicketsSourceProvider;
    private Provider<IntentLauncher> providesIntentLauncherProvider;
    private Provider<JobQueue> providesJobQueueProvider;
    private Provider<NotificationsProvider> providesNotificationsProvider;
    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;
    private Provider<DataSource<Ticket, Long>> providesProblemTicketsSourceProvider;
    private Provider<SearchProvider> providesSearchProvider;
    private Provider<SuspendedTicketProvider> providesSuspendedTicketProvider;
    private Provider<DataSource<SuspendedTicket, Long>> providesSuspendedTicketsSourceProvider;
    private Provider<TicketFieldsCache> providesTicketCacheProvider;
    private Provider<TicketFormsCache> providesTicketFormsCacheProvider;
    private Provider<TicketProvider> providesTicketProvider;
    private Provider<UserCache> providesUserCacheProvider;
    private Provider<ViewsProvider> providesViewsProvider;
    private Provider<ViewsStoreProxy> providesViewsStoreProvider;
    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;
    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;
    private Provider<ViewsCache> viewsCacheProvider;

    /**
     * Each inject method sets fields on an object someone else constructed, then returns that same
     * object so a caller can use it in one expression. Calls run in sequence. If a provider's
     * get() throws partway through, the fields set before it stay set and the rest stay unset.
     */
    private SearchTicketsFetcher injectSearchTicketsFetcher(SearchTicketsFetcher instance) {
      SearchTicketsFetcher_MembersInjector.injectSearchProvider(instance, providesSearchProvider.get());
      return instance;
    }

    private SuspendedTicketsFetcher injectSuspendedTicketsFetcher(SuspendedTicketsFetcher instance) {
      SuspendedTicketsFetcher_MembersInjector.injectSuspendedTicketProvider(instance, providesSuspendedTicketProvider.get());
      return instance;
    }

    private UserTicketsFetcher injectUserTicketsFetcher(UserTicketsFetcher instance) {
      UserTicketsFetcher_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      return instance;
    }

    private ViewTicketsFetcher injectViewTicketsFetcher(ViewTicketsFetcher instance) {
      ViewTicketsFetcher_MembersInjector.injectViewsProvider(instance, providesViewsProvider.get());
      // The flags container comes from the app-level component, not the user one, so every
      // signed-in account sees the same flag state.
      ViewTicketsFetcher_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
      return instance;
    }

    private ViewPicker injectViewPicker(ViewPicker instance) {
      ViewPicker_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * This and the delete executor below both draw the suspended-ticket provider. Recover, delete,
     * the list fetcher and the view holder therefore all talk to whatever that one binding
     * supplies.
     */
    private SuspendedTicketRecoverExecutor injectSuspendedTicketRecoverExecutor(
        SuspendedTicketRecoverExecutor instance) {
      SuspendedTicketRecoverExecutor_MembersInjector.injectTicketProvider(instance, providesSuspendedTicketProvider.get());
      return instance;
    }

    private SuspendedTicketDeleteExecutor injectSuspendedTicketDeleteExecutor(
        SuspendedTicketDeleteExecutor instance) {
      SuspendedTicketDeleteExecutor_MembersInjector.injectSuspendedTicketProvider(instance, providesSuspendedTicketProvider.get());
      return instance;
    }

    /**
     * Base-class members are set first through the AbstractCarouselActivity injector, then the
     * subclass's own data source. The calls don't depend on each other, but the order follows the
     * class hierarchy from base to subclass.
     */
    private SuspendedTicketCarouselActivity injectSuspendedTicketCarouselActivity(
        SuspendedTicketCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      // Ticket editors are an app-level binding reached from the user scope, unlike the job queue
      // and analytics beside them.
      AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, providesZendeskJobStatusManagerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
      AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, providesPolarisV1WorkaroundRulesProvider.get());
      // Suspended tickets use their own DataSource<SuspendedTicket, Long>, separate from the three
      // DataSource<Ticket, Long> bindings.
      SuspendedTicketCarouselActivity_MembersInjector.injectSuspendedTicketDataSource(instance, providesSuspendedTicketsSourceProvider.get());
      return instance;
    }

    /**
     * Fields declared on AbstractTicketViewHolder are filled through its injector first, then the
     * two that SuspendedTicketViewHolder adds. Logged-in storage comes from the outer component;
     * the rest come from this user component.
     */
    private SuspendedTicketViewHolder injectSuspendedTicketViewHolder(SuspendedTicketViewHolder instance) {
      AbstractTicketViewHolder_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectNotificationsProvider(instance, providesNotificationsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectLoggedinStorage(instance, provideUserScopedStorageProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAccountManager(instance, providesAccountManagerProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectJobStatusManager(instance, providesZendeskJobStatusManagerProvider.get());
      // Same prerequisite manager binding as the ticket list activity, so both see the same
      // prerequisite state when the binding is shared.
      AbstractTicketViewHolder_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      SuspendedTicketViewHolder_MembersInjector.injectSuspendedTicketProvider(instance, providesSuspendedTicketProvider.get());
      SuspendedTicketViewHolder_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      return instance;
    }

    private AttachmentDownloadHandler injectAttachmentDownloadHandler(
        AttachmentDownloadHandler instance) {
      AttachmentDownloadHandler_MembersInjector.injectAttachmentDownloader(instance, providesAttachmentDownloaderProvider.get());
      AttachmentDownloadHandler_MembersInjector.injectIntentLauncher(instance, providesIntentLauncherProvider.get());
      return instance;
    }

    /**
     * Written with its full package name, and only the user cache is set on it.
     */
    private com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder injectTicketViewHolder2(
        com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder instance) {
      com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    /**
     * Nine caches and helpers are injected, drawn from both scopes: resources, preferences and
     * flags from the outer component, caches and account util from this one. A new field on the
     * factory needs a matching line here or it stays unset.
     */
    private TicketEditorFactory injectTicketEditorFactory(TicketEditorFactory instance) {
      TicketEditorFactory_MembersInjector.injectTicketFieldsCache(instance, providesTicketCacheProvider.get());
      TicketEditorFactory_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      TicketEditorFactory_MembersInjector.injectBrandsCache(instance, providesBrandsCacheProvider.get());
      TicketEditorFactory_MembersInjector.injectAccountUtil(instance, providesAccountUtilProvider.get());
      TicketEditorFactory_MembersInjector.injectTicketFormsCache(instance, providesTicketFormsCacheProvider.get());
      TicketEditorFactory_MembersInjector.injectAppRequirementsCache(instance, providesAppRequirementsCacheProvider.get());
      TicketEditorFactory_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
      TicketEditorFactory_MembersInjector.injectResourcesProvider(instance, providesResourceProvider.get());
      TicketEditorFactory_MembersInjector.injectPreferencesProxy(instance, providePreferencesProxyProvider.get());
      return instance;
    }

    private IncidentListFetcher injectIncidentListFetcher(IncidentListFetcher instance) {
      IncidentListFetcher_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      IncidentListFetcher_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    private IncidentTicketListActivity injectIncidentTicketListActivity(
        IncidentTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      // Gets the incidents source, not the view-tickets source, even though both have the same
      // type.
      IncidentTicketListActivity_MembersInjector.injectDataSource(instance, providesIncidentTicketsSourceProvider.get());
      IncidentTicketListActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      return instance;
    }

    /**
     * Injection runs through three levels: AbstractCarouselActivity, then TicketCarouselActivity,
     * then IncidentTicketCarouselActivity. Skipping one level's calls leaves that class's fields
     * unset while the code still compiles.
     */
    private IncidentTicketCarouselActivity injectIncidentTicketCarouselActivity(
        IncidentTicketCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, providesZendeskJobStatusManagerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
      AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, providesPolarisV1WorkaroundRulesProvider.get());
      // viewDataSource takes the views ticket source and, further down, incidentsDataSource takes
      // the incidents source. Both are DataSource<Ticket, Long>, so swapping them is not caught by
      // the type system.
      TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      // Subclass-specific member set last, after all inherited fields.
      IncidentTicketCarouselActivity_MembersInjector.injectIncidentsDataSource(instance, providesIncidentTicketsSourceProvider.get());
      return instance;
    }

    private ProblemSelectionActivity injectProblemSelectionActivity(ProblemSelectionActivity instance) {
      ProblemSelectionActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ProblemSelectionActivity_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      // The ticket source here is the problem-tickets binding. The other DataSource<Ticket, Long>
      // fields would type-check but list the wrong tickets.
      ProblemSelectionActivity_MembersInjector.injectTicketSource(instance, providesProblemTicketsSourceProvider.get());
      return instance;
    }

    private ProblemTicketsListFetcher injectProblemTicketsListFetcher(
        ProblemTicketsListFetcher instance) {
      ProblemTicketsListFetcher_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      ProblemTicketsListFetcher_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    /**
     * Uses the SearchTicketsFetcher injector, so the field being set is the search provider
     * declared in SearchTicketsFetcher. The same provider binding is used as for plain ticket
     * search.
     */
    private SearchProblemTicketsFetcher injectSearchProblemTicketsFetcher(
        SearchProblemTicketsFetcher instance) {
      SearchTicketsFetcher_MembersInjector.injectSearchProvider(instance, providesSearchProvider.get());
      return instance;
    }

    /**
     * Combines app-level bindings (preferences, resources, scheduler) with user-level ones (views
     * provider, counter, cache, store proxy). The scheduler comes from the outer component, so
     * view config work runs on the same schedulers as the rest of the app.
     */
    private ViewConfigActivity injectViewConfigActivity(ViewConfigActivity instance) {
      ViewConfigActivity_MembersInjector.injectViewsProvider(instance, providesViewsProvider.get());
      ViewConfigActivity_MembersInjector.injectPreferencesProvider(instance, providePreferencesProxyProvider.get());
      ViewConfigActivity_MembersInjector.injectResourcesProvider(instance, providesResourceProvider.get());
      ViewConfigActivity_MembersInjector.injectViewCounter(instance, provideViewCounterProvider.get());
      ViewConfigActivity_MembersInjector.injectViewsCache(instance, viewsCacheProvider.get());
      ViewConfigActivity_MembersInjector.injectViewsStoreProxy(instance, providesViewsStoreProvider.get());
      ViewConfigActivity_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      return instance;
    }
  }
}
