package com.zendesk.android.dagger;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;
import com.zendesk.android.adapter.ViewsListAdapter;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.analytics.AnalyticsPrerequisites;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider_MembersInjector;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.composition.mentions.MentionsPresenter;
import com.zendesk.android.composition.mentions.MentionsRepository;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher_MembersInjector;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity;
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity_MembersInjector;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsComponent;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModel;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsPresenter;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsView;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryActivity;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryActivity_MembersInjector;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryComponent;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModel;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule_ActivityCacheFactory;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule_PresenterFactory;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule_RepositoryFactory;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule_ViewFactory;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryPresenter;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryView;
import com.zendesk.android.features.search.core.SearchActivity;
import com.zendesk.android.features.search.core.SearchActivity_MembersInjector;
import com.zendesk.android.features.search.core.SearchContract;
import com.zendesk.android.features.search.core.SearchFeatureComponent;
import com.zendesk.android.features.search.core.SearchFeatureModule;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvideLifecycleOwnerFactory;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvidePresenterFactory;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvideRepositoryFactory;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvideSearchSharedDataHolderFactory;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvideStorageFactory;
import com.zendesk.android.features.search.core.SearchFeatureModule_ProvideViewFactory;
import com.zendesk.android.features.search.core.SearchSharedDataHolder;
import com.zendesk.android.features.search.result.ResultsContract;
import com.zendesk.android.features.search.result.ResultsDataHolder;
import com.zendesk.android.features.search.result.ResultsFeatureComponent;
import com.zendesk.android.features.search.result.ResultsFeatureModule;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideLauncherFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideLifecycleOwnerFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvidePresenterFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideRepositoryFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideRouterFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideSearchResultDataHolderFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideSearchSharedDataHolderFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideStorageFactory;
import com.zendesk.android.features.search.result.ResultsFeatureModule_ProvideViewFactory;
import com.zendesk.android.features.search.result.ResultsFragment;
import com.zendesk.android.features.search.result.ResultsFragment_MembersInjector;
import com.zendesk.android.feedback.FeedbackActivity;
import com.zendesk.android.feedback.FeedbackActivity_MembersInjector;
import com.zendesk.android.gcm.NotificationFactory;
import com.zendesk.android.gcm.NotificationFactory_MembersInjector;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.macros.MacrosListAdapter;
import com.zendesk.android.mediaplayer.MediaPlayerComponent;
import com.zendesk.android.mediaplayer.MediaPlayerService;
import com.zendesk.android.mediaplayer.MediaPlayerService_MembersInjector;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity_MembersInjector;
import com.zendesk.android.settings.notificationfrequency.NotificationFrequencyActivity;
import com.zendesk.android.storage.ActivityCache;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.comment.VoiceCommentHolder;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.user.UserPropertiesListAdapter;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * App-wide object graph. App-level providers live here, user-level ones in UserComponentImpl, and
 * screen-level ones in the feature components nested inside it. Each inner level reads the fields
 * of the outer ones when it is built, so the outer providers must already be assigned by then.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because the context in injectNotificationFactory is read straight from the
   * module on each injection, not through a provider.
   */
  private final AppModule appModule;

  private Provider<AvatarSession> avatarSessionProvider;

  private Provider<PreferencesProxy> providePreferencesProxyProvider;

  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  private Provider<CrashInfo> providesCrashInfoProvider;

  private Provider<LoginManager> providesLoginManagerProvider;

  private Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

  private Provider<ZendeskRateApp> providesZendeskRateAppProvider;

  /**
   * Holds providers for one signed-in user. The nested feature components take these providers by
   * reference through UserComponentImpl.this, so every user-level provider they use must be
   * assigned before any of them is created.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<NotificationStore> notificationsStoreProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private Provider<TooltipManager> provideTooltipManagerProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<FollowersDialogContract.Repository> providesFollowersRepositoryProvider;

    private Provider<DataSource<Ticket, Long>> providesOrganizationTicketsSourceProvider;

    private Provider<ViewsProvider> providesViewsProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    private Provider<TicketProvider> providesTicketProvider;

    private Provider<SearchProvider> providesSearchProvider;

    /**
     * Wires the merge summary screen. Every provider is wrapped in DoubleCheck, so each component
     * instance builds each object at most once.
     */
    private final class MergeSummaryComponentImpl implements MergeSummaryComponent {
      private Provider<MergeSummaryView> viewProvider;

      private Provider<ActivityCache> activityCacheProvider;

      private Provider<MergeSummaryModel> repositoryProvider;

      private Provider<MergeSummaryPresenter> presenterProvider;

      private MergeSummaryComponentImpl(MergeSummaryModule mergeSummaryModule) {
        initialize(mergeSummaryModule);
      }

      private void initialize(MergeSummaryModule mergeSummaryModule) {
        // Assignment order matters. A factory keeps the provider reference it is given at create
        // time, so a provider must be assigned before the line that passes it on.
        // activityCacheProvider must come before repositoryProvider, and viewProvider and
        // repositoryProvider before presenterProvider.
        viewProvider = DoubleCheck.provider(MergeSummaryModule_ViewFactory.create(mergeSummaryModule));
        activityCacheProvider = DoubleCheck.provider(MergeSummaryModule_ActivityCacheFactory.create(mergeSummaryModule));
        repositoryProvider = DoubleCheck.provider(MergeSummaryModule_RepositoryFactory.create(mergeSummaryModule,
            UserComponentImpl.this.providesViewsTicketSourceProvider,
            UserComponentImpl.this.providesTicketProvider,
            UserComponentImpl.this.providesZendeskJobStatusManagerProvider,
            UserComponentImpl.this.providesAnalyticsProvider, activityCacheProvider));
        presenterProvider = DoubleCheck.provider(MergeSummaryModule_PresenterFactory.create(mergeSummaryModule,
            viewProvider, repositoryProvider));
      }

      @Override
      public void inject(MergeSummaryActivity activity) {
        injectMergeSummaryActivity(activity);
      }

      /**
       * The view given to the activity is the same cached instance the presenter was built with.
       * If viewProvider lost its DoubleCheck wrapper, the activity and the presenter could hold
       * different views.
       */
      private MergeSummaryActivity injectMergeSummaryActivity(MergeSummaryActivity instance) {
        MergeSummaryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MergeSummaryActivity_MembersInjector.injectView(instance, viewProvider.get());
        return instance;
      }
    }

    /**
     * Wires the search screen. Storage is built on the app-level preferences proxy, so it does not
     * depend on any user-level provider.
     */
    private final class SearchFeatureComponentImpl implements SearchFeatureComponent {
      private Provider<LifecycleOwner> provideLifecycleOwnerProvider;

      private Provider<SearchContract.View> provideViewProvider;

      private Provider<SearchSharedDataHolder> provideSearchSharedDataHolderProvider;

      private Provider<SearchContract.Storage> provideStorageProvider;

      private Provider<SearchContract.Repository> provideRepositoryProvider;

      private Provider<SearchContract.Presenter> providePresenterProvider;

      private SearchFeatureComponentImpl(SearchFeatureModule searchFeatureModule) {
        initialize(searchFeatureModule);
      }

      /**
       * Each provider must be assigned before it is passed to a later factory. Storage comes
       * before repository, and all four inputs come before the presenter.
       */
      private void initialize(SearchFeatureModule searchFeatureModule) {
        provideLifecycleOwnerProvider = DoubleCheck.provider(SearchFeatureModule_ProvideLifecycleOwnerFactory.create(searchFeatureModule));
        provideViewProvider = DoubleCheck.provider(SearchFeatureModule_ProvideViewFactory.create(searchFeatureModule));
        provideSearchSharedDataHolderProvider = DoubleCheck.provider(SearchFeatureModule_ProvideSearchSharedDataHolderFactory.create(searchFeatureModule));
        provideStorageProvider = DoubleCheck.provider(SearchFeatureModule_ProvideStorageFactory.create(searchFeatureModule,
            DaggerAppComponent.this.providePreferencesProxyProvider));
        provideRepositoryProvider = DoubleCheck.provider(SearchFeatureModule_ProvideRepositoryFactory.create(searchFeatureModule,
            provideStorageProvider));
        providePresenterProvider = DoubleCheck.provider(SearchFeatureModule_ProvidePresenterFactory.create(searchFeatureModule,
            provideLifecycleOwnerProvider, provideViewProvider, provideSearchSharedDataHolderProvider,
            provideRepositoryProvider));
      }

      @Override
      public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
      }

      /**
       * Only the presenter is injected. The view, lifecycle owner and data holder reach the
       * activity only through the presenter.
       */
      private SearchActivity injectSearchActivity(SearchActivity instance) {
        SearchActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Has no providers of its own and no module. The login manager comes from the app level, so
     * this component needs no initialize step.
     */
    private final class MediaPlayerComponentImpl implements MediaPlayerComponent {
      @Override
      public void inject(MediaPlayerService service) {
        injectMediaPlayerService(service);
      }

      private MediaPlayerService injectMediaPlayerService(MediaPlayerService instance) {
        MediaPlayerService_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
        return instance;
      }
    }

    /**
     * Wires the search results screen. It mixes app-level storage with the user-level search
     * provider, user cache, analytics and tooltip manager.
     */
    private final class ResultsFeatureComponentImpl implements ResultsFeatureComponent {
      private Provider<LifecycleOwner> provideLifecycleOwnerProvider;

      private Provider<ResultsContract.View> provideViewProvider;

      private Provider<ResultsContract.Router> provideRouterProvider;

      private Provider<ResultsContract.Launcher> provideLauncherProvider;

      private Provider<ResultsDataHolder> provideSearchResultDataHolderProvider;

      private Provider<SearchSharedDataHolder> provideSearchSharedDataHolderProvider;

      private Provider<ResultsContract.Storage> provideStorageProvider;

      private Provider<ResultsContract.Repository> provideRepositoryProvider;

      private Provider<ResultsContract.Presenter> providePresenterProvider;

      private ResultsFeatureComponentImpl(ResultsFeatureModule resultsFeatureModule) {
        initialize(resultsFeatureModule);
      }

      /**
       * This component has its own SearchSharedDataHolder provider, so DoubleCheck caches the
       * holder only within this component. Whether it is the same object the search screen holds
       * depends on what the module returns.
       */
      private void initialize(ResultsFeatureModule resultsFeatureModule) {
        provideLifecycleOwnerProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideLifecycleOwnerFactory.create(resultsFeatureModule));
        provideViewProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideViewFactory.create(resultsFeatureModule));
        provideSearchResultDataHolderProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideSearchResultDataHolderFactory.create(resultsFeatureModule));
        provideSearchSharedDataHolderProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideSearchSharedDataHolderFactory.create(resultsFeatureModule));
        provideStorageProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideStorageFactory.create(resultsFeatureModule,
            DaggerAppComponent.this.providePreferencesProxyProvider));
        // Storage must already be assigned here because the repository factory keeps the reference
        // it receives.
        provideRepositoryProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideRepositoryFactory.create(resultsFeatureModule,
            UserComponentImpl.this.providesSearchProvider, UserComponentImpl.this.providesUserCacheProvider,
            UserComponentImpl.this.providesAnalyticsProvider, provideStorageProvider));
        // The launcher is assigned before the router because the router factory takes the launcher
        // provider. The presenter is assigned last because it takes both the router and the
        // repository.
        provideLauncherProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideLauncherFactory.create(resultsFeatureModule));
        provideRouterProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideRouterFactory.create(resultsFeatureModule,
            provideLauncherProvider, UserComponentImpl.this.providesAnalyticsProvider));
        providePresenterProvider = DoubleCheck.provider(ResultsFeatureModule_ProvidePresenterFactory.create(resultsFeatureModule,
            provideLifecycleOwnerProvider, provideViewProvider, provideSearchResultDataHolderProvider,
            provideSearchSharedDataHolderProvider, provideRepositoryProvider, provideRouterProvider,
            UserComponentImpl.this.provideTooltipManagerProvider));
      }

      @Override
      public void inject(ResultsFragment fragment) {
        injectResultsFragment(fragment);
      }

      /**
       * The presenter is cached, so repeated injections into the same component give the same
       * presenter.
       */
      private ResultsFragment injectResultsFragment(ResultsFragment instance) {
        ResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    private final class MergeRecentsComponentImpl implements MergeRecentsComponent {
      private Provider<MergeRecentsView> viewProvider;

      private Provider<MergeRecentsPresenter> presenterProvider;

      private Provider<MergeRecentsModel> modelProvider;

      private MergeRecentsComponentImpl(MergeRecentsModule mergeRecentsModule) {
        initialize(mergeRecentsModule);
      }
    }

    @Override
    public void inject(ViewsListAdapter viewsListAdapter) {
    }

    @Override
    public void inject(TicketEditor ticketEditor) {
    }

    @Override
    public void inject(AnalyticsPrerequisites analyticsPrerequisites) {
    }

    @Override
    public void inject(MentionsPresenter mentionsPresenter) {
    }

    @Override
    public void inject(MentionsRepository mentionsRepository) {
    }

    @Override
    public void inject(MacrosListAdapter macrosListAdapter) {
    }

    @Override
    public void inject(UserPropertiesListAdapter userPropertiesListAdapter) {
    }

    @Override
    public void inject(NotificationFrequencyActivity notificationFrequencyActivity) {
    }

    @Override
    public void inject(VoiceCommentHolder voiceCommentHolder) {
    }

    /**
     * Mixes scopes. The user cache and notification settings come from the user level, and the
     * preferences proxy comes from the app level.
     */
    private GroupSelectionActivity injectGroupSelectionActivity(
        GroupSelectionActivity instance) {
      GroupSelectionActivity_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      GroupSelectionActivity_MembersInjector.injectPreferencesProvider(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      GroupSelectionActivity_MembersInjector.injectNotificationSettingsManager(instance, provideNotificationSettingsManagerProvider.get());
      return instance;
    }

    /**
     * The followers repository is a user-level instance. A dialog injected under a different user
     * component gets that component's repository.
     */
    private EditFollowersDialogFragment injectEditFollowersDialogFragment(
        EditFollowersDialogFragment instance) {
      EditFollowersDialogFragment_MembersInjector.injectRepository(instance, providesFollowersRepositoryProvider.get());
      return instance;
    }

    /**
     * The user cache is the same provider that the group selection screen and the results
     * repository read.
     */
    private UserCacheProvider injectUserCacheProvider(UserCacheProvider instance) {
      UserCacheProvider_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    private OrganizationTicketsFetcher injectOrganizationTicketsFetcher(
        OrganizationTicketsFetcher instance) {
      OrganizationTicketsFetcher_MembersInjector.injectViewsProvider(instance, providesViewsProvider.get());
      return instance;
    }

    /**
     * The base ticket list members are injected before the members this activity adds, following
     * the class hierarchy. The logged-in storage comes from the app level even though the other
     * two values are user-level.
     */
    private OrganizationTicketsActivity injectOrganizationTicketsActivity(
        OrganizationTicketsActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      OrganizationTicketsActivity_MembersInjector.injectDataSource(instance, providesOrganizationTicketsSourceProvider.get());
      return instance;
    }

    /**
     * The notification store is the only user-level value here. Everything else is app-level, and
     * the context is fetched from the module on each call rather than from a cached provider.
     */
    private NotificationFactory injectNotificationFactory(
        NotificationFactory instance) {
      NotificationFactory_MembersInjector.injectContext(instance, AppModule_ProvidesContextFactory.providesContext(DaggerAppComponent.this.appModule));
      NotificationFactory_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.providesNotificationManagerCompatProvider.get());
      NotificationFactory_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
      NotificationFactory_MembersInjector.injectCrashInfo(instance, DaggerAppComponent.this.providesCrashInfoProvider.get());
      NotificationFactory_MembersInjector.injectNotificationStore(instance, notificationsStoreProvider.get());
      NotificationFactory_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      NotificationFactory_MembersInjector.injectPreferencesProxy(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      return instance;
    }

    /**
     * The analytics instance is the user-level one, the same provider that the merge summary and
     * search results components receive.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeedbackActivity_MembersInjector.injectZendeskRateApp(instance, DaggerAppComponent.this.providesZendeskRateAppProvider.get());
      return instance;
    }

  }
}
