/*
 * Builds the app's object graph with Dagger. The outer component turns AppModule into lazily
 * created, mostly cached providers. A user component, created on top of it through plus(), adds
 * providers from UserModule, AnalyticsModule, BackgroundStatusModule and four modules it creates
 * itself. Feature subcomponents created from the user component add screen-level views, presenters
 * and repositories that draw on both parents. Each public inject method hands its argument to a
 * private helper, which pushes provider values into the object through the matching
 * MembersInjector classes. Where a base-class injector is involved, it runs before the subclass
 * one.
 */
package com.zendesk.android.dagger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.zendesk.android.DeepLinkActivity;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ZendeskScarlett_MembersInjector;
import com.zendesk.android.adapter.ViewsListAdapter;
import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.analytics.AnalyticsModule;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesAnalyticsFactory;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesSegmentAnalyticsFactory;
import com.zendesk.android.analytics.AnalyticsModule_ProvidesTrackingProviderFactory;
import com.zendesk.android.analytics.AnalyticsPrerequisites;
import com.zendesk.android.analytics.AnalyticsService;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorFactory;
import com.zendesk.android.api.editor.TicketEditorFactory_MembersInjector;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.strings.BrandStringDelegate;
import com.zendesk.android.api.editor.strings.BrandStringDelegate_MembersInjector;
import com.zendesk.android.api.editor.strings.CcStringDelegate;
import com.zendesk.android.api.editor.strings.CcStringDelegate_MembersInjector;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate_MembersInjector;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor_MembersInjector;
import com.zendesk.android.api.prerequisite.Prerequisite;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService_MembersInjector;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisiteModule;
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
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService_MembersInjector;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider;
import com.zendesk.android.api.prerequisite.cache.UserCacheProvider_MembersInjector;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.prerequisite.cache.ViewsCache_Factory;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.api.tickets.grouping.TicketGrouper_MembersInjector;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.AttachmentDownloadHandler_MembersInjector;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.AttachmentPickerResultHandler_Factory;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.attachments.AttachmentUploader_MembersInjector;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.attachments.ZendeskBelvedere_Factory;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.avatars.AvatarSession_Factory;
import com.zendesk.android.composition.mentions.MentionsPresenter;
import com.zendesk.android.composition.mentions.MentionsRepository;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher;
import com.zendesk.android.datasource.fetchers.IdListTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher;
import com.zendesk.android.datasource.fetchers.IncidentListFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher;
import com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher;
import com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.SearchProblemTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SearchTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SearchTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher;
import com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.TicketsFetcher;
import com.zendesk.android.datasource.fetchers.TicketsFetcher_Injectable_MembersInjector;
import com.zendesk.android.datasource.fetchers.UserTicketsFetcher;
import com.zendesk.android.datasource.fetchers.UserTicketsFetcher_MembersInjector;
import com.zendesk.android.datasource.fetchers.ViewTicketsFetcher;
import com.zendesk.android.datasource.fetchers.ViewTicketsFetcher_MembersInjector;
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment;
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment_MembersInjector;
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
import com.zendesk.android.features.jobstatus.BackgroundJobsStatusManager;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesBackgroundJobsFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesJobStatusProviderFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory;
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
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity;
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity_MembersInjector;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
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
import com.zendesk.android.features.shared.editcomment.BulkEditCommentComponent;
import com.zendesk.android.features.shared.editcomment.EditCommentActivity;
import com.zendesk.android.features.shared.editcomment.EditCommentActivity_MembersInjector;
import com.zendesk.android.features.shared.editcomment.EditCommentModule;
import com.zendesk.android.features.shared.editcomment.EditCommentModule_PresenterFactory;
import com.zendesk.android.features.shared.editcomment.EditCommentModule_ViewFactory;
import com.zendesk.android.features.shared.editcomment.EditCommentPresenter;
import com.zendesk.android.features.shared.editcomment.EditCommentView;
import com.zendesk.android.feedback.FeedbackActivity;
import com.zendesk.android.feedback.FeedbackActivity_MembersInjector;
import com.zendesk.android.gcm.NotificationFactory;
import com.zendesk.android.gcm.NotificationFactory_MembersInjector;
import com.zendesk.android.licences.LicencesActivity;
import com.zendesk.android.login.LoginActivity;
import com.zendesk.android.login.LoginActivity_MembersInjector;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.macros.MacrosActivity_MembersInjector;
import com.zendesk.android.macros.MacrosListAdapter;
import com.zendesk.android.macros.MacrosPreviewActivity;
import com.zendesk.android.macros.MacrosPreviewActivity_MembersInjector;
import com.zendesk.android.mediaplayer.MediaPlayerComponent;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.mediaplayer.MediaPlayerControlModule;
import com.zendesk.android.mediaplayer.MediaPlayerControlModule_MediaPlayerControlFactory;
import com.zendesk.android.mediaplayer.MediaPlayerService;
import com.zendesk.android.mediaplayer.MediaPlayerService_MembersInjector;
import com.zendesk.android.newticket.NewTicketActivity;
import com.zendesk.android.newticket.NewTicketActivity_MembersInjector;
import com.zendesk.android.notifications.NotificationFeedActivity;
import com.zendesk.android.notifications.NotificationFeedActivity_MembersInjector;
import com.zendesk.android.notifications.NotificationModule;
import com.zendesk.android.notifications.NotificationModule_NotificationsStoreFactory;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.plugin.RolloutPlugin;
import com.zendesk.android.plugin.RolloutPlugin_MembersInjector;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.settings.NotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingsActivity;
import com.zendesk.android.settings.NotificationSettingsActivity_MembersInjector;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.NotificationSpecificTimesActivity;
import com.zendesk.android.settings.NotificationSpecificTimesActivity_MembersInjector;
import com.zendesk.android.settings.PushNotificationsInteractor;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity_MembersInjector;
import com.zendesk.android.settings.notificationfrequency.NotificationFrequencyActivity;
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
import com.zendesk.android.storage.CacheFileStore;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.MemoryCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.storage.SystemStorage;
import com.zendesk.android.talk.TalkManager;
import com.zendesk.android.talk.TalkModule;
import com.zendesk.android.talk.TalkModule_TalkManagerFactory;
import com.zendesk.android.talk.TalkModule_TalkStatusProviderFactory;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.SingleTicketActivity;
import com.zendesk.android.ticketdetails.SingleTicketActivity_MembersInjector;
import com.zendesk.android.ticketdetails.SingleTicketHolder;
import com.zendesk.android.ticketdetails.SingleTicketHolder_Factory;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.comment.VoiceCommentHolder;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor;
import com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.TicketDeleteExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketDeleteExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor;
import com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor_MembersInjector;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity;
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity_MembersInjector;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView;
import com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder_MembersInjector;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder_MembersInjector;
import com.zendesk.android.ticketlist.BaseTicketListActivity;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketlist.HomeActivity_MembersInjector;
import com.zendesk.android.ticketlist.IncidentTicketListActivity;
import com.zendesk.android.ticketlist.IncidentTicketListActivity_MembersInjector;
import com.zendesk.android.ticketlist.TicketListAdapter;
import com.zendesk.android.ticketlist.TicketListAdapter_MembersInjector;
import com.zendesk.android.ticketlist.TicketListSortDialogFragment;
import com.zendesk.android.ticketlist.TicketListSortDialogFragment_MembersInjector;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.CompositionToolbar_MembersInjector;
import com.zendesk.android.ui.widget.ViewPicker;
import com.zendesk.android.ui.widget.ViewPicker_MembersInjector;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView;
import com.zendesk.android.ui.widget.attachments.AttachmentsUploadView_MembersInjector;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.AvatarView_MembersInjector;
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
import com.zendesk.android.user.UserPropertiesListAdapter;
import com.zendesk.android.user.UserRequestedTicketListActivity;
import com.zendesk.android.user.UserRequestedTicketListActivity_MembersInjector;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity;
import com.zendesk.android.user.UserRequestedTicketsCarouselActivity_MembersInjector;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.android.util.TicketCommentsFetcher_MembersInjector;
import com.zendesk.android.viewconfig.ViewConfigActivity;
import com.zendesk.android.viewconfig.ViewConfigActivity_MembersInjector;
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
import com.zendesk.api2.provider.OrganizationProvider;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.api2.provider.TalkStatusProvider;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Application-wide Dagger component. Its nested UserComponentImpl injects members of
 * activities, fragments, adapters and view holders using the component's providers.
 */
/**
 * The app's Dagger component implementation. The nested user component's private
 * methods inject members into the app's screens, fragments, views and services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached with DoubleCheck, so one Gson instance serves the user-scoped storage, the system
   * storage, the notification setting storage and the notification store.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * A single MemoryCache instance, handed to both provideUserScopedStorageProvider and
   * provideCacheFileStoreProvider, so the two stores share it.
   */
  private Provider<MemoryCache> providesMemoryCacheProvider;

  /**
   * Not wrapped in DoubleCheck or SingleCheck, so every get() calls the module method again and
   * nothing is cached. injectNotificationFactory skips this provider and calls the static module
   * method directly.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Built once from the context provider. The same SharedPreferences object backs both
   * LoggedInStorage and the user component's notification setting storage.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Lives at application level even though it is read mostly by the user component. Every
   * UserComponentImpl created from one DaggerAppComponent therefore receives the same
   * LoggedInStorage instead of one of its own.
   */
  private Provider<LoggedInStorage> provideUserScopedStorageProvider;

  /**
   * App-level and cached. Ticket screens, view holders and the macros screens all receive the same
   * TicketEditors instance, and it outlasts any single user component.
   */
  private Provider<TicketEditors> ticketEditorsProvider;

  /**
   * Wrapped in SingleCheck instead of DoubleCheck. Once a value is stored it is reused, but
   * overlapping first calls on different threads are not locked against each other, so the module
   * can be called more than once before the value settles.
   */
  private Provider<PreferencesProxy> providePreferencesProxyProvider;

  /**
   * The platform NotificationManager, cached. The login manager factory receives it here, and the
   * background job status view inside JobServiceComponentImpl receives it too.
   */
  private Provider<NotificationManager> providesNotificationManagerProvider;

  /**
   * Unscoped, so each get() calls the module method again. The login manager factory holds this
   * provider object, and injectZendeskScarlett calls the module method directly instead.
   */
  private Provider<PrerequisiteService> providesPrerequisiteServiceProvider;

  /**
   * Cached store built from the context and the shared memory cache. The login manager and the
   * user component's notification store are its consumers.
   */
  private Provider<CacheFileStore> provideCacheFileStoreProvider;

  /**
   * The most widely shared app-level object. LoginActivity, the application class, the
   * authentication interceptor, the media player service, several ticket screens, the settings
   * screen and the notification factory all receive this one instance.
   */
  private Provider<LoginManager> providesLoginManagerProvider;

  /**
   * Cached application object. LoginActivity and HomeActivity receive it directly, and Resources,
   * the user-level analytics service and the attachment handling providers are built from it.
   */
  private Provider<ZendeskScarlett> providesApplicationProvider;

  /**
   * First link of a chain: the thread factory feeds the executor, and the executor feeds the
   * OkHttp Dispatcher.
   */
  private Provider<ThreadFactory> providesThreadFactoryProvider;

  /**
   * Built once from the thread factory. In the code shown, its only consumer is the Dispatcher
   * factory.
   */
  private Provider<ExecutorService> providesExecutorProvider;

  /**
   * One Dispatcher instance is handed to both the client builder provider and the OkHttpClient
   * provider, so both see the same object.
   */
  private Provider<Dispatcher> providesDispatcherProvider;

  /**
   * Read at every level: the client builder, the rollout plugin, the analytics service, the
   * workaround rules, home and ticket screens, view fetchers, the ticket editor factory and the
   * settings presenter.
   */
  private Provider<FlagsContainer> providesFlagsContainerProvider;

  /**
   * Cached builder. The first get() resolves the login manager, the Dispatcher (and through it the
   * executor and thread factory) and the flags container. Later calls return the stored builder
   * without calling the module again.
   */
  private Provider<ZendeskClient.Builder> providesZendeskClientBuilderProvider;

  /**
   * SingleCheck-cached and built from the context. The application class, HomeActivity,
   * TicketViewHolder and FeedbackActivity are its consumers.
   */
  private Provider<ZendeskRateApp> providesZendeskRateAppProvider;

  /**
   * SingleCheck-cached and has no inputs. It also reaches the current-user prerequisite, so once
   * the value is stored that prerequisite and the screens holding crash info share it.
   */
  private Provider<CrashInfo> providesCrashInfoProvider;

  /**
   * Cached and has no inputs. TicketListAdapter and HomeActivity receive it.
   */
  private Provider<TicketUserPermissionsVerifier> provideTicketUserPermissionsVerifierProvider;

  /**
   * Declared before provideResourcesProvider but assigned after it in initialize, because its
   * factory takes that provider as input.
   */
  private Provider<ResourcesProvider> providesResourceProvider;

  /**
   * Built through AvatarSession_Factory instead of AppModule, and cached at application level.
   * Every view, adapter, dialog and notification that shows avatars shares one AvatarSession,
   * across user components as well.
   */
  private Provider<AvatarSession> avatarSessionProvider;

  /**
   * Cached client built on the shared Dispatcher. The user component's attachment downloader is
   * its consumer here.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Derived from the application provider, not the context provider. It feeds
   * providesResourceProvider, the view counter, the notifications provider, TicketGrouper and the
   * job status view.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * Cached and built from the context and Gson. The user component's tooltip manager reads it.
   */
  private Provider<SystemStorage> provideSystemStorageProvider;

  /**
   * Unscoped, so each get() asks the module for a PackageManager again. The tooltip manager
   * factory is its only consumer shown.
   */
  private Provider<PackageManager> providesPackageManagerProvider;

  /**
   * Cached scheduler provider. TicketViewHolder, NewTicketActivity, ViewConfigActivity and the
   * organization profile presenter receive it.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * One SingleTicketHolder per application component. NotificationFeedActivity and
   * SingleTicketActivity receive the same instance.
   */
  private Provider<SingleTicketHolder> singleTicketHolderProvider;

  /**
   * A compat notification manager, separate from providesNotificationManagerProvider. Only
   * NotificationFactory receives it.
   */
  private Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

  /**
   * Kept after construction so the helpers can call static module methods directly for unscoped
   * bindings: the prerequisite service, the clipboard manager and the context.
   */
  private final AppModule appModule;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that a module was
   * set.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    // Must run before initialize, because initialize reads the field appModule, not its parameter.
    // If the two lines were swapped, every factory would capture null and fail on its first get().
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  /**
   * Returns an empty builder. appModule() must be called on it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers: DoubleCheck and SingleCheck wrap factories lazily, so no object is built
   * until its first get(). Each factory keeps the provider references passed to create(). A
   * dependency must therefore be assigned on an earlier line, or the dependent would hold null.
   */
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck caches under a lock. The first get() calls the module once, and every later
    // get(), from any thread, returns that same object.
    this.providesGsonProvider = DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(appModule));
    this.providesMemoryCacheProvider = DoubleCheck.provider(AppModule_ProvidesMemoryCacheFactory.create(appModule));
    this.providesContextProvider = AppModule_ProvidesContextFactory.create(appModule);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, providesContextProvider));
    // Needs Gson, the memory cache and shared preferences, all assigned above. Moving this line
    // higher would capture null providers.
    this.provideUserScopedStorageProvider = DoubleCheck.provider(AppModule_ProvideUserScopedStorageFactory.create(appModule, providesGsonProvider, providesMemoryCacheProvider, provideSharedPreferencesProvider));
    this.ticketEditorsProvider = DoubleCheck.provider(AppModule_TicketEditorsFactory.create(appModule));
    // Worked case for SingleCheck: two get() calls on one thread reach the module once. Two
    // threads making overlapping first calls may each reach it.
    this.providePreferencesProxyProvider = SingleCheck.provider(AppModule_ProvidePreferencesProxyFactory.create(appModule));
    this.providesNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationManagerFactory.create(appModule));
    this.providesPrerequisiteServiceProvider = AppModule_ProvidesPrerequisiteServiceFactory.create(appModule);
    this.provideCacheFileStoreProvider = DoubleCheck.provider(AppModule_ProvideCacheFileStoreFactory.create(appModule, providesContextProvider, providesMemoryCacheProvider));
    // Takes six providers, and all six are assigned on the lines above. That is what fixes this
    // line's position.
    this.providesLoginManagerProvider = DoubleCheck.provider(AppModule_ProvidesLoginManagerFactory.create(appModule, provideUserScopedStorageProvider, ticketEditorsProvider, providePreferencesProxyProvider, providesNotificationManagerProvider, providesPrerequisiteServiceProvider, provideCacheFileStoreProvider));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    this.providesThreadFactoryProvider = DoubleCheck.provider(AppModule_ProvidesThreadFactoryFactory.create(appModule));
    this.providesExecutorProvider = DoubleCheck.provider(AppModule_ProvidesExecutorFactory.create(appModule, providesThreadFactoryProvider));
    // A first get() here asks the executor provider for its value, which in turn asks the thread
    // factory provider once. Later calls return the stored Dispatcher directly.
    this.providesDispatcherProvider = DoubleCheck.provider(AppModule_ProvidesDispatcherFactory.create(appModule, providesExecutorProvider));
    this.providesFlagsContainerProvider = DoubleCheck.provider(AppModule_ProvidesFlagsContainerFactory.create(appModule));
    // Sits after the login manager, the Dispatcher and the flags container, its three inputs.
    this.providesZendeskClientBuilderProvider = DoubleCheck.provider(AppModule_ProvidesZendeskClientBuilderFactory.create(appModule, providesLoginManagerProvider, providesDispatcherProvider, providesFlagsContainerProvider));
    this.providesZendeskRateAppProvider = SingleCheck.provider(AppModule_ProvidesZendeskRateAppFactory.create(appModule, providesContextProvider));
    this.providesCrashInfoProvider = SingleCheck.provider(AppModule_ProvidesCrashInfoFactory.create(appModule));
    this.provideTicketUserPermissionsVerifierProvider = DoubleCheck.provider(AppModule_ProvideTicketUserPermissionsVerifierFactory.create(appModule));
    // AvatarSession_Factory.create() takes no providers, so AvatarSession depends on nothing else
    // in this graph.
    this.avatarSessionProvider = DoubleCheck.provider(AvatarSession_Factory.create());
    // Shares the Dispatcher with the client builder, because both factories were given the same
    // cached provider.
    this.providesOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvidesOkHttpClientFactory.create(appModule, providesDispatcherProvider));
    // Resources come from the application provider. The user component's view counter and
    // notifications provider read this same instance.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule, providesApplicationProvider));
    this.provideSystemStorageProvider = DoubleCheck.provider(AppModule_ProvideSystemStorageFactory.create(appModule, providesContextProvider, providesGsonProvider));
    // Left unscoped, like the context. A cached consumer such as the tooltip manager reads it only
    // when that consumer is first built.
    this.providesPackageManagerProvider = AppModule_ProvidesPackageManagerFactory.create(appModule, providesContextProvider);
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModule));
    // Built through SingleTicketHolder_Factory, not through AppModule.
    this.singleTicketHolderProvider = DoubleCheck.provider(SingleTicketHolder_Factory.create());
    // Must follow the Resources provider it wraps.
    this.providesResourceProvider = DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(appModule, provideResourcesProvider));
    this.providesNotificationManagerCompatProvider = DoubleCheck.provider(AppModule_ProvidesNotificationManagerCompatFactory.create(appModule));
  }

  /**
   * LoginActivity needs only app-level objects, so it is injected here without a user component.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
  }

  /**
   * The application class is injected from this component alone. It receives the client builder,
   * login manager, flags, prerequisite service, rate-app helper and crash info.
   */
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

  @Override
  public void inject(LicencesActivity licencesActivity) {
  }

  @Override
  public void inject(AttachmentDownloader attachmentDownloader) {
  }

  /**
   * Each call builds a new UserComponentImpl with its own cached providers. Two calls give two
   * separate sets of user-level objects, while both share every app-level provider of this
   * component.
   */
  @Override
  public UserComponent plus(UserModule userModule, AnalyticsModule analyticsModule,
      BackgroundStatusModule backgroundStatusModule) {
    // Preconditions.checkNotNull throws NullPointerException for a null module, so a bad argument
    // fails here instead of on some later get().
    Preconditions.checkNotNull(userModule);
    Preconditions.checkNotNull(analyticsModule);
    Preconditions.checkNotNull(backgroundStatusModule);
    return new UserComponentImpl(userModule, analyticsModule, backgroundStatusModule);
  }

  /**
   * Calling this twice on one activity assigns the same two cached instances again.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    LoginActivity_MembersInjector.injectApplication(instance, providesApplicationProvider.get());
    return instance;
  }

  /**
   * Five of the six members come from cached providers. The prerequisite service comes from a
   * direct module call.
   */
  private ZendeskScarlett injectZendeskScarlett(ZendeskScarlett instance) {
    ZendeskScarlett_MembersInjector.injectZendeskClientBuilder(instance, providesZendeskClientBuilderProvider.get());
    ZendeskScarlett_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    ZendeskScarlett_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
    // Skips providesPrerequisiteServiceProvider and calls the static module method directly. The
    // binding is unscoped either way, so the result matches what a get() would return.
    ZendeskScarlett_MembersInjector.injectPrerequisiteService(instance, AppModule_ProvidesPrerequisiteServiceFactory.providesPrerequisiteService(appModule));
    ZendeskScarlett_MembersInjector.injectZendeskRateApp(instance, providesZendeskRateAppProvider.get());
    ZendeskScarlett_MembersInjector.injectCrashInfo(instance, providesCrashInfoProvider.get());
    return instance;
  }

  /**
   * Gives the interceptor the same LoginManager instance that LoginActivity and the application
   * class receive.
   */
  private AuthenticationInterceptor injectAuthenticationInterceptor(
      AuthenticationInterceptor instance) {
    AuthenticationInterceptor_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
    return instance;
  }

  /**
   * The rollout plugin gets the same FlagsContainer that the client builder and the screens read.
   */
  private RolloutPlugin injectRolloutPlugin(RolloutPlugin instance) {
    RolloutPlugin_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
    return instance;
  }

  /**
   * A non-static inner class: it reads app-level providers through DaggerAppComponent.this, so it
   * can exist only inside a built application component. Its providers are cached per instance.
   * The four module fields below are created here and are not passed to plus(), so callers cannot
   * replace them.
   */
  private final class UserComponentImpl implements UserComponent {
    private final MediaPlayerControlModule mediaPlayerControlModule = new MediaPlayerControlModule();

    /**
     * Shared by the twelve prerequisite factories and by the prerequisite manager factory in
     * initialize.
     */
    private final PrerequisiteModule prerequisiteModule = new PrerequisiteModule();

    /**
     * Used twice: once for the talk status provider and once for the talk manager built on it.
     */
    private final TalkModule talkModule = new TalkModule();

    /**
     * Only the notification store factory uses this module.
     */
    private final NotificationModule notificationModule = new NotificationModule();

    /**
     * Built from the ApiAdapter. Its only consumer is the talk manager factory.
     */
    private Provider<TalkStatusProvider> talkStatusProvider;

    /**
     * Cached per user component. UserFollowedTicketListActivity and
     * UserFollowedTicketCarouselActivity receive the same data source, so the list and the
     * carousel work on one object.
     */
    private Provider<DataSource<Ticket, Long>> providesFollowedTicketSourceProvider;

    /**
     * Combines the app-level LoggedInStorage with this component's account provider. Injected into
     * many screens and holders and used by the account-config prerequisite, analytics, talk
     * manager and notification settings.
     */
    private Provider<ZendeskAccountManager> providesAccountManagerProvider;

    /**
     * Built from the ApiAdapter. It is one of the four inputs to Analytics.
     */
    private Provider<TrackingProvider> providesTrackingProvider;

    private Provider<NotificationSettingsProvider> providesNotificationSettingsProvider;

    /**
     * Built from the account manager. Screens, adapters, dialogs, the quick merge rules and the
     * ticket editor factory receive this one instance.
     */
    private Provider<AccountUtil> providesAccountUtilProvider;

    /**
     * Cached and has no inputs. The ticket forms prerequisite, EditTicketFormDialogFragment,
     * TicketGrouper and TicketEditorFactory share it.
     */
    private Provider<TicketFormsCache> providesTicketFormsCacheProvider;

    /**
     * The third step of the background job chain. Built from the context and the jobs status
     * service manager, and feeds the TicketBackgroundJobManager provider.
     */
    private Provider<BackgroundJobsStatusManager> providesBackgroundJobsProvider;

    private Provider<DataSource<Ticket, Long>> providesOrganizationTicketsSourceProvider;

    private Provider<NotificationSettingStorage> provideNotificationSettingStorageProvider;

    /**
     * The most widely injected object here. UserModule alone creates it, and caching means every
     * screen served by one user component shares one UserCache.
     */
    private Provider<UserCache> providesUserCacheProvider;

    /**
     * Built by SetFactory and not cached. Each get() assembles a fresh Set, but its twelve members
     * come from cached providers, so they are the same objects every time.
     */
    private Provider<Set<Prerequisite>> setOfPrerequisiteProvider;

    /**
     * Despite the field name, this holds the TicketFieldsCache. The ticket fields prerequisite,
     * the bulk edit model and TicketEditorFactory receive it.
     */
    private Provider<TicketFieldsCache> providesTicketCacheProvider;

    private Provider<PushNotificationsInteractor> providePushTokenProvider;

    /**
     * The root of the API providers. UserModule builds it with no other inputs, fourteen providers
     * in initialize take it, and provideAdapter() exposes it.
     */
    private Provider<ApiAdapter> providesApiAdapterProvider;

    private Provider<Prerequisite> ticketFormsPrerequisite$app_playStoreReleaseProvider;

    /**
     * Built from the views ticket source, AccountUtil and the user cache. Only HomeActivity
     * receives it.
     */
    private Provider<QuickMergeRules> providesQuickMergePermissionVerifierProvider;

    /**
     * Cached, so a user component's screens and feature subcomponents share one Analytics. The
     * analytics prerequisite also wraps it.
     */
    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<TwitterAccountsCache> providesTwitterAccountsCacheProvider;

    /**
     * Shared by UserRequestedTicketListActivity and UserRequestedTicketsCarouselActivity through
     * caching.
     */
    private Provider<DataSource<Ticket, Long>> providesRequestedTicketSourceProvider;

    /**
     * Built by ViewsCache_Factory with no inputs. The views prerequisite, HomeActivity, the sort
     * dialog and ViewConfigActivity share it.
     */
    private Provider<ViewsCache> viewsCacheProvider;

    /**
     * Built from the ApiAdapter. It is the most common API dependency of the screens, executors,
     * fetchers and feature models below.
     */
    private Provider<TicketProvider> providesTicketProvider;

    /**
     * Shared by HomeActivity and SuspendedTicketCarouselActivity.
     */
    private Provider<DataSource<SuspendedTicket, Long>> providesSuspendedTicketsSourceProvider;

    private Provider<Prerequisite> accountConfigPrerequisite$app_playStoreReleaseProvider;

    /**
     * Built from the ApiAdapter. Its only consumer is the jobs status service manager.
     */
    private Provider<JobStatusProvider> providesJobStatusProvider;

    /**
     * Read by the views prerequisite, the view counter, HomeActivity, ViewConfigActivity,
     * ViewTicketsFetcher and OrganizationTicketsFetcher.
     */
    private Provider<ViewsProvider> providesViewsProvider;

    /**
     * HomeActivity, each carousel activity, SingleTicketActivity and JobQueueDelegate share one
     * JobQueue per user component.
     */
    private Provider<JobQueue> providesJobQueueProvider;

    private Provider<Prerequisite> twitterAccountsPrerequisite$app_playStoreReleaseProvider;

    /**
     * Receives the app-level storage and the prerequisite set. HomeActivity, the ticket list
     * activities, both refresh services, the ticket view holders and the settings screen share it.
     */
    private Provider<PrerequisiteManager> prerequisiteManager$app_playStoreReleaseProvider;

    /**
     * Built by the internally created MediaPlayerControlModule from the app-level context.
     * TicketDetailsAdapter, the carousels and SingleTicketActivity receive it.
     */
    private Provider<MediaPlayerControl> mediaPlayerControlProvider;

    private Provider<AttachmentProvider> providesAttachmentProvider;

    /**
     * The end of a chain: job status provider, then jobs status service manager, then background
     * jobs, then this manager.
     */
    private Provider<TicketBackgroundJobManager> providesZendeskJobStatusManagerProvider;

    private Provider<DataSource<Ticket, Long>> providesIncidentTicketsSourceProvider;

    /**
     * Built from the ApiAdapter. The two search fetchers and the results feature repository read
     * it.
     */
    private Provider<SearchProvider> providesSearchProvider;

    private Provider<Prerequisite> currentUserPrerequisite$app_playStoreReleaseProvider;

    /**
     * SingleCheck-cached and built from the app-level context. Consumers are TicketDetailsAdapter,
     * UserProfileActivity and AttachmentDownloadHandler.
     */
    private Provider<IntentLauncher> providesIntentLauncherProvider;

    private Provider<AppsProvider> providesAppsProvider;

    private Provider<ZendeskBelvedere> zendeskBelvedereProvider;

    /**
     * Built from the internally created notification module using Gson and the cache file store.
     * HomeActivity, TicketViewHolder, NotificationFeedActivity and NotificationFactory share it.
     */
    private Provider<NotificationStore> notificationsStoreProvider;

    private Provider<PolarisV1WorkaroundRules> providesPolarisV1WorkaroundRulesProvider;

    private Provider<Prerequisite> analyticsPrerequisites$app_playStoreReleaseProvider;

    private Provider<ChannelProvider> providesChannelProvider;

    private Provider<AppRequirementsCache> providesAppRequirementsCacheProvider;

    private Provider<Prerequisite> appRequirementsPrerequisite$app_playStoreReleaseProvider;

    /**
     * A set of one element: the analytics service held in providesSegmentAnalyticsProvider.
     */
    private Provider<Set<AnalyticsService>> setOfAnalyticsServiceProvider;

    /**
     * Built from the ApiAdapter. Used by the groups prerequisite, the talk manager, the followers
     * repository and several screens and fetchers.
     */
    private Provider<UserProvider> providesUserProvider;

    /**
     * SingleCheck-cached and built from the app-level application, flags and storage providers.
     */
    private Provider<AnalyticsService> providesSegmentAnalyticsProvider;

    private Provider<ViewCounter> provideViewCounterProvider;

    private Provider<TooltipManager> provideTooltipManagerProvider;

    private Provider<Prerequisite> talkPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> groupsPrerequisite$app_playStoreReleaseProvider;

    private Provider<Prerequisite> brandsPrerequisite$app_playStoreReleaseProvider;

    /**
     * Built from storage, the user provider, the talk status provider, the preferences proxy and
     * the account manager. HomeActivity, the talk prerequisite and the settings repository share
     * it.
     */
    private Provider<TalkManager> talkManagerProvider;

    /**
     * Built from five inputs. It is exposed through notificationSettingsManager() and injected
     * into HomeActivity and the notification settings screens.
     */
    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<DataSource<Ticket, Long>> providesCcdTicketSourceProvider;

    private Provider<SuspendedTicketProvider> providesSuspendedTicketProvider;

    private Provider<Prerequisite> ticketFieldsPrerequisite$app_playStoreReleaseProvider;

    /**
     * SingleCheck-cached. Only the views prerequisite and ViewConfigActivity read it.
     */
    private Provider<ViewsStoreProxy> providesViewsStoreProvider;

    private Provider<AccountProvider> providesAccountProvider;

    /**
     * The most widely shared ticket source. HomeActivity, every TicketCarouselActivity subtype,
     * the delete and spam executors, the quick merge rules and both merge feature models draw on
     * it.
     */
    private Provider<DataSource<Ticket, Long>> providesViewsTicketSourceProvider;

    private Provider<Prerequisite> viewsPrerequisite$app_playStoreReleaseProvider;

    private Provider<MacrosCache> providesMacrosCacheProvider;

    private Provider<NotificationsProvider> providesNotificationsProvider;

    private Provider<DataSource<Ticket, Long>> providesProblemTicketsSourceProvider;

    private Provider<BrandsCache> providesBrandsCacheProvider;

    /**
     * Built from the app-level login manager and OkHttpClient. TicketDetailsAdapter and
     * AttachmentDownloadHandler share it.
     */
    private Provider<AttachmentDownloader> providesAttachmentDownloaderProvider;

    private Provider<Prerequisite> macrosPrerequisite$app_playStoreReleaseProvider;

    private Provider<DataSource<Ticket, Long>> providesAssignedTicketSourceProvider;

    /**
     * Built from the user cache, the preferences proxy and the user provider. Only
     * EditFollowersDialogFragment receives it.
     */
    private Provider<FollowersDialogContract.Repository> providesFollowersRepositoryProvider;

    private Provider<JobsStatusServiceManager> providesJobsStatusServiceManagerProvider;

    /**
     * Built from the attachment handling provider and the account manager. NewTicketActivity,
     * SingleTicketActivity and every carousel activity share it.
     */
    private Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

    private UserComponentImpl(UserModule userModuleParam, AnalyticsModule analyticsModuleParam,
        BackgroundStatusModule backgroundStatusModule) {
      initialize(userModuleParam, analyticsModuleParam, backgroundStatusModule);

    }

    /**
     * Mixes the three passed-in modules, the four module fields and app-level providers from the
     * enclosing instance. As in the outer initialize, a provider passed to create() must already
     * be assigned, because the factory keeps that reference.
     */
    private void initialize(final UserModule userModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final BackgroundStatusModule backgroundStatusModuleParam) {
      // Has no inputs and is assigned first, because prerequisites, repositories and screens read
      // it.
      this.providesUserCacheProvider = DoubleCheck.provider(UserModule_ProvidesUserCacheFactory.create(userModuleParam));
      this.providesSegmentAnalyticsProvider = SingleCheck.provider(AnalyticsModule_ProvidesSegmentAnalyticsFactory.create(analyticsModuleParam, providesApplicationProvider, providesFlagsContainerProvider, provideUserScopedStorageProvider));
      // The builder sizes (1, 0) allow for one individual provider and no collection providers,
      // which matches the single addProvider call.
      this.setOfAnalyticsServiceProvider = SetFactory.<AnalyticsService>builder(1, 0).addProvider(providesSegmentAnalyticsProvider).build();
      // Must come before the fourteen providers in this method that take it as input.
      this.providesApiAdapterProvider = DoubleCheck.provider(UserModule_ProvidesApiAdapterFactory.create(userModuleParam));
      this.providesTrackingProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTrackingProviderFactory.create(analyticsModuleParam, providesApiAdapterProvider));
      this.providesAccountProvider = DoubleCheck.provider(UserModule_ProvidesAccountProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      // Uses the account provider from the line above together with the app-level user storage.
      this.providesAccountManagerProvider = DoubleCheck.provider(UserModule_ProvidesAccountManagerFactory.create(userModuleParam, provideUserScopedStorageProvider, providesAccountProvider));
      // All four inputs are assigned above: the one-element service set, the tracking provider,
      // the storage and the account manager.
      this.providesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, setOfAnalyticsServiceProvider, providesTrackingProvider, provideUserScopedStorageProvider, providesAccountManagerProvider));
      // Depends only on app-level providers, so it could be assigned anywhere in this method.
      this.providesAttachmentDownloaderProvider = DoubleCheck.provider(UserModule_ProvidesAttachmentDownloaderFactory.create(userModuleParam, providesLoginManagerProvider, providesOkHttpClientProvider));
      this.providesAccountUtilProvider = DoubleCheck.provider(UserModule_ProvidesAccountUtilFactory.create(userModuleParam, providesAccountManagerProvider));
      this.providesIntentLauncherProvider = SingleCheck.provider(UserModule_ProvidesIntentLauncherFactory.create(userModuleParam, providesContextProvider));
      // Uses the module field created with this component, not a module passed to plus().
      this.mediaPlayerControlProvider = DoubleCheck.provider(MediaPlayerControlModule_MediaPlayerControlFactory.create(mediaPlayerControlModule, providesContextProvider));
      this.providesBrandsCacheProvider = DoubleCheck.provider(UserModule_ProvidesBrandsCacheFactory.create(userModuleParam));
      this.providesViewsProvider = DoubleCheck.provider(UserModule_ProvidesViewsProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      // The first of twelve cached prerequisite providers that are later collected into
      // setOfPrerequisiteProvider.
      this.accountConfigPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesAccountManagerProvider));
      // Reads the app-level crash info, so this prerequisite and the screens holding crash info
      // share one CrashInfo once it is stored.
      this.currentUserPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesAccountProvider, providePreferencesProxyProvider, providesCrashInfoProvider));
      this.viewsCacheProvider = DoubleCheck.provider(ViewsCache_Factory.create());
      this.providesViewsStoreProvider = SingleCheck.provider(UserModule_ProvidesViewsStoreFactory.create(userModuleParam));
      // Three of its four inputs are user-level providers assigned on the lines just above. The
      // fourth is the app-level preferences proxy.
      this.viewsPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, providesViewsProvider, viewsCacheProvider, providesViewsStoreProvider, providePreferencesProxyProvider));
      this.providesTicketProvider = DoubleCheck.provider(UserModule_ProvidesTicketProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesTicketCacheProvider = DoubleCheck.provider(UserModule_ProvidesTicketCacheFactory.create(userModuleParam));
      // Receives the ticket fields cache held in providesTicketCacheProvider.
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
      // Takes providesAnalyticsProvider as its only input, so building this prerequisite involves
      // the whole analytics chain.
      this.analyticsPrerequisites$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory.create(prerequisiteModule, providesAnalyticsProvider));
      this.talkStatusProvider = DoubleCheck.provider(TalkModule_TalkStatusProviderFactory.create(talkModule, providesApiAdapterProvider));
      this.talkManagerProvider = DoubleCheck.provider(TalkModule_TalkManagerFactory.create(talkModule, provideUserScopedStorageProvider, providesUserProvider, talkStatusProvider, providePreferencesProxyProvider, providesAccountManagerProvider));
      // Must follow the talk status provider and the talk manager, the two steps it builds on.
      this.talkPrerequisite$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory.create(prerequisiteModule, talkManagerProvider));
      // Collects the twelve prerequisites, matching builder(12, 0). Being a Set, it does not
      // promise iteration in addProvider order, and two equal prerequisites would collapse into
      // one element.
      this.setOfPrerequisiteProvider = SetFactory.<Prerequisite>builder(12, 0).addProvider(accountConfigPrerequisite$app_playStoreReleaseProvider).addProvider(currentUserPrerequisite$app_playStoreReleaseProvider).addProvider(viewsPrerequisite$app_playStoreReleaseProvider).addProvider(ticketFieldsPrerequisite$app_playStoreReleaseProvider).addProvider(groupsPrerequisite$app_playStoreReleaseProvider).addProvider(brandsPrerequisite$app_playStoreReleaseProvider).addProvider(ticketFormsPrerequisite$app_playStoreReleaseProvider).addProvider(macrosPrerequisite$app_playStoreReleaseProvider).addProvider(twitterAccountsPrerequisite$app_playStoreReleaseProvider).addProvider(appRequirementsPrerequisite$app_playStoreReleaseProvider).addProvider(analyticsPrerequisites$app_playStoreReleaseProvider).addProvider(talkPrerequisite$app_playStoreReleaseProvider).build();
      // Assigned only after the set provider it takes.
      this.prerequisiteManager$app_playStoreReleaseProvider = DoubleCheck.provider(PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory.create(prerequisiteModule, provideUserScopedStorageProvider, setOfPrerequisiteProvider));
      this.providesJobQueueProvider = DoubleCheck.provider(UserModule_ProvidesJobQueueFactory.create(userModuleParam));
      // Built from this component's views provider and the app-level Resources.
      this.provideViewCounterProvider = DoubleCheck.provider(UserModule_ProvideViewCounterFactory.create(userModuleParam, providesViewsProvider, provideResourcesProvider));
      // Depends on two unscoped app-level providers. Because the tooltip manager is cached, its
      // factory runs only once per user component.
      this.provideTooltipManagerProvider = DoubleCheck.provider(UserModule_ProvideTooltipManagerFactory.create(userModuleParam, provideSystemStorageProvider, providesPackageManagerProvider, providesContextProvider));
      this.providesViewsTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesViewsTicketSourceFactory.create(userModuleParam));
      // Follows the views ticket source it uses, together with AccountUtil and the user cache.
      this.providesQuickMergePermissionVerifierProvider = DoubleCheck.provider(UserModule_ProvidesQuickMergePermissionVerifierFactory.create(userModuleParam, providesViewsTicketSourceProvider, providesAccountUtilProvider, providesUserCacheProvider));
      // Combines the account manager with the app-level flags container.
      this.providesPolarisV1WorkaroundRulesProvider = DoubleCheck.provider(UserModule_ProvidesPolarisV1WorkaroundRulesFactory.create(userModuleParam, providesAccountManagerProvider, providesFlagsContainerProvider));
      this.providesSuspendedTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesSuspendedTicketsSourceFactory.create(userModuleParam));
      this.providesNotificationSettingsProvider = DoubleCheck.provider(UserModule_ProvidesNotificationSettingsProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.provideNotificationSettingStorageProvider = DoubleCheck.provider(UserModule_ProvideNotificationSettingStorageFactory.create(userModuleParam, providesContextProvider, providesGsonProvider, provideSharedPreferencesProvider));
      this.providePushTokenProvider = DoubleCheck.provider(UserModule_ProvidePushTokenProviderFactory.create(userModuleParam, providesContextProvider));
      // Five inputs: the context, the settings provider, the account manager, the storage and the
      // push token interactor. All of them are assigned above.
      this.provideNotificationSettingsManagerProvider = DoubleCheck.provider(UserModule_ProvideNotificationSettingsManagerFactory.create(userModuleParam, providesContextProvider, providesNotificationSettingsProvider, providesAccountManagerProvider, provideNotificationSettingStorageProvider, providePushTokenProvider));
      this.providesJobStatusProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesJobStatusProviderFactory.create(backgroundStatusModuleParam, providesApiAdapterProvider));
      this.providesJobsStatusServiceManagerProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory.create(backgroundStatusModuleParam, providesJobStatusProvider, provideUserScopedStorageProvider));
      this.providesBackgroundJobsProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesBackgroundJobsFactory.create(backgroundStatusModuleParam, providesContextProvider, providesJobsStatusServiceManagerProvider));
      // The last step of the background job chain. It needs the background jobs provider from the
      // previous line.
      this.providesZendeskJobStatusManagerProvider = DoubleCheck.provider(BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory.create(backgroundStatusModuleParam, providesBackgroundJobsProvider));
      this.notificationsStoreProvider = DoubleCheck.provider(NotificationModule_NotificationsStoreFactory.create(notificationModule, providesGsonProvider, provideCacheFileStoreProvider));
      this.providesNotificationsProvider = DoubleCheck.provider(UserModule_ProvidesNotificationsProviderFactory.create(userModuleParam, provideResourcesProvider, providesLoginManagerProvider, providesApiAdapterProvider));
      this.zendeskBelvedereProvider = DoubleCheck.provider(ZendeskBelvedere_Factory.create(providesApplicationProvider));
      // Needs the provider on the previous line and the account manager.
      this.attachmentPickerResultHandlerProvider = DoubleCheck.provider(AttachmentPickerResultHandler_Factory.create(zendeskBelvedereProvider, providesAccountManagerProvider));
      this.providesAttachmentProvider = DoubleCheck.provider(UserModule_ProvidesAttachmentProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      // The assigned, requested, CC'd and followed sources are each cached separately with no
      // inputs, so each list keeps its own instance.
      this.providesAssignedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesAssignedTicketSourceFactory.create(userModuleParam));
      this.providesRequestedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesRequestedTicketSourceFactory.create(userModuleParam));
      this.providesCcdTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesCcdTicketSourceFactory.create(userModuleParam));
      this.providesFollowedTicketSourceProvider = DoubleCheck.provider(UserModule_ProvidesFollowedTicketSourceFactory.create(userModuleParam));
      this.providesSearchProvider = DoubleCheck.provider(UserModule_ProvidesSearchProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesSuspendedTicketProvider = DoubleCheck.provider(UserModule_ProvidesSuspendedTicketProviderFactory.create(userModuleParam, providesApiAdapterProvider));
      this.providesIncidentTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesIncidentTicketsSourceFactory.create(userModuleParam));
      this.providesProblemTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesProblemTicketsSourceFactory.create(userModuleParam));
      // Built from the user cache, the preferences proxy and the user provider.
      this.providesFollowersRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesFollowersRepositoryFactory.create(userModuleParam, providesUserCacheProvider, providePreferencesProxyProvider, providesUserProvider));
      this.providesOrganizationTicketsSourceProvider = DoubleCheck.provider(UserModule_ProvidesOrganizationTicketsSourceFactory.create(userModuleParam));
    }

    /**
     * Each public inject method here only forwards to a private helper. The helper returns the
     * instance, but these methods discard it.
     */
    @Override
    public void inject(TicketListAdapter injectable) {
      injectTicketListAdapter(injectable);
    }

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
     * The nested TicketsFetcher.Injectable type is handled by the helper injectInjectable.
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
     * A second TicketViewHolder type, from the ticketlistcell package. It is handled by
     * injectTicketViewHolder2, not by the ticketdetails holder's helper.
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

    /**
     * Served by a helper that uses SearchTicketsFetcher_MembersInjector, the same injector as
     * SearchTicketsFetcher.
     */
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
     * Returns the cached manager. Repeated calls on one user component give the same object, while
     * another user component gives its own.
     */
    @Override
    public NotificationSettingsManager notificationSettingsManager() {
      return provideNotificationSettingsManagerProvider.get();
    }

    @Override
    public NotificationStore notificationStore() {
      return notificationsStoreProvider.get();
    }

    /**
     * Exposes the same ApiAdapter from which this component built its API providers.
     */
    @Override
    public ApiAdapter provideAdapter() {
      return providesApiAdapterProvider.get();
    }

    @Override
    public UserCache userCache() {
      return providesUserCacheProvider.get();
    }

    /**
     * The same Analytics instance that screens and feature subcomponents of this user component
     * receive.
     */
    @Override
    public Analytics analytics() {
      return providesAnalyticsProvider.get();
    }

    /**
     * Each call creates an independent SettingsComponentImpl with its own cached router,
     * repository, view, data holder and presenter. Two calls give two presenters.
     */
    @Override
    public SettingsComponent plus(SettingsModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      return new SettingsComponentImpl(settingsModule);
    }

    @Override
    public OrgProfileFeatureComponent plus(OrgProfileFeatureModule module) {
      // A null module throws NullPointerException here. The same check is made in each feature
      // factory below except mediaPlayerComponent().
      Preconditions.checkNotNull(module);
      return new OrgProfileFeatureComponentImpl(module);
    }

    @Override
    public BulkEditComponent plus(BulkEditModule module) {
      Preconditions.checkNotNull(module);
      return new BulkEditComponentImpl(module);
    }

    @Override
    public BulkEditCommentComponent plus(EditCommentModule module) {
      Preconditions.checkNotNull(module);
      return new BulkEditCommentComponentImpl(module);
    }

    /**
     * Named jobServiceComponent instead of plus, but built the same way: a null check, then a new
     * inner component.
     */
    @Override
    public JobServiceComponent jobServiceComponent(BackgroundStatusServiceModule module) {
      Preconditions.checkNotNull(module);
      return new JobServiceComponentImpl(module);
    }

    @Override
    public MergeRecentsComponent mergeRecentsComponent(MergeRecentsModule module) {
      Preconditions.checkNotNull(module);
      return new MergeRecentsComponentImpl(module);
    }

    @Override
    public MergeSummaryComponent mergeSummaryComponent(MergeSummaryModule module) {
      Preconditions.checkNotNull(module);
      return new MergeSummaryComponentImpl(module);
    }

    @Override
    public ResultsFeatureComponent resultsFeatureComponent(ResultsFeatureModule module) {
      Preconditions.checkNotNull(module);
      return new ResultsFeatureComponentImpl(module);
    }

    @Override
    public MediaPlayerComponent mediaPlayerComponent() {
      // Takes no module, and the returned component keeps no fields. Only its single injection
      // reads providers, and those belong to the application level.
      return new MediaPlayerComponentImpl();
    }

    @Override
    public SearchFeatureComponent searchFeatureComponent(SearchFeatureModule module) {
      Preconditions.checkNotNull(module);
      return new SearchFeatureComponentImpl(module);
    }

    /**
     * The permissions verifier is read from the app-level provider through the enclosing instance;
     * the user cache is this component's own.
     */
    private TicketListAdapter injectTicketListAdapter(TicketListAdapter instance) {
      TicketListAdapter_MembersInjector.injectPermissionsVerifier(
          instance, provideTicketUserPermissionsVerifierProvider.get());
      TicketListAdapter_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    private TicketDetailsAdapter injectTicketDetailsAdapter(TicketDetailsAdapter instance) {
      // The inner class declares no avatar session, ticket editors or crash info fields. Those
      // three come from the application level, and the other six members come from this component.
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

    /**
     * Besides the shared user-level objects, the properties screen gets the app-level
     * TicketEditors and the brands cache.
     */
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
     * The largest helper, with twenty-three members. A first injection can build long chains: the
     * TicketBackgroundJobManager pulls background jobs, then the jobs status service manager, then
     * the job status provider, then the ApiAdapter.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectViewsProvider(
          instance, providesViewsProvider.get());
      // This manager is built from the prerequisite set, whose twelve members come from cached
      // providers.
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
      HomeActivity_MembersInjector.injectViewTicketsSource(
          instance, providesViewsTicketSourceProvider.get());
      HomeActivity_MembersInjector.injectSuspendedTicketSource(
          instance, providesSuspendedTicketsSourceProvider.get());
      HomeActivity_MembersInjector.injectApplication(
          instance, DaggerAppComponent.this.providesApplicationProvider.get());
      HomeActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      HomeActivity_MembersInjector.injectNotificationSettingsManager(
          instance, provideNotificationSettingsManagerProvider.get());
      HomeActivity_MembersInjector.injectTicketEditors(
          instance, DaggerAppComponent.this.ticketEditorsProvider.get());
      HomeActivity_MembersInjector.injectJobStatusManager(
          instance, providesZendeskJobStatusManagerProvider.get());
      HomeActivity_MembersInjector.injectPermissionsVerifier(
          instance, DaggerAppComponent.this.provideTicketUserPermissionsVerifierProvider.get());
      HomeActivity_MembersInjector.injectCrashInfo(
          instance, DaggerAppComponent.this.providesCrashInfoProvider.get());
      HomeActivity_MembersInjector.injectNotificationStore(instance, notificationsStoreProvider.get());
      return instance;
    }

    /**
     * The same notification settings manager instance also reaches HomeActivity, the
     * specific-times screen and the group selection screen.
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

    private NotificationSpecificTimesActivity injectNotificationSpecificTimesActivity(NotificationSpecificTimesActivity instance) {
      NotificationSpecificTimesActivity_MembersInjector.injectNotificationSettingsManager(
          instance, provideNotificationSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Receives both the cached user data and the user provider.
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

    private TicketCommentsFetcher injectTicketCommentsFetcher(TicketCommentsFetcher instance) {
      TicketCommentsFetcher_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      return instance;
    }

    /**
     * The seven AbstractTicketViewHolder members are set first, then twelve members specific to
     * TicketViewHolder.
     */
    private TicketViewHolder injectTicketViewHolder(TicketViewHolder instance) {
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
      TicketViewHolder_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      TicketViewHolder_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      // The injector's member is named preferences provider, but it receives the app-level
      // PreferencesProxy.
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
     * The seven AbstractCarouselActivity members are set first, then seven TicketCarouselActivity
     * members. The user carousel helpers below repeat this sequence and add one data source of
     * their own.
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
      TicketCarouselActivity_MembersInjector.injectLoginManager(
          instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      return instance;
    }

    /**
     * Only the ticket provider is injected. The macro tags dialog below receives exactly the same.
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
     * The avatar session comes from the application level; the user cache and user provider come
     * from this component.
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

        /**
         * The brands cache belongs to this user component; the avatar session is app-wide.
         */
        private EditBrandsDialogFragment injectEditBrandsDialogFragment(EditBrandsDialogFragment instance) {
            EditBrandsDialogFragment_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            EditBrandsDialogFragment_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            return instance;
        }

        /**
         * The injector's member is named injectProvider, and it receives the TicketProvider.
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
         * Receives the macros cache, user cache, ticket provider, analytics, editors and brands
         * cache.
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

        private AvatarView injectAvatarView(AvatarView instance) {
            AvatarView_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
            AvatarView_MembersInjector.injectAccountUtil(instance, this.providesAccountUtilProvider.get());
            return instance;
        }

        /**
         * The SingleTicketHolder it receives is the one SingleTicketActivity also receives within
         * the same application component.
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
         * The CC and requester string delegates both read the user cache; the brand delegate reads
         * the brands cache.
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
         * The avatar session comes from the application level; the account manager comes from this
         * component.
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

        private EditTicketFormDialogFragment injectEditTicketFormDialogFragment(EditTicketFormDialogFragment instance) {
            EditTicketFormDialogFragment_MembersInjector.injectTicketFormsCache(instance, this.providesTicketFormsCacheProvider.get());
            EditTicketFormDialogFragment_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            EditTicketFormDialogFragment_MembersInjector.injectAnalytics(instance, this.providesAnalyticsProvider.get());
            return instance;
        }

        /**
         * Receives the app-level Resources directly, not the ResourcesProvider wrapper that
         * TicketEditorFactory and ViewConfigActivity receive.
         */
        private TicketGrouper injectTicketGrouper(TicketGrouper instance) {
            TicketGrouper_MembersInjector.injectUserCache(instance, this.providesUserCacheProvider.get());
            TicketGrouper_MembersInjector.injectBrandsCache(instance, this.providesBrandsCacheProvider.get());
            TicketGrouper_MembersInjector.injectTicketFormsCache(instance, this.providesTicketFormsCacheProvider.get());
            TicketGrouper_MembersInjector.injectResources(instance, DaggerAppComponent.this.provideResourcesProvider.get());
            return instance;
        }

        /**
         * Thirteen members, mixing user-level caches and providers with app-level preferences,
         * scheduler, editors and login manager.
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
         * Both refresh services, this one and the force-refresh one below, get the same
         * PrerequisiteManager from this component.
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
         * Gets the shared SingleTicketHolder plus most of the objects a carousel receives, without
         * a data source.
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

        /**
         * The attachment provider built from the ApiAdapter is used only by this injection.
         */
        private AttachmentUploader injectAttachmentUploader(AttachmentUploader instance) {
            AttachmentUploader_MembersInjector.injectAttachmentProvider(instance, this.providesAttachmentProvider.get());
            return instance;
        }

        /**
         * The upload view and the composition toolbar below receive the same instance built from
         * the application.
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
         * Shares the ViewsCache with HomeActivity and ViewConfigActivity.
         */
        private TicketListSortDialogFragment injectTicketListSortDialogFragment(TicketListSortDialogFragment instance) {
            TicketListSortDialogFragment_MembersInjector.injectViewsCache(instance, this.viewsCacheProvider.get());
            return instance;
        }

    // Injection helper that only performs members injection.
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      UserProfileActivity_MembersInjector.injectAvatarSession(
          instance, DaggerAppComponent.this.avatarSessionProvider.get());
      UserProfileActivity_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      UserProfileActivity_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      // Calls the static module method directly, so each injection asks the module again and no
      // clipboard manager is cached.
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
     * The base-class members, storage and prerequisite manager, are set before the
     * assigned-tickets data source.
     */
    private UserAssignedTicketListActivity injectUserAssignedTicketListActivity(
        UserAssignedTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(
          instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(
          instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      UserAssignedTicketListActivity_MembersInjector.injectDataSource(
          instance, providesAssignedTicketSourceProvider.get());
      return instance;
    }

    /**
     * Sets only the base-class members. Java picks the overload from the argument's declared type
     * at compile time, so a subclass instance passed as a BaseTicketListActivity gets no data
     * source.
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
     * The full carousel sequence, including the views ticket source given to every
     * TicketCarouselActivity. After that it receives the CC'd source, which is also given to
     * UserCcdTicketListActivity.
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
      UserCcdTicketsCarouselActivity_MembersInjector.injectUserCcdDataSource(
          instance, providesCcdTicketSourceProvider.get());
      return instance;
    }

    /**
     * Same sequence as the CC'd carousel. The final member is the requested-tickets source shared
     * with UserRequestedTicketListActivity.
     */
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
      UserRequestedTicketsCarouselActivity_MembersInjector.injectUserRequestedDataSource(
          instance, providesRequestedTicketSourceProvider.get());
      return instance;
    }

    /**
     * Same sequence again. It ends with the assigned-tickets source shared with
     * UserAssignedTicketListActivity.
     */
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
      UserAssignedTicketsCarouselActivity_MembersInjector.injectUserAssignedDataSource(
          instance, providesAssignedTicketSourceProvider.get());
      return instance;
    }

    /**
     * Base-class members first, then the followed-tickets source that the followed carousel also
     * receives.
     */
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

    /**
     * The carousel sequence, ending with the followed-tickets source.
     */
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
      UserFollowedTicketCarouselActivity_MembersInjector.injectUserFollowedDataSource(
          instance, providesFollowedTicketSourceProvider.get());
      return instance;
    }

    /**
     * Gives the delegate the JobQueue that the carousels and HomeActivity share.
     */
    private JobQueueDelegate injectJobQueueDelegate(JobQueueDelegate instance) {
      JobQueueDelegate_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      return instance;
    }

    /**
     * Receives the views ticket source and the ticket provider, the same pair the mark-as-spam
     * executor gets.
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
     * Injects through TicketsFetcher_Injectable_MembersInjector, not through a fetcher subclass
     * injector.
     */
    private TicketsFetcher.Injectable injectInjectable(TicketsFetcher.Injectable instance) {
      TicketsFetcher_Injectable_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      TicketsFetcher_Injectable_MembersInjector.injectUserProvider(
          instance, providesUserProvider.get());
      return instance;
    }

    private IdListTicketsFetcher injectIdListTicketsFetcher(IdListTicketsFetcher instance) {
      IdListTicketsFetcher_MembersInjector.injectTicketProvider(
          instance, providesTicketProvider.get());
      IdListTicketsFetcher_MembersInjector.injectUserCache(
          instance, providesUserCacheProvider.get());
      return instance;
    }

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

    /**
     * providesFlagsContainerProvider is not declared in this inner class, so the unqualified name
     * resolves to the application-level field.
     */
    private ViewTicketsFetcher injectViewTicketsFetcher(ViewTicketsFetcher instance) {
      ViewTicketsFetcher_MembersInjector.injectViewsProvider(instance, providesViewsProvider.get());
      ViewTicketsFetcher_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
      return instance;
    }

    private ViewPicker injectViewPicker(ViewPicker instance) {
      ViewPicker_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * The injector's member is named ticket provider, but it receives the SuspendedTicketProvider.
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
     * Receives the seven AbstractCarouselActivity members but none of TicketCarouselActivity's,
     * then the suspended tickets source shared with HomeActivity.
     */
    private SuspendedTicketCarouselActivity injectSuspendedTicketCarouselActivity(
        SuspendedTicketCarouselActivity instance) {
      AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, providesJobQueueProvider.get());
      AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, providesZendeskJobStatusManagerProvider.get());
      AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
      AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, providesPolarisV1WorkaroundRulesProvider.get());
      SuspendedTicketCarouselActivity_MembersInjector.injectSuspendedTicketDataSource(instance, providesSuspendedTicketsSourceProvider.get());
      return instance;
    }

    /**
     * The same seven AbstractTicketViewHolder members as TicketViewHolder, then only the suspended
     * ticket provider and the editors.
     */
    private SuspendedTicketViewHolder injectSuspendedTicketViewHolder(SuspendedTicketViewHolder instance) {
      AbstractTicketViewHolder_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectNotificationsProvider(instance, providesNotificationsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectLoggedinStorage(instance, provideUserScopedStorageProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAccountManager(instance, providesAccountManagerProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      AbstractTicketViewHolder_MembersInjector.injectJobStatusManager(instance, providesZendeskJobStatusManagerProvider.get());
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
     * The list-cell holder receives only the user cache. Its injector is named in full because its
     * simple name clashes with the imported ticketdetails type.
     */
    private com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder injectTicketViewHolder2(
        com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder instance) {
      com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    /**
     * Nine members. The TicketFieldsCache comes from providesTicketCacheProvider; flags, the
     * ResourcesProvider and the preferences proxy come from the application level through
     * unqualified names.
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

    /**
     * Base-class members first, then the incident source shared with
     * IncidentTicketCarouselActivity, then the editors.
     */
    private IncidentTicketListActivity injectIncidentTicketListActivity(
        IncidentTicketListActivity instance) {
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      IncidentTicketListActivity_MembersInjector.injectDataSource(instance, providesIncidentTicketsSourceProvider.get());
      IncidentTicketListActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
      return instance;
    }

    /**
     * The full TicketCarouselActivity sequence, ending with the incidents source.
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
      TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, providesViewsTicketSourceProvider.get());
      TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
      TicketCarouselActivity_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, providePreferencesProxyProvider.get());
      TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, providesAccountUtilProvider.get());
      TicketCarouselActivity_MembersInjector.injectFlagsContainer(instance, providesFlagsContainerProvider.get());
      TicketCarouselActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      IncidentTicketCarouselActivity_MembersInjector.injectIncidentsDataSource(instance, providesIncidentTicketsSourceProvider.get());
      return instance;
    }

    /**
     * Receives the problem tickets source; ProblemTicketsListFetcher below gets the ticket
     * provider and the user cache instead.
     */
    private ProblemSelectionActivity injectProblemSelectionActivity(ProblemSelectionActivity instance) {
      ProblemSelectionActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ProblemSelectionActivity_MembersInjector.injectTicketProvider(instance, providesTicketProvider.get());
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
     * Uses SearchTicketsFetcher_MembersInjector, so this fetcher gets the same search provider
     * member as SearchTicketsFetcher.
     */
    private SearchProblemTicketsFetcher injectSearchProblemTicketsFetcher(
        SearchProblemTicketsFetcher instance) {
      SearchTicketsFetcher_MembersInjector.injectSearchProvider(instance, providesSearchProvider.get());
      return instance;
    }

    /**
     * Seven members, among them the ViewsCache and views store proxy that the views prerequisite
     * also reads.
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

    /**
     * A new instance comes from each mergeSummaryComponent() call, with its own cached view,
     * activity cache, repository and presenter.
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
        // Assigned first, because the presenter factory needs it.
        viewProvider = DoubleCheck.provider(MergeSummaryModule_ViewFactory.create(mergeSummaryModule));
        activityCacheProvider = DoubleCheck.provider(MergeSummaryModule_ActivityCacheFactory.create(mergeSummaryModule));
        // The repository takes four user-level providers through UserComponentImpl.this and the
        // activity cache from the line above.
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
       * The presenter's first get() builds the view through the cached view provider, so the view
       * injected next is the same object the presenter received.
       */
      private MergeSummaryActivity injectMergeSummaryActivity(MergeSummaryActivity instance) {
        MergeSummaryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MergeSummaryActivity_MembersInjector.injectView(instance, viewProvider.get());
        return instance;
      }
    }

    /**
     * Each instance caches its own lifecycle owner, view, shared data holder, storage, repository
     * and presenter.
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

      private void initialize(SearchFeatureModule searchFeatureModule) {
        provideLifecycleOwnerProvider = DoubleCheck.provider(SearchFeatureModule_ProvideLifecycleOwnerFactory.create(searchFeatureModule));
        provideViewProvider = DoubleCheck.provider(SearchFeatureModule_ProvideViewFactory.create(searchFeatureModule));
        provideSearchSharedDataHolderProvider = DoubleCheck.provider(SearchFeatureModule_ProvideSearchSharedDataHolderFactory.create(searchFeatureModule));
        // Storage is built on the app-level preferences proxy, and the repository on the next line
        // depends only on this storage.
        provideStorageProvider = DoubleCheck.provider(SearchFeatureModule_ProvideStorageFactory.create(searchFeatureModule,
            DaggerAppComponent.this.providePreferencesProxyProvider));
        provideRepositoryProvider = DoubleCheck.provider(SearchFeatureModule_ProvideRepositoryFactory.create(searchFeatureModule,
            provideStorageProvider));
        // The presenter's four inputs are all assigned on the lines above.
        providePresenterProvider = DoubleCheck.provider(SearchFeatureModule_ProvidePresenterFactory.create(searchFeatureModule,
            provideLifecycleOwnerProvider, provideViewProvider, provideSearchSharedDataHolderProvider,
            provideRepositoryProvider));
      }

      @Override
      public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
      }

      /**
       * Only the presenter is injected. The view, lifecycle owner, holder and repository reach the
       * presenter, not the activity.
       */
      private SearchActivity injectSearchActivity(SearchActivity instance) {
        SearchActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Has no providers of its own.
     */
    private final class MediaPlayerComponentImpl implements MediaPlayerComponent {
      @Override
      public void inject(MediaPlayerService service) {
        injectMediaPlayerService(service);
      }

      private MediaPlayerService injectMediaPlayerService(MediaPlayerService instance) {
        // The unqualified name resolves through two enclosing instances to the application-level
        // login manager.
        MediaPlayerService_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
        return instance;
      }
    }

    /**
     * Each instance caches nine providers. Repository, router and presenter also read user-level
     * providers from the enclosing component.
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

      private void initialize(ResultsFeatureModule resultsFeatureModule) {
        provideLifecycleOwnerProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideLifecycleOwnerFactory.create(resultsFeatureModule));
        provideViewProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideViewFactory.create(resultsFeatureModule));
        provideSearchResultDataHolderProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideSearchResultDataHolderFactory.create(resultsFeatureModule));
        provideSearchSharedDataHolderProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideSearchSharedDataHolderFactory.create(resultsFeatureModule));
        provideStorageProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideStorageFactory.create(resultsFeatureModule,
            DaggerAppComponent.this.providePreferencesProxyProvider));
        // Combines three user-level providers, the search provider, user cache and analytics, with
        // the storage assigned above.
        provideRepositoryProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideRepositoryFactory.create(resultsFeatureModule,
            UserComponentImpl.this.providesSearchProvider, UserComponentImpl.this.providesUserCacheProvider,
            UserComponentImpl.this.providesAnalyticsProvider, provideStorageProvider));
        // The launcher is assigned before the router because the router factory takes it.
        provideLauncherProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideLauncherFactory.create(resultsFeatureModule));
        provideRouterProvider = DoubleCheck.provider(ResultsFeatureModule_ProvideRouterFactory.create(resultsFeatureModule,
            provideLauncherProvider, UserComponentImpl.this.providesAnalyticsProvider));
        // Seven inputs, ending with the user-level tooltip manager. All are assigned above.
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
       * Only the presenter reaches the fragment.
       */
      private ResultsFragment injectResultsFragment(ResultsFragment instance) {
        ResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Each mergeRecentsComponent() call yields one of these, with its own view, model and
     * presenter.
     */
    private final class MergeRecentsComponentImpl implements MergeRecentsComponent {
      private Provider<MergeRecentsView> viewProvider;

      private Provider<MergeRecentsPresenter> presenterProvider;

      private Provider<MergeRecentsModel> modelProvider;

      private MergeRecentsComponentImpl(MergeRecentsModule mergeRecentsModule) {
        initialize(mergeRecentsModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MergeRecentsModule mergeRecentsModule) {
        this.viewProvider = DoubleCheck.provider(MergeRecentsModule_ViewFactory.create(mergeRecentsModule));
        // The model takes user-level analytics, ticket provider and views ticket source. It must
        // precede the presenter, which takes it.
        this.modelProvider = DoubleCheck.provider(MergeRecentsModule_ModelFactory.create(mergeRecentsModule, UserComponentImpl.this.providesAnalyticsProvider, UserComponentImpl.this.providesTicketProvider, UserComponentImpl.this.providesViewsTicketSourceProvider));
        this.presenterProvider = DoubleCheck.provider(MergeRecentsModule_PresenterFactory.create(mergeRecentsModule, viewProvider, modelProvider));
      }

      @Override
      public void inject(MergeRecentsActivity activity) {
        injectMergeRecentsActivity(activity);
      }

      /**
       * The presenter is injected first. Because the view provider is cached, the view injected
       * next is the one the presenter received.
       */
      private MergeRecentsActivity injectMergeRecentsActivity(MergeRecentsActivity instance) {
        MergeRecentsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MergeRecentsActivity_MembersInjector.injectView(instance, viewProvider.get());
        return instance;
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
     * The same NotificationSettingsManager and user cache that the other notification screens
     * receive.
     */
    private GroupSelectionActivity injectGroupSelectionActivity(
        GroupSelectionActivity instance) {
      GroupSelectionActivity_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      GroupSelectionActivity_MembersInjector.injectPreferencesProvider(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      GroupSelectionActivity_MembersInjector.injectNotificationSettingsManager(instance, provideNotificationSettingsManagerProvider.get());
      return instance;
    }

    private EditFollowersDialogFragment injectEditFollowersDialogFragment(
        EditFollowersDialogFragment instance) {
      // The only place the followers repository is injected.
      EditFollowersDialogFragment_MembersInjector.injectRepository(instance, providesFollowersRepositoryProvider.get());
      return instance;
    }

    /**
     * Hands this user component's UserCache to the given UserCacheProvider instance.
     */
    private UserCacheProvider injectUserCacheProvider(UserCacheProvider instance) {
      UserCacheProvider_MembersInjector.injectUserCache(instance, providesUserCacheProvider.get());
      return instance;
    }

    /**
     * Receives the ViewsProvider, not the ticket or search provider.
     */
    private OrganizationTicketsFetcher injectOrganizationTicketsFetcher(
        OrganizationTicketsFetcher instance) {
      OrganizationTicketsFetcher_MembersInjector.injectViewsProvider(instance, providesViewsProvider.get());
      return instance;
    }

    private OrganizationTicketsActivity injectOrganizationTicketsActivity(
        OrganizationTicketsActivity instance) {
      // Base-class members first, then the organization tickets source.
      BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
      BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManager$app_playStoreReleaseProvider.get());
      OrganizationTicketsActivity_MembersInjector.injectDataSource(instance, providesOrganizationTicketsSourceProvider.get());
      return instance;
    }

    /**
     * Seven members, all from the application level except the notification store.
     */
    private NotificationFactory injectNotificationFactory(
        NotificationFactory instance) {
      // Calls the static module method directly instead of a provider, so each injection asks the
      // module for the context again.
      NotificationFactory_MembersInjector.injectContext(instance, AppModule_ProvidesContextFactory.providesContext(DaggerAppComponent.this.appModule));
      // Receives the compat notification manager, not the platform NotificationManager used by the
      // login manager.
      NotificationFactory_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.providesNotificationManagerCompatProvider.get());
      NotificationFactory_MembersInjector.injectAvatarSession(instance, DaggerAppComponent.this.avatarSessionProvider.get());
      NotificationFactory_MembersInjector.injectCrashInfo(instance, DaggerAppComponent.this.providesCrashInfoProvider.get());
      NotificationFactory_MembersInjector.injectNotificationStore(instance, notificationsStoreProvider.get());
      NotificationFactory_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
      NotificationFactory_MembersInjector.injectPreferencesProxy(instance, DaggerAppComponent.this.providePreferencesProxyProvider.get());
      return instance;
    }

    /**
     * The analytics object comes from this user component; the rate-app helper comes from the
     * application level.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      FeedbackActivity_MembersInjector.injectZendeskRateApp(instance, DaggerAppComponent.this.providesZendeskRateAppProvider.get());
      return instance;
    }

    /**
     * A new instance comes from each plus(BulkEditModule) call, with its own cached activity
     * cache, view, model and presenter.
     */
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
        this.activityCacheProvider = DoubleCheck.provider(BulkEditModule_ActivityCacheFactory.create(bulkEditModule));
        this.viewProvider = DoubleCheck.provider(BulkEditModule_ViewFactory.create(bulkEditModule));
        // The model receives the TicketFieldsCache, the ticket provider, the
        // TicketBackgroundJobManager and analytics from the enclosing component, plus the activity
        // cache from the line above.
        this.modelProvider = DoubleCheck.provider(BulkEditModule_ModelFactory.create(bulkEditModule, activityCacheProvider, UserComponentImpl.this.providesTicketCacheProvider, UserComponentImpl.this.providesTicketProvider, UserComponentImpl.this.providesZendeskJobStatusManagerProvider, UserComponentImpl.this.providesAnalyticsProvider));
        this.presenterProvider = DoubleCheck.provider(BulkEditModule_PresenterFactory.create(bulkEditModule, viewProvider, modelProvider));
      }

      @Override
      public void inject(BulkEditActivity activity) {
        injectBulkEditActivity(activity);
      }

      /**
       * The view is injected before the presenter. The presenter's factory then receives the same
       * cached view.
       */
      private BulkEditActivity injectBulkEditActivity(BulkEditActivity instance) {
        BulkEditActivity_MembersInjector.injectBulkEditView(instance, viewProvider.get());
        BulkEditActivity_MembersInjector.injectBulkEditPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    /**
     * A new instance comes from each plus(SettingsModule) call.
     */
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
        // The repository depends only on the user-level talk manager.
        this.repositoryProvider = DoubleCheck.provider(SettingsModule_RepositoryFactory.create(settingsModule, UserComponentImpl.this.talkManagerProvider));
        this.viewProvider = DoubleCheck.provider(SettingsModule_ViewFactory.create(settingsModule));
        this.dataHolderProvider = DoubleCheck.provider(SettingsModule_DataHolderFactory.create(settingsModule));
        // Six inputs: four from this subcomponent, analytics from the user component and flags
        // from the application component.
        this.presenterProvider = DoubleCheck.provider(SettingsModule_PresenterFactory.create(settingsModule, routerProvider, repositoryProvider, viewProvider, dataHolderProvider, UserComponentImpl.this.providesAnalyticsProvider, DaggerAppComponent.this.providesFlagsContainerProvider));
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      /**
       * Draws on all three levels: app-level login manager and storage, user-level analytics and
       * prerequisite manager, and this subcomponent's presenter.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        SettingsActivity_MembersInjector.injectLoginManager(instance, DaggerAppComponent.this.providesLoginManagerProvider.get());
        SettingsActivity_MembersInjector.injectLoggedInStorage(instance, DaggerAppComponent.this.provideUserScopedStorageProvider.get());
        SettingsActivity_MembersInjector.injectAnalytics(instance, UserComponentImpl.this.providesAnalyticsProvider.get());
        SettingsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        SettingsActivity_MembersInjector.injectPrerequisiteManager(instance, UserComponentImpl.this.prerequisiteManager$app_playStoreReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Each jobServiceComponent() call yields its own view, model and presenter.
     */
    private final class JobServiceComponentImpl implements JobServiceComponent {
      private Provider<BackgroundJobStatusView> providesBackgroundJobStatusViewProvider;

      private Provider<BackgroundJobStatusModel> providesBackgroundJobStatusModelProvider;

      private Provider<BackgroundJobStatusPresenter> providesBackgroundJobStatusPresenterProvider;

      private JobServiceComponentImpl(BackgroundStatusServiceModule backgroundStatusServiceModule) {
        initialize(backgroundStatusServiceModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BackgroundStatusServiceModule backgroundStatusServiceModule) {
        // The view takes the app-level Resources and platform NotificationManager plus the
        // user-level analytics.
        this.providesBackgroundJobStatusViewProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusViewFactory.create(backgroundStatusServiceModule, DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providesNotificationManagerProvider, UserComponentImpl.this.providesAnalyticsProvider));
        // The model reads the jobs status service manager, which the background job chain also
        // uses, so both share one instance.
        this.providesBackgroundJobStatusModelProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusModelFactory.create(backgroundStatusServiceModule, UserComponentImpl.this.providesJobsStatusServiceManagerProvider));
        this.providesBackgroundJobStatusPresenterProvider = DoubleCheck.provider(BackgroundStatusServiceModule_ProvidesBackgroundJobStatusPresenterFactory.create(backgroundStatusServiceModule, providesBackgroundJobStatusViewProvider, providesBackgroundJobStatusModelProvider));
      }

      @Override
      public void inject(BackgroundJobStatusService service) {
        injectBackgroundJobStatusService(service);
      }

      private BackgroundJobStatusService injectBackgroundJobStatusService(
          BackgroundJobStatusService instance) {
        BackgroundJobStatusService_MembersInjector.injectPresenter(instance, providesBackgroundJobStatusPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Holds only a view and a presenter built from that view.
     */
    private final class BulkEditCommentComponentImpl implements BulkEditCommentComponent {
      private Provider<EditCommentView> viewProvider;

      private Provider<EditCommentPresenter> presenterProvider;

      private BulkEditCommentComponentImpl(EditCommentModule editCommentModule) {
        initialize(editCommentModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EditCommentModule editCommentModule) {
        this.viewProvider = DoubleCheck.provider(EditCommentModule_ViewFactory.create(editCommentModule));
        this.presenterProvider = DoubleCheck.provider(EditCommentModule_PresenterFactory.create(editCommentModule, viewProvider));
      }

      @Override
      public void inject(EditCommentActivity activity) {
        injectEditCommentActivity(activity);
      }

      private EditCommentActivity injectEditCommentActivity(EditCommentActivity instance) {
        // The view is injected first; the presenter built on the cached view then holds the same
        // object.
        EditCommentActivity_MembersInjector.injectView(instance, viewProvider.get());
        EditCommentActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    /**
     * Each instance caches eight providers. The organization provider is built here, not in the
     * user component.
     */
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
        this.provideLifecycleOwnerProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideLifecycleOwnerFactory.create(orgProfileFeatureModule));
        this.provideViewProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideViewFactory.create(orgProfileFeatureModule));
        this.provideRouterProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideRouterFactory.create(orgProfileFeatureModule));
        // Built from the user-level ApiAdapter. Each org-profile subcomponent gets its own
        // OrganizationProvider.
        this.providesOrganizationProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvidesOrganizationProviderFactory.create(orgProfileFeatureModule, UserComponentImpl.this.providesApiAdapterProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideRepositoryFactory.create(orgProfileFeatureModule, UserComponentImpl.this.providesUserCacheProvider, providesOrganizationProvider));
        // The string delegate uses the app-level ResourcesProvider.
        this.provideStringDelegateProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideStringDelegateFactory.create(orgProfileFeatureModule, DaggerAppComponent.this.providesResourceProvider));
        this.provideOrganizationDataHolderProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory.create(orgProfileFeatureModule));
        // Seven inputs, including the app-level scheduler provider and the data holder from the
        // line above.
        this.providePresenterProvider = DoubleCheck.provider(OrgProfileFeatureModule_ProvidePresenterFactory.create(orgProfileFeatureModule, provideLifecycleOwnerProvider, provideViewProvider, provideRouterProvider, provideRepositoryProvider, provideStringDelegateProvider, DaggerAppComponent.this.provideSchedulerProvider, provideOrganizationDataHolderProvider));
      }

      @Override
      public void inject(OrganizationProfileActivity activity) {
        injectOrganizationProfileActivity(activity);
      }

      private OrganizationProfileActivity injectOrganizationProfileActivity(
          OrganizationProfileActivity instance) {
        OrganizationProfileActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

  }

  /**
   * The only way to obtain a DaggerAppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when no module was set. Each call
     * builds a new component whose cached objects are separate from those of earlier builds.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    /**
     * A null argument fails at once with NullPointerException. Calling this twice keeps the last
     * module, and returning the builder allows chained calls.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
