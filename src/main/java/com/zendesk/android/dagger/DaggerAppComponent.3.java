package com.zendesk.android.dagger;

import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditorFactory;
import com.zendesk.android.api.editor.strings.BrandStringDelegate;
import com.zendesk.android.api.editor.strings.CcStringDelegate;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher;
import com.zendesk.android.datasource.fetchers.SearchProblemTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SearchTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher;
import com.zendesk.android.datasource.fetchers.TicketsFetcher;
import com.zendesk.android.datasource.fetchers.UserTicketsFetcher;
import com.zendesk.android.datasource.fetchers.ViewTicketsFetcher;
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment;
import com.zendesk.android.features.bulkedit.BulkEditComponent;
import com.zendesk.android.features.bulkedit.BulkEditModule;
import com.zendesk.android.features.jobstatus.service.BackgroundStatusServiceModule;
import com.zendesk.android.features.jobstatus.service.JobServiceComponent;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureComponent;
import com.zendesk.android.features.orgprofile.OrgProfileFeatureModule;
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsComponent;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModule;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryComponent;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModule;
import com.zendesk.android.features.search.core.SearchFeatureComponent;
import com.zendesk.android.features.search.core.SearchFeatureModule;
import com.zendesk.android.features.search.result.ResultsFeatureComponent;
import com.zendesk.android.features.search.result.ResultsFeatureModule;
import com.zendesk.android.features.shared.editcomment.BulkEditCommentComponent;
import com.zendesk.android.features.shared.editcomment.EditCommentModule;
import com.zendesk.android.feedback.FeedbackActivity;
import com.zendesk.android.gcm.NotificationFactory;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.macros.MacrosPreviewActivity;
import com.zendesk.android.mediaplayer.MediaPlayerComponent;
import com.zendesk.android.newticket.NewTicketActivity;
import com.zendesk.android.notifications.NotificationFeedActivity;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.settings.NotificationSettingsActivity;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.NotificationSpecificTimesActivity;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.settings.settings.SettingsComponent;
import com.zendesk.android.settings.settings.SettingsModule;
import com.zendesk.android.ticketdetails.SingleTicketActivity;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder;
import com.zendesk.android.ticketlist.BaseTicketListActivity;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.IncidentTicketListActivity;
import com.zendesk.android.ticketlist.TicketListAdapter;
import com.zendesk.android.ticketlist.TicketListAdapter_MembersInjector;
import com.zendesk.android.ticketlist.TicketListSortDialogFragment;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.ViewPicker;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.user.UserAssignedTicketListActivity;
import com.zendesk.android.user.UserAssignedTicketsCarouselActivity;
import com.zendesk.android.user.UserCcdTicketListActivity;
import com.zendesk.android.user.UserCcdTicketsCarouselActivity;
import com.zendesk.android.user.UserFollowedTicketCarouselActivity;
import com.zendesk.android.user.UserFollowedTicketListActivity;
import com.zendesk.android.user.UserProfileActivity;
import com.zendesk.android.user.UserRequestedTicketListActivity;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.android.viewconfig.ViewConfigActivity;
import com.zendesk.api2.adapter.ApiAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component for this graph. Member injection of UserComponent targets reads both its own
 * providers and this outer class's providers, which is why UserComponentImpl is an inner class and
 * not a nested static one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by UserComponentImpl when it injects a TicketListAdapter. It must be assigned before that
   * injection runs, or get() fails with a NullPointerException and the adapter is left uninjected.
   */
  private Provider<TicketUserPermissionsVerifier> provideTicketUserPermissionsVerifierProvider;

  /**
   * Each inject overload hands the target to a private helper. Java picks the overload from the
   * argument's compile-time type, not its runtime class. A subclass passed through a variable of a
   * base type gets only the base type's members injected.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Provider fields stay unset until assigned; any accessor or injection that reads one before
     * then fails with a NullPointerException.
     */
    private Provider<NotificationStore> notificationsStoreProvider;

    /**
     * Overloaded per target type; the matching helper decides which fields get set.
     */
    @Override
    public void inject(TicketListAdapter injectable) {
      injectTicketListAdapter(injectable);
    }

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<ApiAdapter> providesApiAdapterProvider;

    private Provider<UserCache> providesUserCacheProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    @Override
    public void inject(TicketDetailsAdapter injectable) {
      injectTicketDetailsAdapter(injectable);
    }

    @Override
    public void inject(TicketPropertiesActivity injectable) {
      injectTicketPropertiesActivity(injectable);
    }

    @Override
    public void inject(HomeActivity injectable) {
      injectHomeActivity(injectable);
    }

    @Override
    public void inject(NotificationSettingsActivity injectable) {
      injectNotificationSettingsActivity(injectable);
    }

    @Override
    public void inject(NotificationSpecificTimesActivity injectable) {
      injectNotificationSpecificTimesActivity(injectable);
    }

    @Override
    public void inject(EditCcsDialogFragment injectable) {
      injectEditCcsDialogFragment(injectable);
    }

    @Override
    public void inject(TicketCommentsFetcher injectable) {
      injectTicketCommentsFetcher(injectable);
    }

    @Override
    public void inject(TicketViewHolder injectable) {
      injectTicketViewHolder(injectable);
    }

    @Override
    public void inject(TicketCarouselActivity injectable) {
      injectTicketCarouselActivity(injectable);
    }

    @Override
    public void inject(EditTagsDialogFragment injectable) {
      injectEditTagsDialogFragment(injectable);
    }

    @Override
    public void inject(EditMacroTagsDialogFragment injectable) {
      injectEditMacroTagsDialogFragment(injectable);
    }

    @Override
    public void inject(EditRequesterDialogFragment injectable) {
      injectEditRequesterDialogFragment(injectable);
    }

    @Override
    public void inject(EditBrandsDialogFragment injectable) {
      injectEditBrandsDialogFragment(injectable);
    }

    @Override
    public void inject(MacrosActivity injectable) {
      injectMacrosActivity(injectable);
    }

    @Override
    public void inject(MacrosPreviewActivity injectable) {
      injectMacrosPreviewActivity(injectable);
    }

    @Override
    public void inject(AvatarView injectable) {
      injectAvatarView(injectable);
    }

    @Override
    public void inject(NotificationFeedActivity injectable) {
      injectNotificationFeedActivity(injectable);
    }

    @Override
    public void inject(CcStringDelegate injectable) {
      injectCcStringDelegate(injectable);
    }

    @Override
    public void inject(BrandStringDelegate injectable) {
      injectBrandStringDelegate(injectable);
    }

    @Override
    public void inject(RequesterStringDelegate injectable) {
      injectRequesterStringDelegate(injectable);
    }

    @Override
    public void inject(EditAssigneeDialogFragment injectable) {
      injectEditAssigneeDialogFragment(injectable);
    }

    @Override
    public void inject(MultipleAssigneesDialogFragment injectable) {
      injectMultipleAssigneesDialogFragment(injectable);
    }

    @Override
    public void inject(RootLevelAssigneesView injectable) {
      injectRootLevelAssigneesView(injectable);
    }

    @Override
    public void inject(RootLevelAssigneeListAdapter injectable) {
      injectRootLevelAssigneeListAdapter(injectable);
    }

    @Override
    public void inject(GroupMembershipListAdapter injectable) {
      injectGroupMembershipListAdapter(injectable);
    }

    @Override
    public void inject(EditTicketFormDialogFragment injectable) {
      injectEditTicketFormDialogFragment(injectable);
    }

    @Override
    public void inject(TicketGrouper injectable) {
      injectTicketGrouper(injectable);
    }

    @Override
    public void inject(NewTicketActivity injectable) {
      injectNewTicketActivity(injectable);
    }

    @Override
    public void inject(PrerequisiteRefreshService injectable) {
      injectPrerequisiteRefreshService(injectable);
    }

    @Override
    public void inject(PrerequisiteForceRefreshService injectable) {
      injectPrerequisiteForceRefreshService(injectable);
    }

    @Override
    public void inject(SingleTicketActivity injectable) {
      injectSingleTicketActivity(injectable);
    }

    @Override
    public void inject(AttachmentUploader injectable) {
      injectAttachmentUploader(injectable);
    }

    @Override
    public void inject(AttachmentsUploadView injectable) {
      injectAttachmentsUploadView(injectable);
    }

    @Override
    public void inject(CompositionToolbar injectable) {
      injectCompositionToolbar(injectable);
    }

    @Override
    public void inject(TicketListSortDialogFragment injectable) {
      injectTicketListSortDialogFragment(injectable);
    }

    @Override
    public void inject(UserProfileActivity injectable) {
      injectUserProfileActivity(injectable);
    }

    @Override
    public void inject(UserAssignedTicketListActivity injectable) {
      injectUserAssignedTicketListActivity(injectable);
    }

    /**
     * Chosen whenever the argument is declared as BaseTicketListActivity, even if the runtime
     * object is one of the more specific list activities. Declare the specific type to reach the
     * specific overload.
     */
    @Override
    public void inject(BaseTicketListActivity injectable) {
      injectBaseTicketListActivity(injectable);
    }

    @Override
    public void inject(UserRequestedTicketListActivity injectable) {
      injectUserRequestedTicketListActivity(injectable);
    }

    @Override
    public void inject(UserCcdTicketListActivity injectable) {
      injectUserCcdTicketListActivity(injectable);
    }

    @Override
    public void inject(UserCcdTicketsCarouselActivity injectable) {
      injectUserCcdTicketsCarouselActivity(injectable);
    }

    @Override
    public void inject(UserRequestedTicketsCarouselActivity injectable) {
      injectUserRequestedTicketsCarouselActivity(injectable);
    }

    @Override
    public void inject(UserAssignedTicketsCarouselActivity injectable) {
      injectUserAssignedTicketsCarouselActivity(injectable);
    }

    @Override
    public void inject(UserFollowedTicketListActivity injectable) {
      injectUserFollowedTicketListActivity(injectable);
    }

    @Override
    public void inject(UserFollowedTicketCarouselActivity injectable) {
      injectUserFollowedTicketCarouselActivity(injectable);
    }

    @Override
    public void inject(JobQueueDelegate injectable) {
      injectJobQueueDelegate(injectable);
    }

    @Override
    public void inject(TicketDeleteExecutor injectable) {
      injectTicketDeleteExecutor(injectable);
    }

    @Override
    public void inject(TicketMarkAsSpamExecutor injectable) {
      injectTicketMarkAsSpamExecutor(injectable);
    }

    /**
     * Nested type, so the helper takes its simple name, injectInjectable. Only the static type
     * TicketsFetcher.Injectable selects this overload.
     */
    @Override
    public void inject(TicketsFetcher.Injectable injectable) {
      injectInjectable(injectable);
    }

    @Override
    public void inject(IdListTicketsFetcher injectable) {
      injectIdListTicketsFetcher(injectable);
    }

    @Override
    public void inject(SearchTicketsFetcher injectable) {
      injectSearchTicketsFetcher(injectable);
    }

    @Override
    public void inject(SuspendedTicketsFetcher injectable) {
      injectSuspendedTicketsFetcher(injectable);
    }

    @Override
    public void inject(UserTicketsFetcher injectable) {
      injectUserTicketsFetcher(injectable);
    }

    @Override
    public void inject(ViewTicketsFetcher injectable) {
      injectViewTicketsFetcher(injectable);
    }

    @Override
    public void inject(ViewPicker injectable) {
      injectViewPicker(injectable);
    }

    @Override
    public void inject(SuspendedTicketRecoverExecutor injectable) {
      injectSuspendedTicketRecoverExecutor(injectable);
    }

    @Override
    public void inject(SuspendedTicketDeleteExecutor injectable) {
      injectSuspendedTicketDeleteExecutor(injectable);
    }

    @Override
    public void inject(SuspendedTicketCarouselActivity injectable) {
      injectSuspendedTicketCarouselActivity(injectable);
    }

    @Override
    public void inject(SuspendedTicketViewHolder injectable) {
      injectSuspendedTicketViewHolder(injectable);
    }

    @Override
    public void inject(AttachmentDownloadHandler injectable) {
      injectAttachmentDownloadHandler(injectable);
    }

    /**
     * Fully qualified because TicketViewHolder is already imported from the ticketdetails package.
     * The helper carries a "2" suffix so the two private methods do not clash.
     */
    @Override
    public void inject(com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder injectable) {
      injectTicketViewHolder2(injectable);
    }

    @Override
    public void inject(TicketEditorFactory injectable) {
      injectTicketEditorFactory(injectable);
    }

    @Override
    public void inject(IncidentListFetcher injectable) {
      injectIncidentListFetcher(injectable);
    }

    @Override
    public void inject(IncidentTicketListActivity injectable) {
      injectIncidentTicketListActivity(injectable);
    }

    @Override
    public void inject(IncidentTicketCarouselActivity injectable) {
      injectIncidentTicketCarouselActivity(injectable);
    }

    @Override
    public void inject(ProblemSelectionActivity injectable) {
      injectProblemSelectionActivity(injectable);
    }

    @Override
    public void inject(ProblemTicketsListFetcher injectable) {
      injectProblemTicketsListFetcher(injectable);
    }

    @Override
    public void inject(SearchProblemTicketsFetcher injectable) {
      injectSearchProblemTicketsFetcher(injectable);
    }

    @Override
    public void inject(ViewConfigActivity injectable) {
      injectViewConfigActivity(injectable);
    }

    @Override
    public void inject(GroupSelectionActivity injectable) {
      injectGroupSelectionActivity(injectable);
    }

    @Override
    public void inject(EditFollowersDialogFragment injectable) {
      injectEditFollowersDialogFragment(injectable);
    }

    /**
     * Injects members into a UserCacheProvider instance. This is separate from the UserCache
     * binding returned by userCache().
     */
    @Override
    public void inject(UserCacheProvider injectable) {
      injectUserCacheProvider(injectable);
    }

    @Override
    public void inject(OrganizationTicketsFetcher injectable) {
      injectOrganizationTicketsFetcher(injectable);
    }

    @Override
    public void inject(OrganizationTicketsActivity injectable) {
      injectOrganizationTicketsActivity(injectable);
    }

    @Override
    public void inject(NotificationFactory injectable) {
      injectNotificationFactory(injectable);
    }

    @Override
    public void inject(FeedbackActivity injectable) {
      injectFeedbackActivity(injectable);
    }

    /**
     * Exposes the binding to child components and callers. Each call goes through get(), so
     * repeated calls return the same object only if the binding is scoped.
     */
    @Override
    public NotificationSettingsManager notificationSettingsManager() {
      return provideNotificationSettingsManagerProvider.get();
    }

    /**
     * The accessor is named notificationStore, but the backing provider field is
     * notificationsStoreProvider; both refer to the same binding.
     */
    @Override
    public NotificationStore notificationStore() {
      return notificationsStoreProvider.get();
    }

    /**
     * Returns whatever ApiAdapter the provider yields at call time; nothing is cached in this
     * class.
     */
    @Override
    public ApiAdapter provideAdapter() {
      return providesApiAdapterProvider.get();
    }

    /**
     * Shares its provider with the user-cache injection of TicketListAdapter, so both see the same
     * binding.
     */
    @Override
    public UserCache userCache() {
      return providesUserCacheProvider.get();
    }

    /**
     * Resolved lazily on each call through the provider.
     */
    @Override
    public Analytics analytics() {
      return providesAnalyticsProvider.get();
    }

    /**
     * checkNotNull throws a NullPointerException here if the module is null. This surfaces a
     * missing module when the subcomponent is requested, not later when a binding reads it. Every
     * call builds a new child component, so two calls never share child-scoped state.
     */
    @Override
    public SettingsComponent plus(SettingsModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      return new SettingsComponentImpl(settingsModule);
    }

    /**
     * Same contract as the settings factory: reject a null module immediately, then return a fresh
     * child component per call.
     */
    @Override
    public OrgProfileFeatureComponent plus(OrgProfileFeatureModule module) {
      Preconditions.checkNotNull(module);
      return new OrgProfileFeatureComponentImpl(module);
    }

    /**
     * Rejects a null module; each call yields an independent BulkEditComponent.
     */
    @Override
    public BulkEditComponent plus(BulkEditModule module) {
      Preconditions.checkNotNull(module);
      return new BulkEditComponentImpl(module);
    }

    /**
     * The child is built from an EditCommentModule but typed as BulkEditCommentComponent. A null
     * module throws before construction.
     */
    @Override
    public BulkEditCommentComponent plus(EditCommentModule module) {
      Preconditions.checkNotNull(module);
      return new BulkEditCommentComponentImpl(module);
    }

    /**
     * Named differently from the plus() factories but follows the same rule: null module throws,
     * and each call returns a new child component.
     */
    @Override
    public JobServiceComponent jobServiceComponent(BackgroundStatusServiceModule module) {
      Preconditions.checkNotNull(module);
      return new JobServiceComponentImpl(module);
    }

    /**
     * Null module throws; a new MergeRecentsComponent is built on every call.
     */
    @Override
    public MergeRecentsComponent mergeRecentsComponent(MergeRecentsModule module) {
      Preconditions.checkNotNull(module);
      return new MergeRecentsComponentImpl(module);
    }

    /**
     * Null module throws; a new MergeSummaryComponent is built on every call.
     */
    @Override
    public MergeSummaryComponent mergeSummaryComponent(MergeSummaryModule module) {
      Preconditions.checkNotNull(module);
      return new MergeSummaryComponentImpl(module);
    }

    /**
     * Null module throws; each call gives a separate results graph.
     */
    @Override
    public ResultsFeatureComponent resultsFeatureComponent(ResultsFeatureModule module) {
      Preconditions.checkNotNull(module);
      return new ResultsFeatureComponentImpl(module);
    }

    /**
     * Takes no module, so there is nothing to null-check. Still returns a new child on every call,
     * never a cached one.
     */
    @Override
    public MediaPlayerComponent mediaPlayerComponent() {
      return new MediaPlayerComponentImpl();
    }

    /**
     * Null module throws; each call returns an independent search graph.
     */
    @Override
    public SearchFeatureComponent searchFeatureComponent(SearchFeatureModule module) {
      Preconditions.checkNotNull(module);
      return new SearchFeatureComponentImpl(module);
    }

    /**
     * Sets the permissions verifier first, then the user cache, each resolved through get() at
     * injection time rather than captured once. If the first get() throws, nothing is set. If the
     * second throws, the adapter keeps the verifier but has no cache. Returns the same instance so
     * callers can chain; inject() ignores it.
     */
    private TicketListAdapter injectTicketListAdapter(TicketListAdapter instance) {
      TicketListAdapter_MembersInjector.injectPermissionsVerifier(
          instance, provideTicketUserPermissionsVerifierProvider.get());
      // This provider is the same one userCache() exposes. Whether the adapter and other callers
      // share one UserCache depends on how that binding is scoped, not on this method.
      TicketListAdapter_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

  }
}
