/*
 * Fills the injectable fields of a SuspendedTicketCarouselActivity from ten Dagger providers.
 * Building the injector, directly or through create, only stores the providers. injectMembers then
 * takes one value from each provider in a fixed order. It first writes the eight fields declared
 * for the shared carousel base through AbstractCarouselActivity_MembersInjector, then the
 * suspended-ticket data source and remote config through this class's own static setters. Each
 * injectMembers call asks every provider again, so whether two activities share an instance
 * depends on how each provider is scoped.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class SuspendedTicketCarouselActivity_MembersInjector implements MembersInjector<SuspendedTicketCarouselActivity> {
  /**
   * Providers are held instead of values, so no dependency is built until injectMembers runs.
   */
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Keyed by Long ticket ids; the qualifier that selects this binding appears on
   * injectSuspendedTicketDataSource.
   */
  private final Provider<DataSource<SuspendedTicket, Long>> suspendedTicketDataSourceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the injector has no side
   * effects on the dependency graph.
   */
  public SuspendedTicketCarouselActivity_MembersInjector(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider, Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<SuspendedTicket, Long>> suspendedTicketDataSourceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.attachmentPickerResultHandlerProvider = attachmentPickerResultHandlerProvider;
    this.jobQueueProvider = jobQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.mediaPlayerControlProvider = mediaPlayerControlProvider;
    this.polarisV1WorkaroundRulesProvider = polarisV1WorkaroundRulesProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.suspendedTicketDataSourceProvider = suspendedTicketDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor; the argument order is the same as the
   * constructor's.
   */
  public static MembersInjector<SuspendedTicketCarouselActivity> create(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider, Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<SuspendedTicket, Long>> suspendedTicketDataSourceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SuspendedTicketCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, suspendedTicketDataSourceProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(SuspendedTicketCarouselActivity instance) {
    // Base-class fields are written first, in the order below, and each line asks its provider for
    // a value at that moment.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // Only these two fields belong to the suspended-ticket screen itself; every other field above
    // comes from the carousel base.
    injectSuspendedTicketDataSource(instance, suspendedTicketDataSourceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @Named("suspendedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity.suspendedTicketDataSource")
  public static void injectSuspendedTicketDataSource(SuspendedTicketCarouselActivity instance,
      DataSource<SuspendedTicket, Long> suspendedTicketDataSource) {
    instance.suspendedTicketDataSource = suspendedTicketDataSource;
  }

  /**
   * A plain field write with no checks; a null from the provider would be stored as is.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity.remoteConfig")
  public static void injectRemoteConfig(SuspendedTicketCarouselActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
