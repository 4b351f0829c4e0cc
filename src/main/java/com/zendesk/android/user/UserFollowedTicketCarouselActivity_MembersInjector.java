/*
 * Fills every injectable field of a UserFollowedTicketCarouselActivity from eighteen providers.
 * The providers are handed in once, through create or the constructor, and kept in final fields.
 * Each call to injectMembers asks every provider for a value with get() and passes it to a static
 * setter. Fields handled by AbstractCarouselActivity_MembersInjector are set first, then those
 * handled by TicketCarouselActivity_MembersInjector, and the activity's own followed-tickets data
 * source is set last through injectUserFollowedDataSource.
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

public final class UserFollowedTicketCarouselActivity_MembersInjector implements MembersInjector<UserFollowedTicketCarouselActivity> {
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  /**
   * Named jobStatusManagerProvider but supplies a TicketBackgroundJobManager; its value goes to
   * injectJobStatusManager.
   */
  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  /**
   * Feeds the CommentSortOrderStorage field set through AbstractCarouselActivity_MembersInjector.
   * commentSortOrderStorageProvider2 below feeds a separate field set through
   * TicketCarouselActivity_MembersInjector, so both providers must be supplied even if they yield
   * the same object.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Feeds the viewDataSource field. It has the same type as userFollowedDataSourceProvider, so
   * only its position in the constructor tells the two apart; swapping those arguments would still
   * compile but put the wrong list into each field.
   */
  private final Provider<DataSource<Ticket, Long>> viewDataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Bound under the name followedTicketsSource, which the annotation on
   * injectUserFollowedDataSource records.
   */
  private final Provider<DataSource<Ticket, Long>> userFollowedDataSourceProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs. The arguments are positional, and the two pairs of equal type (the
   * CommentSortOrderStorage providers and the DataSource providers) must keep this order.
   */
  public UserFollowedTicketCarouselActivity_MembersInjector(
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
      Provider<DataSource<Ticket, Long>> userFollowedDataSourceProvider) {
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
    this.userFollowedDataSourceProvider = userFollowedDataSourceProvider;
  }

  /**
   * Static factory that forwards its eighteen arguments, in the same order, to the constructor.
   */
  public static MembersInjector<UserFollowedTicketCarouselActivity> create(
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
      Provider<DataSource<Ticket, Long>> userFollowedDataSourceProvider) {
    return new UserFollowedTicketCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider, userFollowedDataSourceProvider);
  }

  /**
   * Calls get() once per provider on every injection. Whether the activity receives a fresh object
   * or a shared one therefore depends on how each provider is bound.
   */
  @Override
  public void injectMembers(UserFollowedTicketCarouselActivity instance) {
    // These eight setters fill the fields handled by AbstractCarouselActivity_MembersInjector.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // These nine setters fill the fields handled by TicketCarouselActivity_MembersInjector,
    // starting with the view data source.
    TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, viewDataSourceProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, ticketProvider.get());
    TicketCarouselActivity_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, preferencesProvider.get());
    TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    TicketCarouselActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // This second CommentSortOrderStorage comes from its own provider rather than reusing the
    // value passed to the AbstractCarouselActivity setter above.
    TicketCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    TicketCarouselActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    // The activity's own field is set last, after every field handled by the other two injectors.
    injectUserFollowedDataSource(instance, userFollowedDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so userFollowedDataSource must stay visible from this package. The
   * annotations record the field's name and its followedTicketsSource qualifier.
   */
  @Named("followedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserFollowedTicketCarouselActivity.userFollowedDataSource")
  public static void injectUserFollowedDataSource(UserFollowedTicketCarouselActivity instance,
      DataSource<Ticket, Long> userFollowedDataSource) {
    instance.userFollowedDataSource = userFollowedDataSource;
  }
}
