package com.zendesk.android.dagger;

import android.app.NotificationManager;
import android.content.res.Resources;
import androidx.lifecycle.LifecycleOwner;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.bulkedit.BulkEditActivity;
import com.zendesk.android.features.bulkedit.BulkEditActivity_MembersInjector;
import com.zendesk.android.features.bulkedit.BulkEditComponent;
import com.zendesk.android.features.bulkedit.BulkEditModel;
import com.zendesk.android.features.bulkedit.BulkEditModule;
import com.zendesk.android.features.bulkedit.BulkEditModule_ActivityCacheFactory;
import com.zendesk.android.features.bulkedit.BulkEditModule_ModelFactory;
import com.zendesk.android.features.bulkedit.BulkEditModule_PresenterFactory;
import com.zendesk.android.features.bulkedit.BulkEditModule_ViewFactory;
import com.zendesk.android.features.bulkedit.BulkEditPresenter;
import com.zendesk.android.features.bulkedit.view.BulkEditView;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusModel;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusPresenter;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService_MembersInjector;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusView;
import com.zendesk.android.features.jobstatus.service.BackgroundStatusServiceModule;
import com.zendesk.android.features.jobstatus.service.BackgroundStatusServiceModule_ProvidesBackgroundJobStatusModelFactory;
import com.zendesk.android.features.jobstatus.service.BackgroundStatusServiceModule_ProvidesBackgroundJobStatusPresenterFactory;
import com.zendesk.android.features.jobstatus.service.BackgroundStatusServiceModule_ProvidesBackgroundJobStatusViewFactory;
import com.zendesk.android.features.jobstatus.service.JobServiceComponent;
import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureComponent;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideLifecycleOwnerFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvidePresenterFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideRepositoryFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideRouterFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideStringDelegateFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvideViewFactory;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule_ProvidesOrganizationProviderFactory;
import com.zendesk.android.features.orgprofile.OrganizationProfileActivity;
import com.zendesk.android.features.orgprofile.OrganizationProfileActivity_MembersInjector;
import com.zendesk.android.features.orgprofile.OrganizationProfileContract;
import com.zendesk.android.features.orgprofile.OrganizationProfileDataHolder;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsActivity;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsActivity_MembersInjector;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsComponent;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModel;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule_ModelFactory;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule_PresenterFactory;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule_ViewFactory;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsPresenter;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsView;
import com.zendesk.android.features.shared.editcomment.BulkEditCommentComponent;
import com.zendesk.android.features.shared.editcomment.EditCommentActivity;
import com.zendesk.android.features.shared.editcomment.EditCommentActivity_MembersInjector;
import com.zendesk.android.features.shared.editcomment.EditCommentModule;
import com.zendesk.android.features.shared.editcomment.EditCommentModule_PresenterFactory;
import com.zendesk.android.features.shared.editcomment.EditCommentModule_ViewFactory;
import com.zendesk.android.features.shared.editcomment.EditCommentPresenter;
import com.zendesk.android.features.shared.editcomment.EditCommentView;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.settings.settings.SettingsActivity;
import com.zendesk.android.settings.settings.SettingsActivity_MembersInjector;
import com.zendesk.android.settings.settings.SettingsComponent;
import com.zendesk.android.settings.settings.SettingsContract;
import com.zendesk.android.settings.settings.SettingsDataHolder;
import com.zendesk.android.settings.settings.SettingsModule;
import com.zendesk.android.settings.settings.SettingsModule_DataHolderFactory;
import com.zendesk.android.settings.settings.SettingsModule_PresenterFactory;
import com.zendesk.android.settings.settings.SettingsModule_RepositoryFactory;
import com.zendesk.android.settings.settings.SettingsModule_RouterFactory;
import com.zendesk.android.settings.settings.SettingsModule_ViewFactory;
import com.zendesk.android.storage.ActivityCache;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.talk.TalkManager;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.OrganizationProvider;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Nested components read these providers through DaggerAppComponent.this while
 * they initialize, so each field must already hold its provider before a nested component is
 * constructed. A field that is still null at that point is handed on as null and fails only when
 * get() is first called.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LoginManager> providesLoginManagerProvider;

  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  private final AppModule appModule;

  private Provider<Resources> provideResourcesProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<ResourcesProvider> providesResourceProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<FlagsContainer> providesFlagsContainerProvider;

  public static final class Builder {
    private AppModule appModule;

    /**
     * Private, so a Builder is only created from inside this class.
     */
    private Builder() {
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule(...) was never called, so a component is never
      // built without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Per-user graph nested in the app graph. Its feature components read these fields through
   * UserComponentImpl.this inside their initialize methods. Every field must therefore be assigned
   * before a feature component is created, for the same reason as the app-level fields.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<TicketProvider> providesTicketProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<JobsStatusServiceManager> providesJobsStatusServiceManagerProvider;

    private Provider<ApiAdapter> providesApiAdapterProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    private Provider<TicketFieldsCache> providesTicketCacheProvider;

    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<TalkManager> talkManagerProvider;

    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    private final class BulkEditComponentImpl implements BulkEditComponent {
      private Provider<ActivityCache> activityCacheProvider;

      private Provider<BulkEditView> viewProvider;

      private Provider<BulkEditModel> modelProvider;

      private Provider<BulkEditPresenter> presenterProvider;

      private BulkEditComponentImpl(BulkEditModule bulkEditModule) {
        initialize(bulkEditModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BulkEditModule bulkEditModule) {
        // Each DoubleCheck wrapper caches the first value it returns. Within one
        // BulkEditComponentImpl every get() yields the same instance, and a new component yields
        // new instances.
        this.activityCacheProvider = DoubleCheck.provider(BulkEditModule_ActivityCacheFactory.create(bulkEditModule));
        this.viewProvider = DoubleCheck.provider(BulkEditModule_ViewFactory.create(bulkEditModule));
        // Needs the cached activityCacheProvider, so that field must be assigned first. The other
        // four providers are user-wide and shared by every feature component of this user graph.
        this.modelProvider = DoubleCheck.provider(BulkEditModule_ModelFactory.create(bulkEditModule, activityCacheProvider, UserComponentImpl.this.providesTicketCacheProvider, UserComponentImpl.this.providesTicketProvider, UserComponentImpl.this.providesZendeskJobStatusManagerProvider, UserComponentImpl.this.providesAnalyticsProvider));
        // Created last because it captures viewProvider and modelProvider. Both are cached, so the
        // presenter holds the same view object that injectBulkEditActivity hands to the activity.
        this.presenterProvider = DoubleCheck.provider(BulkEditModule_PresenterFactory.create(bulkEditModule, viewProvider, modelProvider));
      }

      @Override
      public void inject(BulkEditActivity activity) {
        injectBulkEditActivity(activity);
      }

      private BulkEditActivity injectBulkEditActivity(BulkEditActivity instance) {
        // Both calls return this component's cached instances. Injecting the same activity twice
        // through one component gives it the same view and presenter again.
        BulkEditActivity_MembersInjector.injectBulkEditView(instance, viewProvider.get());
        BulkEditActivity_MembersInjector.injectBulkEditPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    private final class SettingsComponentImpl implements SettingsComponent {
      private Provider<SettingsContract.Router> routerProvider;

      private Provider<SettingsContract.Repository> repositoryProvider;

      private Provider<SettingsContract.View> viewProvider;

      private Provider<SettingsDataHolder> dataHolderProvider;

      private Provider<SettingsContract.Presenter> presenterProvider;

      private SettingsComponentImpl(SettingsModule settingsModule) {
        initialize(settingsModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsModule settingsModule) {
        this.routerProvider = DoubleCheck.provider(SettingsModule_RouterFactory.create(settingsModule));
        // The repository is the only settings piece that depends on the user graph, here on the
        // talk manager.
        this.repositoryProvider = DoubleCheck.provider(SettingsModule_RepositoryFactory.create(settingsModule, UserComponentImpl.this.talkManagerProvider));
        this.viewProvider = DoubleCheck.provider(SettingsModule_ViewFactory.create(settingsModule));
        this.dataHolderProvider = DoubleCheck.provider(SettingsModule_DataHolderFactory.create(settingsModule));
        // Must follow the four feature providers above, which it captures. It also mixes in
        // user-wide analytics and app-wide flags.
        this.presenterProvider = DoubleCheck.provider(SettingsModule_PresenterFactory.create(settingsModule, routerProvider, repositoryProvider, viewProvider, dataHolderProvider, UserComponentImpl.this.providesAnalyticsProvider, DaggerAppComponent.this.providesFlagsContainerProvider));
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        // Login manager and logged-in storage come from the app graph. Analytics and the
        // prerequisite manager come from the user graph. Only the presenter is scoped to this
        // component.
        SettingsActivity_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
        SettingsActivity_MembersInjector.injectLoggedInStorage(instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
        SettingsActivity_MembersInjector.injectAnalytics(instance, UserComponentImpl.this.providesAnalyticsProvider.get());
        SettingsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        SettingsActivity_MembersInjector.injectPrerequisiteManager(instance, UserComponentImpl.this.prerequisiteManager$app_playStoreReleaseProvider.get());
        return instance;
      }
    }

    private final class JobServiceComponentImpl implements JobServiceComponent {
      private Provider<BackgroundJobStatusView> providesBackgroundJobStatusViewProvider;

      private Provider<BackgroundJobStatusModel> providesBackgroundJobStatusModelProvider;

      private Provider<BackgroundJobStatusPresenter> providesBackgroundJobStatusPresenterProvider;

      private JobServiceComponentImpl(BackgroundStatusServiceModule backgroundStatusServiceModule) {
        initialize(backgroundStatusServiceModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BackgroundStatusServiceModule backgroundStatusServiceModule) {
        // The notification view takes Resources and NotificationManager from the app graph and
        // analytics from the user graph. None of these are created per component here.
        this.providesBackgroundJobStatusViewProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusViewFactory.create(backgroundStatusServiceModule, DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providesNotificationManagerProvider, UserComponentImpl.this.providesAnalyticsProvider));
        // The model wraps the user-wide jobs status service manager, so several services built
        // from the same user graph read that one provider.
        this.providesBackgroundJobStatusModelProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusModelFactory.create(backgroundStatusServiceModule, UserComponentImpl.this.providesJobsStatusServiceManagerProvider));
        // Created after the view and model providers because it captures both.
        this.providesBackgroundJobStatusPresenterProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusPresenterFactory.create(backgroundStatusServiceModule, providesBackgroundJobStatusViewProvider, providesBackgroundJobStatusModelProvider));
      }

      @Override
      public void inject(BackgroundJobStatusService service) {
        injectBackgroundJobStatusService(service);
      }

      private BackgroundJobStatusService injectBackgroundJobStatusService(
          BackgroundJobStatusService instance) {
        // Only the presenter is injected. The view and model reach the service solely through it.
        BackgroundJobStatusService_MembersInjector.injectPresenter(instance, providesBackgroundJobStatusPresenterProvider.get());
        return instance;
      }
    }

    private final class BulkEditCommentComponentImpl implements BulkEditCommentComponent {
      private Provider<EditCommentView> viewProvider;

      private Provider<EditCommentPresenter> presenterProvider;

      private BulkEditCommentComponentImpl(EditCommentModule editCommentModule) {
        initialize(editCommentModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EditCommentModule editCommentModule) {
        this.viewProvider = DoubleCheck.provider(EditCommentModule_ViewFactory.create(editCommentModule));
        // Receives the cached view, so the view injected into the activity is the same one this
        // presenter drives.
        this.presenterProvider = DoubleCheck.provider(EditCommentModule_PresenterFactory.create(editCommentModule, viewProvider));
      }

      @Override
      public void inject(EditCommentActivity activity) {
        injectEditCommentActivity(activity);
      }

      private EditCommentActivity injectEditCommentActivity(EditCommentActivity instance) {
        // The view is set before the presenter. Asking for the presenter afterwards reuses the
        // already cached view rather than building a second one.
        EditCommentActivity_MembersInjector.injectView(instance, viewProvider.get());
        EditCommentActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    private final class MergeRecentsComponentImpl implements MergeRecentsComponent {
      private Provider<MergeRecentsView> viewProvider;

      private Provider<MergeRecentsModel> modelProvider;

      private Provider<MergeRecentsPresenter> presenterProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final MergeRecentsModule mergeRecentsModule) {
        this.viewProvider = DoubleCheck.provider(MergeRecentsModule_ViewFactory.create(mergeRecentsModule));
        // Reads three user-wide providers, so it can run in any order relative to viewProvider. It
        // must precede the presenter.
        this.modelProvider = DoubleCheck.provider(MergeRecentsModule_ModelFactory.create(mergeRecentsModule, UserComponentImpl.this.providesAnalyticsProvider, UserComponentImpl.this.providesTicketProvider, UserComponentImpl.this.providesViewsTicketSourceProvider));
        // Captures viewProvider and modelProvider, so both must already be assigned.
        this.presenterProvider = DoubleCheck.provider(MergeRecentsModule_PresenterFactory.create(mergeRecentsModule, viewProvider, modelProvider));
      }

      @Override
      public void inject(MergeRecentsActivity activity) {
        injectMergeRecentsActivity(activity);
      }

      private MergeRecentsActivity injectMergeRecentsActivity(MergeRecentsActivity instance) {
        // The presenter is requested first. Its factory asks the cached view provider for the
        // view, so the later viewProvider.get() returns that same object.
        MergeRecentsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MergeRecentsActivity_MembersInjector.injectView(instance, viewProvider.get());
        return instance;
      }
    }

    private final class OrgProfileFeatureComponentImpl implements OrgProfileFeatureComponent {
      private Provider<LifecycleOwner> provideLifecycleOwnerProvider;

      private Provider<OrganizationProfileContract.View> provideViewProvider;

      private Provider<OrganizationProfileDataHolder> provideOrganizationDataHolderProvider;

      private Provider<OrganizationProvider> providesOrganizationProvider;

      private Provider<OrganizationProfileContract.Router> provideRouterProvider;

      private Provider<OrganizationProfileContract.Repository> provideRepositoryProvider;

      private Provider<OrganizationProfileContract.StringDelegate> provideStringDelegateProvider;

      private Provider<OrganizationProfileContract.Presenter> providePresenterProvider;

      private OrgProfileFeatureComponentImpl(OrgProfileFeatureModule orgProfileFeatureModule) {
        initialize(orgProfileFeatureModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OrgProfileFeatureModule orgProfileFeatureModule) {
        // Lifecycle owner, view and router take only the module, so their order among themselves
        // is free. The later providers depend on earlier ones.
        this.provideLifecycleOwnerProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideLifecycleOwnerFactory.create(orgProfileFeatureModule));
        this.provideViewProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideViewFactory.create(orgProfileFeatureModule));
        this.provideRouterProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideRouterFactory.create(orgProfileFeatureModule));
        // Built from the user-wide API adapter and cached here. The repository below receives this
        // component's single organization provider.
        this.providesOrganizationProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvidesOrganizationProviderFactory.create(orgProfileFeatureModule, UserComponentImpl.this.providesApiAdapterProvider));
        // Must come after providesOrganizationProvider, which it captures, and reads the user-wide
        // user cache.
        this.provideRepositoryProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideRepositoryFactory.create(orgProfileFeatureModule, UserComponentImpl.this.providesUserCacheProvider, providesOrganizationProvider));
        // Draws on the app-wide resources provider, not on Android Resources directly.
        this.provideStringDelegateProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideStringDelegateFactory.create(orgProfileFeatureModule, DaggerAppComponent.this.providesResourceProvider));
        // Takes only the module. It is placed here only because the presenter below needs it
        // already assigned.
        this.provideOrganizationDataHolderProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory.create(orgProfileFeatureModule));
        // Depends on seven providers, including the app-wide scheduler provider, so it must stay
        // last in this method.
        this.providePresenterProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvidePresenterFactory.create(orgProfileFeatureModule, provideLifecycleOwnerProvider, provideViewProvider, provideRouterProvider, provideRepositoryProvider, provideStringDelegateProvider, DaggerAppComponent.this.provideSchedulerProvider, provideOrganizationDataHolderProvider));
      }

      @Override
      public void inject(OrganizationProfileActivity activity) {
        injectOrganizationProfileActivity(activity);
      }

      private OrganizationProfileActivity injectOrganizationProfileActivity(
          OrganizationProfileActivity instance) {
        // Only the presenter is injected. The view, router, repository and data holder reach the
        // activity only through it.
        OrganizationProfileActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }
  }
}
