/*
 * Declares the entry points of a user-level dependency graph, following Dagger's component method
 * rules. Methods come in three shapes. A void inject method fills the injectable members of an
 * object that was built elsewhere and passed in. A no-argument method hands out a service the
 * graph holds, such as a cache, the API adapter or analytics. A method that returns a component
 * builds a child graph for one feature, optionally from a module instance, and that child can use
 * every binding held here. Callers must run the matching inject before reading any injected field
 * on the target.
 */
package com.zendesk.android.dagger;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditorFactory;
import com.zendesk.android.api.editor.strings.BrandStringDelegate;
import com.zendesk.android.api.editor.strings.CcStringDelegate;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher;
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
import com.zendesk.android.gcm.NotificationRouterActivity;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.macros.MacrosListAdapter;
import com.zendesk.android.macros.MacrosPreviewActivity;
import com.zendesk.android.mediaplayer.MediaPlayerComponent;
import com.zendesk.android.newticket.NewTicketActivity;
import com.zendesk.android.norauto.NorautoProactiveMessageActivity;
import com.zendesk.android.notifications.NotificationFeedActivity;
import com.zendesk.android.settings.NotificationSettingsActivity;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.NotificationSpecificTimesActivity;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.settings.settings.SettingsComponent;
import com.zendesk.android.settings.settings.SettingsModule;
import com.zendesk.android.settings.ticketsettings.TicketCommentSettingsActivity;
import com.zendesk.android.settings.ticketsettings.TicketSettingsActivity;
import com.zendesk.android.smooch.SmoochTokenFetcher;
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
import com.zendesk.android.ticketlist.TicketListSortDialogFragment;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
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
import com.zendesk.android.user.UserRequestedTicketListActivity;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity;
import com.zendesk.android.user.edit.EditUserProfileActivity;
import com.zendesk.android.user.profile.UserProfileActivity;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.android.viewconfig.ViewConfigActivity;
import com.zendesk.api2.adapter.ApiAdapter;

/**
 * Overloads are told apart only by parameter type, so each inject must take a distinct type.
 * Dagger fills only the members declared on the parameter's static type and its supertypes. A
 * subclass instance passed through a supertype's overload therefore keeps its own injected fields
 * unset.
 */
public interface UserComponentEntryPoint {

    /**
     * A provision method returns whatever binding the graph holds for its return type. Whether two
     * calls give the same instance depends on the scope declared on that binding, not on anything
     * in this interface.
     */
    CustomTicketStatusesCache customTicketStatusesCache();
    /**
     * Members injection: the provider is constructed outside the graph, and its injected fields
     * hold values only after this call returns.
     */
    void inject(UserCacheProvider injected);

    void inject(TicketGrouper injected);

    /**
     * Only the return type ties this method to a binding, so its name has no effect on what the
     * graph supplies.
     */
    ApiAdapter provideAdapter();

    void inject(AttachmentDownloadHandler injected);

    void inject(AttachmentUploader injected);

    /**
     * Code that cannot receive the manager through a constructor pulls it from the graph here.
     */
    PrerequisiteManager prerequisiteManager();

    /**
     * The force-refresh and plain refresh services each get their own overload, so each must be
     * passed through the method that names its own type.
     */
    void inject(PrerequisiteForceRefreshService injected);

    void inject(PrerequisiteRefreshService injected);

    Analytics analytics();

    /**
     * Each ticket fetcher below has a separate overload. A fetcher type added later needs its own
     * inject line here, or its injected members stay empty.
     */
    void inject(IdListTicketsFetcher fetcher);

    void inject(IncidentListFetcher fetcher);

    void inject(OrganizationTicketsFetcher fetcher);

    void inject(ProblemTicketsListFetcher fetcher);

    void inject(SearchTicketsFetcher fetcher);

    void inject(SuspendedTicketsFetcher fetcher);

    /**
     * This takes the nested Injectable type rather than the outer fetcher class, so only instances
     * of that nested type or its subtypes can be passed.
     */
    void inject(TicketsFetcher.Injectable fetcher);

    void inject(UserTicketsFetcher fetcher);

    void inject(ViewTicketsFetcher fetcher);

    /**
     * UI classes such as dialogs, activities, adapters and views are created by the platform or by
     * other code, not by the graph. They receive their dependencies only through calls like this
     * one.
     */
    void inject(MultipleAssigneesDialogFragment dialogFragment);

    void inject(OrganizationTicketsActivity activity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(NotificationRouterActivity activity);

    void inject(MacrosActivity activity);

    void inject(MacrosListAdapter adapter);

    void inject(MacrosPreviewActivity activity);

    void inject(NewTicketActivity activity);

    void inject(NorautoProactiveMessageActivity activity);

    void inject(NotificationFeedActivity activity);

    void inject(NotificationSettingsActivity activity);

    void inject(NotificationSpecificTimesActivity activity);

    void inject(GroupSelectionActivity activity);

    void inject(TicketCommentSettingsActivity activity);

    void inject(TicketSettingsActivity activity);

    void inject(SingleTicketActivity activity);

    /**
     * Adapters are injected as well as screens, so an adapter built without this call has none of
     * its injected collaborators.
     */
    void inject(TicketDetailsAdapter adapter);

    void inject(IncidentTicketCarouselActivity activity);

    void inject(SuspendedTicketCarouselActivity activity);

    void inject(TicketCarouselActivity activity);

    /**
     * The job queue delegate and the executors after it are filled the same way, and each executor
     * type has its own overload.
     */
    void inject(JobQueueDelegate jobQueue);

    void inject(SuspendedTicketDeleteExecutor injected);

    void inject(SuspendedTicketRecoverExecutor suspendedTicketRecoverExecutor);

    void inject(TicketDeleteExecutor injected);

    void inject(TicketMarkAsSpamExecutor injected);

    void inject(ProblemSelectionActivity activity);

    void inject(TicketPropertiesActivity activity);

    void inject(EditAssigneeDialogFragment activity);

    void inject(GroupMembershipListAdapter adapter);

    void inject(RootLevelAssigneeListAdapter adapter);

    void inject(RootLevelAssigneesView view);

    void inject(EditCcsDialogFragment dialog);

    void inject(EditFollowersDialogFragment dialog);

    void inject(EditBrandsDialogFragment dialog);

    void inject(EditTicketFormDialogFragment dialog);

    void inject(EditRequesterDialogFragment dialog);

    void inject(EditMacroTagsDialogFragment dialog);

    void inject(EditTagsDialogFragment dialog);

    void inject(SuspendedTicketViewHolder suspendedTicketViewHolder);

    /**
     * Two different classes are both named TicketViewHolder. This overload takes the imported one
     * from the ticket details package.
     */
    void inject(TicketViewHolder target);

    /**
     * The ticket-list cell holder is named in full here so that it can sit beside the imported
     * class of the same simple name as a separate overload.
     */
    void inject(com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder target);

    /**
     * The overload is chosen at compile time from the caller's declared type. A reference typed as
     * this base class reaches this method even when the object's own class has an overload of its
     * own below.
     */
    void inject(BaseTicketListActivity baseTicketListActivity);

    void inject(HomeActivity homeActivity);

    void inject(IncidentTicketListActivity incidentTicketListActivity);

    void inject(TicketListAdapter ticketListAdapter);

    void inject(TicketListSortDialogFragment ticketListSortDialogFragment);

    void inject(DiscardChangesDialog discardChangesDialog);

    void inject(CompositionToolbar compositionToolbar);

    void inject(ViewPicker viewPicker);

    void inject(UserAssignedTicketListActivity target);

    void inject(UserAssignedTicketsCarouselActivity target);

    void inject(UserCcdTicketListActivity target);

    void inject(UserCcdTicketsCarouselActivity target);

    void inject(UserFollowedTicketCarouselActivity target);

    void inject(UserFollowedTicketListActivity target);

    void inject(UserRequestedTicketListActivity target);

    void inject(UserRequestedTicketsCarouselActivity target);

    void inject(EditUserProfileActivity target);

    void inject(UserProfileActivity userProfileActivity);

    void inject(AttachmentsUploadView attachmentsUploadView);

    /**
     * The cache is exposed directly here, while the cache provider above is only filled by
     * injection.
     */
    UserCache userCache();

    /**
     * Each call builds a new child component from the given module instance. Anything scoped to
     * that child lives only as long as the caller keeps the returned component.
     */
    JobServiceComponent jobServiceComponent(BackgroundStatusServiceModule module);

    /**
     * All four plus methods differ only in the module type they take, and that type picks which
     * child component is built. A new plus that takes a module type already used here would clash.
     */
    OrgProfileFeatureComponent plus(OrgProfileFeatureModule module);

    void inject(AvatarView avatarView);

    void inject(TicketCommentsFetcher target);

    void inject(TicketEditorFactory target);

    /**
     * The three string delegates are injected one by one, each through the overload for its own
     * type.
     */
    void inject(CcStringDelegate target);

    void inject(RequesterStringDelegate target);

    void inject(BrandStringDelegate target);

    /**
     * The token fetcher is provided whole rather than injected, so callers receive an instance the
     * graph builds.
     */
    SmoochTokenFetcher smoochTokenFetcher();

    /**
     * The merge, search and results children are each built from a module the caller constructs
     * and passes in. That lets the caller hand runtime values to the feature graph.
     */
    MergeRecentsComponent mergeRecentsComponent(MergeRecentsModule module);

    MergeSummaryComponent mergeSummaryComponent(MergeSummaryModule module);

    SearchFeatureComponent searchFeatureComponent(SearchFeatureModule module);

    ResultsFeatureComponent resultsFeatureComponent(ResultsFeatureModule module);

    void inject(ViewConfigActivity activity);

    /**
     * The bulk-edit child comes from its own module type.
     */
    BulkEditComponent plus(BulkEditModule bulkEditModule);

    /**
     * The parameter type is EditCommentModule, and that type alone chooses this overload and the
     * bulk comment child.
     */
    BulkEditCommentComponent plus(EditCommentModule bulkEditModule);

    /**
     * The notification settings manager is handed out as a plain provision, alongside the settings
     * child component below.
     */
    NotificationSettingsManager notificationSettingsManager();

    /**
     * The settings child is built from the given module and can use every binding in this graph.
     */
    SettingsComponent plus(SettingsModule module);

    /**
     * This takes no module, so everything the media player child needs must come from this graph
     * or from modules that the child can build by itself.
     */
    MediaPlayerComponent mediaPlayerComponent();

}
