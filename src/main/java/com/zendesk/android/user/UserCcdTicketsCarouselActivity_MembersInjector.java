/*
 * Sets every injected field of UserCcdTicketsCarouselActivity from eighteen providers.
 * injectMembers works down the class chain: eight fields owned by AbstractCarouselActivity, then
 * nine owned by TicketCarouselActivity, each through that class's own static setters, and last the
 * activity's own "ccdTicketsSource" data source. Each provider's get() runs once per injectMembers
 * call. The constructor only stores providers, so nothing is resolved before injection.
 */
package com.zendesk.android.user;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity_MembersInjector;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class UserCcdTicketsCarouselActivity_MembersInjector implements MembersInjector<UserCcdTicketsCarouselActivity> {
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  /**
   * Feeds the CommentSortOrderStorage field declared on AbstractCarouselActivity, while
   * commentSortOrderStorageProvider2 feeds the like-named field on TicketCarouselActivity, so each
   * class's field is set separately.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Feeds TicketCarouselActivity's viewDataSource field. It has the same type as
   * userCcdDataSourceProvider, so only constructor position tells the two apart.
   */
  private final Provider<DataSource<Ticket, Long>> viewDataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Second provider of this type, at constructor position fifteen; its value goes to
   * TicketCarouselActivity rather than AbstractCarouselActivity.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Provider for the "ccdTicketsSource" binding. It is last in every argument list and is the last
   * field injected.
   */
  private final Provider<DataSource<Ticket, Long>> userCcdDataSourceProvider;

  /**
   * Arguments are positional, in the same order injectMembers uses them. The same-typed pairs
   * (positions 8 and 15 for CommentSortOrderStorage, 9 and 18 for DataSource<Ticket, Long>) would
   * still compile if swapped, yet each instance would land on the other field.
   */
  public UserCcdTicketsCarouselActivity_MembersInjector(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<Ticket, Long>> viewDataSourceProvider,
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<DataSource<Ticket, Long>> userCcdDataSourceProvider) {
    this.attachmentPickerResultHandlerProvider = attachmentPickerResultHandlerProvider;
    this.jobQueueProvider = jobQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.mediaPlayerControlProvider = mediaPlayerControlProvider;
    this.polarisV1WorkaroundRulesProvider = polarisV1WorkaroundRulesProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.viewDataSourceProvider = viewDataSourceProvider;
    this.ticketProvider = ticketProvider;
    this.userCacheProvider = userCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.commentSortOrderStorageProvider2 = commentSortOrderStorageProvider2;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    this.userCcdDataSourceProvider = userCcdDataSourceProvider;
  }

  /**
   * Static factory that forwards all eighteen providers to the constructor in the same order.
   */
  public static MembersInjector<UserCcdTicketsCarouselActivity> create(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<Ticket, Long>> viewDataSourceProvider,
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<DataSource<Ticket, Long>> userCcdDataSourceProvider) {
    return new UserCcdTicketsCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider, userCcdDataSourceProvider);
  }

  /**
   * Calls get() eighteen times in a fixed order. A provider that builds a new object per call
   * hands this activity a fresh one.
   */
  @Override
  public void injectMembers(UserCcdTicketsCarouselActivity instance) {
    // Superclass fields come first: everything AbstractCarouselActivity declares is set before
    // TicketCarouselActivity's fields and this class's own field, following the chain from the top
    // down.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // Goes to TicketCarouselActivity's viewDataSource, a field separate from userCcdDataSource, so
    // the activity holds two DataSource references set from different providers.
    TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, viewDataSourceProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, ticketProvider.get());
    TicketCarouselActivity_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, preferencesProvider.get());
    TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    TicketCarouselActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // Uses the second CommentSortOrderStorage provider. Despite the same name as the call above,
    // this is a distinct setter on a different class.
    TicketCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    TicketCarouselActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    // Set last. getTicketSource in UserCcdTicketsCarouselActivity returns this field, so it is
    // null until this line has run.
    injectUserCcdDataSource(instance, userCcdDataSourceProvider.get());
  }

  /**
   * Carries the field's "ccdTicketsSource" qualifier. It is public and static so that this one
   * field can be set without building the injector.
   */
  @Named("ccdTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserCcdTicketsCarouselActivity.userCcdDataSource")
  public static void injectUserCcdDataSource(UserCcdTicketsCarouselActivity instance,
      DataSource<Ticket, Long> userCcdDataSource) {
    // Plain assignment with no check, so whatever the provider returned is stored unchanged.
    instance.userCcdDataSource = userCcdDataSource;
  }
}
