/*
 * A Dagger members injector for UserAssignedTicketsCarouselActivity that fills fields across three
 * levels of the class hierarchy. It holds eighteen providers. injectMembers first sets eight
 * fields of the abstract carousel base, then nine fields of TicketCarouselActivity, each through
 * that class's own injector, and last the assigned-tickets data source declared on this class. The
 * constructor and create take the providers in that same order, so whoever builds this injector
 * has to pass them positionally in that sequence. The static method at the end sets the one field
 * that is local to this class.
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

public final class UserAssignedTicketsCarouselActivity_MembersInjector implements MembersInjector<UserAssignedTicketsCarouselActivity> {
  /**
   * The first eight providers fill fields of the abstract carousel base. The next nine fill
   * TicketCarouselActivity, and the last fills the subclass.
   */
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<DataSource<Ticket, Long>> viewDataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * This is the second CommentSortOrderStorage provider. The first one feeds the abstract carousel
   * base's field and this one feeds TicketCarouselActivity's field, so two distinct fields are set
   * and they may come from separate bindings.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * This provider carries the assignedTicketsSource binding for the field declared on this class.
   */
  private final Provider<DataSource<Ticket, Long>> userAssignedDataSourceProvider;

  /**
   * The parameter order matches the field order and the order of injectMembers. Two pairs share a
   * type, CommentSortOrderStorage and DataSource<Ticket, Long>, so swapping arguments within
   * either pair would still compile but would wire the wrong fields.
   */
  public UserAssignedTicketsCarouselActivity_MembersInjector(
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
      Provider<DataSource<Ticket, Long>> userAssignedDataSourceProvider) {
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
    this.userAssignedDataSourceProvider = userAssignedDataSourceProvider;
  }

  /**
   * This static entry point passes all eighteen providers to the constructor unchanged and in the
   * same order, and it returns the result as a MembersInjector of the activity.
   */
  public static MembersInjector<UserAssignedTicketsCarouselActivity> create(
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
      Provider<DataSource<Ticket, Long>> userAssignedDataSourceProvider) {
    return new UserAssignedTicketsCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider, userAssignedDataSourceProvider);
  }

  /**
   * Fields are set from the furthest ancestor down to this class, and each provider's get is
   * called exactly once per injection. If a later subclass field is set to a value that an earlier
   * step also touched, the later value stays.
   */
  @Override
  public void injectMembers(UserAssignedTicketsCarouselActivity instance) {
    // These eight calls go through the abstract carousel base's injector, so the fields it
    // declares are written by that class's helpers and not here.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // These nine calls set TicketCarouselActivity's fields. viewDataSource here comes from the
    // unnamed-position provider, not from the assigned-tickets one.
    TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, viewDataSourceProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, ticketProvider.get());
    TicketCarouselActivity_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, preferencesProvider.get());
    TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    TicketCarouselActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // This write targets TicketCarouselActivity's own comment sort order field and uses the second
    // provider; the base class's field of the same type was already set above.
    TicketCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    TicketCarouselActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    // This runs last, so the subclass's data source is in place before injection returns, and
    // getTicketSource then returns it.
    injectUserAssignedDataSource(instance, userAssignedDataSourceProvider.get());
  }

  @Named("assignedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserAssignedTicketsCarouselActivity.userAssignedDataSource")
  public static void injectUserAssignedDataSource(
      UserAssignedTicketsCarouselActivity instance, DataSource<Ticket, Long> userAssignedDataSource) {
    instance.userAssignedDataSource = userAssignedDataSource;
  }
}
