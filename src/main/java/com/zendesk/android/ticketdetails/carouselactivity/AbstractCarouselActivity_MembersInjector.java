/*
 * Copies eight dependencies from Dagger providers into the package-visible fields of an
 * AbstractCarouselActivity. The constructor or the create factory stores one Provider per
 * dependency. injectMembers then calls get() on each provider in a fixed order and passes each
 * result to a matching static injectX method, which does a single field assignment. The static
 * setters are public so that subclass injectors, such as the incident carousel injector, can reuse
 * them for the inherited fields before setting their own. No value is checked here, so whatever a
 * provider returns is written to the field as is.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.api2.model.ModelIdentifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The type parameter only ties the injector to the activity's ticket model type; the same eight
 * fields are set whatever T is.
 */
public final class AbstractCarouselActivity_MembersInjector<T extends ModelIdentifier> implements MembersInjector<AbstractCarouselActivity<T>> {
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Providers are only stored here and not invoked, so no dependency is obtained until
   * injectMembers runs. Each later injectMembers call asks every provider again.
   */
  public AbstractCarouselActivity_MembersInjector(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider) {
    this.attachmentPickerResultHandlerProvider = attachmentPickerResultHandlerProvider;
    this.jobQueueProvider = jobQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.mediaPlayerControlProvider = mediaPlayerControlProvider;
    this.polarisV1WorkaroundRulesProvider = polarisV1WorkaroundRulesProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
  }

  /**
   * Does the same as the constructor, but T is inferred from the call site, so callers do not have
   * to spell out the generic argument.
   */
  public static <T extends ModelIdentifier> MembersInjector<AbstractCarouselActivity<T>> create(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider) {
    return new AbstractCarouselActivity_MembersInjector<>(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider);
  }

  /**
   * Each injection calls get() once per provider, so the activity receives whatever instance the
   * provider's binding hands out at that moment.
   */
  @Override
  public void injectMembers(AbstractCarouselActivity<T> instance) {
    // The setters are independent field writes, so their order only matters if a provider's get()
    // has side effects that another provider depends on.
    injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    injectJobQueue(instance, jobQueueProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectJobStatusManager(instance, jobStatusManagerProvider.get());
    injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
  }

  /**
   * Writes straight to the field without going through any activity method, so the field must stay
   * non-private and reachable from this package.
   */
  public static <T extends ModelIdentifier> void injectAttachmentPickerResultHandler(
      AbstractCarouselActivity<T> instance,
      AttachmentPickerResultHandler attachmentPickerResultHandler) {
    instance.attachmentPickerResultHandler = attachmentPickerResultHandler;
  }

  public static <T extends ModelIdentifier> void injectJobQueue(
      AbstractCarouselActivity<T> instance, JobQueue jobQueue) {
    instance.jobQueue = jobQueue;
  }

  public static <T extends ModelIdentifier> void injectAnalytics(
      AbstractCarouselActivity<T> instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <T extends ModelIdentifier> void injectTicketEditors(
      AbstractCarouselActivity<T> instance, TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  public static <T extends ModelIdentifier> void injectJobStatusManager(
      AbstractCarouselActivity<T> instance, TicketBackgroundJobManager jobStatusManager) {
    instance.jobStatusManager = jobStatusManager;
  }

  public static <T extends ModelIdentifier> void injectMediaPlayerControl(
      AbstractCarouselActivity<T> instance, MediaPlayerControl mediaPlayerControl) {
    instance.mediaPlayerControl = mediaPlayerControl;
  }

  public static <T extends ModelIdentifier> void injectPolarisV1WorkaroundRules(
      AbstractCarouselActivity<T> instance, PolarisV1WorkaroundRules polarisV1WorkaroundRules) {
    instance.polarisV1WorkaroundRules = polarisV1WorkaroundRules;
  }

  /**
   * This is the last field set in injectMembers; subclass injectors call it through this class
   * rather than duplicating the assignment.
   */
  public static <T extends ModelIdentifier> void injectCommentSortOrderStorage(
      AbstractCarouselActivity<T> instance, CommentSortOrderStorage commentSortOrderStorage) {
    instance.commentSortOrderStorage = commentSortOrderStorage;
  }
}
