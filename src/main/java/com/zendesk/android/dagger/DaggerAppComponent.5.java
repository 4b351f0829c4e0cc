package com.zendesk.android.dagger;
import android.content.res.Resources;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.strings.BrandStringDelegate;
import com.zendesk.android.api.editor.strings.BrandStringDelegate_MembersInjector;
import com.zendesk.android.api.editor.strings.CcStringDelegate;
import com.zendesk.android.api.editor.strings.CcStringDelegate_MembersInjector;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate_MembersInjector;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService_MembersInjector;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService_MembersInjector;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.api.tickets.grouping.TicketGrouper_MembersInjector;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.attachments.AttachmentUploader_MembersInjector;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment;
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment_MembersInjector;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.macros.MacrosActivity_MembersInjector;
import com.zendesk.android.macros.MacrosPreviewActivity;
import com.zendesk.android.macros.MacrosPreviewActivity_MembersInjector;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.newticket.NewTicketActivity;
import com.zendesk.android.newticket.NewTicketActivity_MembersInjector;
import com.zendesk.android.notifications.NotificationFeedActivity;
import com.zendesk.android.notifications.NotificationFeedActivity_MembersInjector;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.SingleTicketActivity;
import com.zendesk.android.ticketdetails.SingleTicketActivity_MembersInjector;
import com.zendesk.android.ticketdetails.SingleTicketHolder;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment_MembersInjector;
import com.zendesk.android.ticketlist.TicketListSortDialogFragment;
import com.zendesk.android.ticketlist.TicketListSortDialogFragment_MembersInjector;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.CompositionToolbar_MembersInjector;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView_MembersInjector;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.AvatarView_MembersInjector;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;

import javax.inject.Provider;

/**
 * The app's Dagger component implementation. The nested user component's private
 * methods inject members into the app's screens, fragments, views and services.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-level providers. The nested user component reads them through DaggerAppComponent.this,
     * so each must hold a provider before any inject method below runs. A null field throws
     * NullPointerException at its get() call, after earlier members of the same instance have
     * already been set.
     */
    private Provider<AvatarSession> avatarSessionProvider;
    private Provider<PreferencesProxy> providePreferencesProxyProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<FlagsContainer> providesFlagsContainerProvider;
    private Provider<LoginManager> providesLoginManagerProvider;
    private Provider<SingleTicketHolder> singleTicketHolderProvider;
    private Provider<TicketEditors> ticketEditorsProvider;

    /**
     * Injects members into an existing instance, one method per target type, mixing its own
     * providers with the outer component's. Each get() runs at injection time, once per member, so
     * whether two targets share an object depends on each provider, not on this class. Every
     * method returns the same instance it was given, so a caller can inject and use the result in
     * one expression.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;
        private Provider<MediaPlayerControl> mediaPlayerControlProvider;
        private Provider<NotificationStore> notificationsStoreProvider;
        /**
         * Used by both PrerequisiteRefreshService and PrerequisiteForceRefreshService. Each
         * receives whatever this one provider yields at its own injection.
         */
        private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;
        private Provider<TooltipManager> provideTooltipManagerProvider;
        private Provider<ZendeskAccountManager> providesAccountManagerProvider;
        private Provider<AccountUtil> providesAccountUtilProvider;
        private Provider<Analytics> providesAnalyticsProvider;
        private Provider<AttachmentProvider> providesAttachmentProvider;
        private Provider<BrandsCache> providesBrandsCacheProvider;
        private Provider<JobQueue> providesJobQueueProvider;
        private Provider<MacrosCache> providesMacrosCacheProvider;
        private Provider<NotificationsProvider> providesNotificationsProvider;
        private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;
        private Provider<TicketFormsCache> providesTicketFormsCacheProvider;
        private Provider<TicketProvider> providesTicketProvider;
        private Provider<UserCache> providesUserCacheProvider;
        private Provider<UserProvider> providesUserProvider;
        private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;
        private Provider<ViewsCache> viewsCacheProvider;
        private Provider<ZendeskBelvedere> zendeskBelvedereProvider;

        /**
         * Sets the brands cache, then the avatar session from the outer component. If the second
         * get() throws, the fragment keeps a brands cache but no session.
         */
        private EditBrandsDialogFragment injectEditBrandsDialogFragment(EditBrandsDialogFragment instance) {
            EditBrandsDialogFragment_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            EditBrandsDialogFragment_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            return instance;
        }

        /**
         * Of the five members, only ticketEditorsProvider comes from the outer component.
         * injectProvider receives the ticket provider.
         */
        private MacrosActivity injectMacrosActivity(MacrosActivity instance) {
            MacrosActivity_MembersInjector.injectProvider(instance, this.providesTicketProvider.get());
            MacrosActivity_MembersInjector.injectMacrosCache(instance, this.providesMacrosCacheProvider.get());
            MacrosActivity_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            MacrosActivity_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            MacrosActivity_MembersInjector.injectTicketEditors(instance, DaggerAppComponent.this.ticketEditorsProvider.get());
            return instance;
        }

        /**
         * Takes the same caches, ticket provider, analytics and ticket editors as
         * injectMacrosActivity, plus the brands cache, set last. A change to any shared binding
         * affects both screens.
         */
        private MacrosPreviewActivity injectMacrosPreviewActivity(MacrosPreviewActivity instance) {
            MacrosPreviewActivity_MembersInjector.injectMacrosCache(instance, this.providesMacrosCacheProvider.get());
            MacrosPreviewActivity_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            MacrosPreviewActivity_MembersInjector.injectTicketProvider(instance, this.providesTicketProvider.get());
            MacrosPreviewActivity_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            MacrosPreviewActivity_MembersInjector.injectTicketEditors(instance, DaggerAppComponent.this.ticketEditorsProvider.get());
            MacrosPreviewActivity_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            return instance;
        }

        /**
         * The avatar session comes from the outer component and the account util from this one.
         */
        private AvatarView injectAvatarView(AvatarView instance) {
            AvatarView_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            AvatarView_MembersInjector.injectAccountUtil(instance, this.providesAccountUtilProvider.get());
            return instance;
        }

        /**
         * singleTicketHolderProvider belongs to the outer component and also feeds
         * SingleTicketActivity, so both screens get whatever instance that provider yields.
         */
        private NotificationFeedActivity injectNotificationFeedActivity(NotificationFeedActivity instance) {
            NotificationFeedActivity_MembersInjector.injectNotificationsProvider(instance, this.providesNotificationsProvider.get());
            NotificationFeedActivity_MembersInjector.injectTicketProvider(instance, this.providesTicketProvider.get());
            NotificationFeedActivity_MembersInjector.injectSingleTicketHolder(instance, DaggerAppComponent.this.singleTicketHolderProvider.get());
            NotificationFeedActivity_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            NotificationFeedActivity_MembersInjector.injectNotificationStore(instance, this.notificationsStoreProvider.get());
            return instance;
        }

        /**
         * Each of the three string delegates takes exactly one cache. The cc and requester
         * delegates read the user cache, and the brand delegate reads the brands cache.
         */
        private CcStringDelegate injectCcStringDelegate(CcStringDelegate instance) {
            CcStringDelegate_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            return instance;
        }

        private BrandStringDelegate injectBrandStringDelegate(BrandStringDelegate instance) {
            BrandStringDelegate_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            return instance;
        }

        private RequesterStringDelegate injectRequesterStringDelegate(RequesterStringDelegate instance) {
            RequesterStringDelegate_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            return instance;
        }

        /**
         * EditAssigneeDialogFragment, MultipleAssigneesDialogFragment and RootLevelAssigneesView
         * each take only the user cache.
         */
        private EditAssigneeDialogFragment injectEditAssigneeDialogFragment(EditAssigneeDialogFragment instance) {
            EditAssigneeDialogFragment_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            return instance;
        }

        private MultipleAssigneesDialogFragment injectMultipleAssigneesDialogFragment(MultipleAssigneesDialogFragment instance) {
            MultipleAssigneesDialogFragment_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            return instance;
        }

        private RootLevelAssigneesView injectRootLevelAssigneesView(RootLevelAssigneesView instance) {
            RootLevelAssigneesView_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            return instance;
        }

        /**
         * Unlike GroupMembershipListAdapter, this adapter gets no user cache. It receives only the
         * avatar session and the account manager.
         */
        private RootLevelAssigneeListAdapter injectRootLevelAssigneeListAdapter(RootLevelAssigneeListAdapter instance) {
            RootLevelAssigneeListAdapter_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            RootLevelAssigneeListAdapter_MembersInjector.injectAccountManager(instance, this.providesAccountManagerProvider.get());
            return instance;
        }

        private GroupMembershipListAdapter injectGroupMembershipListAdapter(GroupMembershipListAdapter instance) {
            GroupMembershipListAdapter_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            GroupMembershipListAdapter_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            GroupMembershipListAdapter_MembersInjector.injectAccountManager(instance, this.providesAccountManagerProvider.get());
            return instance;
        }

        /**
         * Gets the ticket forms and brands caches plus analytics, the same two caches
         * TicketGrouper reads.
         */
        private EditTicketFormDialogFragment injectEditTicketFormDialogFragment(EditTicketFormDialogFragment instance) {
            EditTicketFormDialogFragment_MembersInjector.injectTicketFormsCache(instance, this.providesTicketFormsCacheProvider.get());
            EditTicketFormDialogFragment_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            EditTicketFormDialogFragment_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            return instance;
        }

        /**
         * The only target here that receives Resources, which comes from the outer component's
         * provideResourcesProvider.
         */
        private TicketGrouper injectTicketGrouper(TicketGrouper instance) {
            TicketGrouper_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            TicketGrouper_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            TicketGrouper_MembersInjector.injectTicketFormsCache(instance, this.providesTicketFormsCacheProvider.get());
            TicketGrouper_MembersInjector.injectResources(instance, DaggerAppComponent.this.provideResourcesProvider.get());
            return instance;
        }

        /**
         * Sets thirteen members in sequence. Four come from the outer component: the preferences
         * proxy, scheduler, ticket editors and login manager. The preferences proxy goes to
         * injectPreferencesProvider. A failing get() stops the sequence and leaves every later
         * member unset.
         */
        private NewTicketActivity injectNewTicketActivity(NewTicketActivity instance) {
            NewTicketActivity_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            NewTicketActivity_MembersInjector.injectTicketProvider(instance, this.providesTicketProvider.get());
            NewTicketActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, this.attachmentPickerResultHandlerProvider.get());
            NewTicketActivity_MembersInjector.injectAccountManager(instance, this.providesAccountManagerProvider.get());
            NewTicketActivity_MembersInjector.injectAccountUtil(instance, this.providesAccountUtilProvider.get());
            NewTicketActivity_MembersInjector.injectPreferencesProvider(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
            NewTicketActivity_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            NewTicketActivity_MembersInjector.injectBelvedere(instance, this.zendeskBelvedereProvider.get());
            NewTicketActivity_MembersInjector.injectTooltipManager(instance, this.provideTooltipManagerProvider.get());
            NewTicketActivity_MembersInjector.injectUserProvider(instance, this.providesUserProvider.get());
            NewTicketActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
            NewTicketActivity_MembersInjector.injectTicketEditors(instance, DaggerAppComponent.this.ticketEditorsProvider.get());
            NewTicketActivity_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
            return instance;
        }

        /**
         * Shares its provider with the force-refresh service below; see the field comment.
         */
        private PrerequisiteRefreshService injectPrerequisiteRefreshService(PrerequisiteRefreshService instance) {
            PrerequisiteRefreshService_MembersInjector.injectPrerequisiteManager(instance, this.prerequisiteManager$app_playStoreReleaseProvider.get());
            return instance;
        }

        private PrerequisiteForceRefreshService injectPrerequisiteForceRefreshService(PrerequisiteForceRefreshService instance) {
            PrerequisiteForceRefreshService_MembersInjector.injectPrerequisiteManager(instance, this.prerequisiteManager$app_playStoreReleaseProvider.get());
            return instance;
        }

        /**
         * The widest injection here, with fourteen members. Five come from the outer component,
         * and the flags container is injected into no other target. The job status manager is
         * taken from providesZendeskJobStatusManagerProvider. As elsewhere, an exception from any
         * get() leaves the members after it unset.
         */
        private SingleTicketActivity injectSingleTicketActivity(SingleTicketActivity instance) {
            SingleTicketActivity_MembersInjector.injectSingleTicketHolder(instance, DaggerAppComponent.this.singleTicketHolderProvider.get());
            SingleTicketActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, this.attachmentPickerResultHandlerProvider.get());
            SingleTicketActivity_MembersInjector.injectJobQueue(instance, this.providesJobQueueProvider.get());
            SingleTicketActivity_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            SingleTicketActivity_MembersInjector.injectTicketProvider(instance, this.providesTicketProvider.get());
            SingleTicketActivity_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            SingleTicketActivity_MembersInjector.injectPreferencesProvider(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
            SingleTicketActivity_MembersInjector.injectAccountUtil(instance, this.providesAccountUtilProvider.get());
            SingleTicketActivity_MembersInjector.injectTicketEditors(instance, DaggerAppComponent.this.ticketEditorsProvider.get());
            SingleTicketActivity_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
            SingleTicketActivity_MembersInjector.injectFlagsContainer(instance, DaggerAppComponent.this.providesFlagsContainerProvider.get());
            SingleTicketActivity_MembersInjector.injectJobStatusManager(instance, this.providesZendeskJobStatusManagerProvider.get());
            SingleTicketActivity_MembersInjector.injectMediaPlayerControl(instance, this.mediaPlayerControlProvider.get());
            SingleTicketActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, this.providesPolarisV1WorkaroundRulesProvider.get());
            return instance;
        }

        private AttachmentUploader injectAttachmentUploader(AttachmentUploader instance) {
            AttachmentUploader_MembersInjector.injectAttachmentProvider(instance, this.providesAttachmentProvider.get());
            return instance;
        }

        /**
         * AttachmentsUploadView, CompositionToolbar and NewTicketActivity all draw the belvedere
         * from zendeskBelvedereProvider.
         */
        private AttachmentsUploadView injectAttachmentsUploadView(AttachmentsUploadView instance) {
            AttachmentsUploadView_MembersInjector.injectBelvedere(instance, this.zendeskBelvedereProvider.get());
            return instance;
        }

        private CompositionToolbar injectCompositionToolbar(CompositionToolbar instance) {
            CompositionToolbar_MembersInjector.injectBelvedere(instance, this.zendeskBelvedereProvider.get());
            return instance;
        }

        /**
         * viewsCacheProvider is read only here.
         */
        private TicketListSortDialogFragment injectTicketListSortDialogFragment(TicketListSortDialogFragment instance) {
            TicketListSortDialogFragment_MembersInjector.injectViewsCache(instance, this.viewsCacheProvider.get());
            return instance;
        }
    }
}
