/*
 * Fills every injectable field of an IncidentTicketCarouselActivity, including the ones it
 * inherits. The constructor or create stores eighteen providers. injectMembers works through them
 * in class-hierarchy order: first the eight AbstractCarouselActivity fields through that class's
 * static setters, then nine TicketCarouselActivity fields through its injector's setters, and
 * finally this class's own incident data source. Each provider is asked once per call, and its
 * result is assigned without any checks.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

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
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class IncidentTicketCarouselActivity_MembersInjector implements MembersInjector<IncidentTicketCarouselActivity> {
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Has the same DataSource<Ticket, Long> type as incidentsDataSourceProvider; the two are told
   * apart only by which setter receives them, and the incident field carries the
   * "incidentTicketSource" name.
   */
  private final Provider<DataSource<Ticket, Long>> viewDataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * A second provider of the same storage type is kept because both
   * AbstractCarouselActivity_MembersInjector and TicketCarouselActivity_MembersInjector have a
   * comment sort order setter, and each gets its own get() result.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Feeds the only field this class adds, and that field is what getTicketSource returns.
   */
  private final Provider<DataSource<Ticket, Long>> incidentsDataSourceProvider;

  /**
   * The parameter order must match the order of the stored fields, because two pairs share a type,
   * data sources and sort order storages. Swapping arguments within a pair would compile but
   * inject the wrong binding.
   */
  public IncidentTicketCarouselActivity_MembersInjector(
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
      Provider<DataSource<Ticket, Long>> incidentsDataSourceProvider) {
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
    this.incidentsDataSourceProvider = incidentsDataSourceProvider;
  }

  /**
   * Returns a new injector with the same eighteen providers; it does the same as the constructor.
   */
  public static MembersInjector<IncidentTicketCarouselActivity> create(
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
      Provider<DataSource<Ticket, Long>> incidentsDataSourceProvider) {
    return new IncidentTicketCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider, incidentsDataSourceProvider);
  }

  /**
   * Base class fields are written first, subclass fields last. Because every step is a separate
   * field assignment, no step reads a field set by an earlier one.
   */
  @Override
  public void injectMembers(IncidentTicketCarouselActivity instance) {
    // These eight calls reuse the base injector's setters, so the inherited fields are set exactly
    // as they are for any other carousel activity.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // From here on, the setters belong to the TicketCarouselActivity injector and cover the fields
    // declared on that intermediate class.
    TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, viewDataSourceProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, ticketProvider.get());
    TicketCarouselActivity_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, preferencesProvider.get());
    TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    TicketCarouselActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // This is the second sort order storage assignment, made through the intermediate class's
    // setter with a fresh get() from commentSortOrderStorageProvider2.
    TicketCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    TicketCarouselActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    // The incident source is injected last, after everything the parent classes need.
    injectIncidentsDataSource(instance, incidentsDataSourceProvider.get());
  }

  /**
   * The Named qualifier and the field signature record which binding and which field this setter
   * belongs to; the method body itself is only the assignment.
   */
  @Named("incidentTicketSource")
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.IncidentTicketCarouselActivity.incidentsDataSource")
  public static void injectIncidentsDataSource(IncidentTicketCarouselActivity instance,
      DataSource<Ticket, Long> incidentsDataSource) {
    instance.incidentsDataSource = incidentsDataSource;
  }
}
