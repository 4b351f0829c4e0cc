/*
 * Fills the injectable fields of a UserRequestedTicketsCarouselActivity from Dagger providers,
 * through Dagger's MembersInjector contract. A caller obtains an instance with create, passing
 * eighteen providers in a fixed order, then calls injectMembers on an activity. injectMembers
 * pulls one value from each provider and writes it into the activity. Fields declared by
 * AbstractCarouselActivity and TicketCarouselActivity are handed to those classes' own static
 * inject methods. Only the user-requested data source is written by this class itself.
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

/**
 * Holds no state beyond the providers, so one injector can be reused for any number of activity
 * instances.
 */
public final class UserRequestedTicketsCarouselActivity_MembersInjector
    implements MembersInjector<UserRequestedTicketsCarouselActivity> {
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  /**
   * Feeds the CommentSortOrderStorage field that AbstractCarouselActivity declares;
   * commentSortOrderStorageProvider2 feeds the separate field that TicketCarouselActivity
   * declares.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  /**
   * Unqualified ticket data source for the TicketCarouselActivity field;
   * userRequestedDataSourceProvider has the same type but is bound under a qualifier.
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

  private final Provider<DataSource<Ticket, Long>> userRequestedDataSourceProvider;

  /**
   * Arguments are positional, and two pairs share a type: two CommentSortOrderStorage providers
   * and two DataSource<Ticket, Long> providers. Swapping either pair still compiles but wires the
   * wrong instance into each field.
   */
  public UserRequestedTicketsCarouselActivity_MembersInjector(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<Ticket, Long>> viewDataSourceProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<DataSource<Ticket, Long>> userRequestedDataSourceProvider) {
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
    this.userRequestedDataSourceProvider = userRequestedDataSourceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards its
   * arguments.
   */
  public static MembersInjector<UserRequestedTicketsCarouselActivity> create(
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<DataSource<Ticket, Long>> viewDataSourceProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<DataSource<Ticket, Long>> userRequestedDataSourceProvider) {
    return new UserRequestedTicketsCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider, userRequestedDataSourceProvider);
  }

  /**
   * Calls get() on every provider at injection time, so the activity receives whatever each
   * binding yields at that moment. The order runs from the base class's fields to this class's
   * own, and no step reads an earlier one.
   */
  @Override
  public void injectMembers(UserRequestedTicketsCarouselActivity instance) {
    // These eight fields belong to AbstractCarouselActivity, so its injector's static methods
    // perform the writes.
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    // These nine fields belong to TicketCarouselActivity and are set through its injector.
    TicketCarouselActivity_MembersInjector.injectViewDataSource(instance, viewDataSourceProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketProvider(instance, ticketProvider.get());
    TicketCarouselActivity_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    TicketCarouselActivity_MembersInjector.injectPreferencesProvider(instance, preferencesProvider.get());
    TicketCarouselActivity_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    TicketCarouselActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // Uses the second storage provider, not the one passed to AbstractCarouselActivity on the
    // earlier line.
    TicketCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    TicketCarouselActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    TicketCarouselActivity_MembersInjector.injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    // The only field declared by UserRequestedTicketsCarouselActivity itself.
    injectUserRequestedDataSource(instance, userRequestedDataSourceProvider.get());
  }

  @Named("requestedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserRequestedTicketsCarouselActivity.userRequestedDataSource")
  public static void injectUserRequestedDataSource(UserRequestedTicketsCarouselActivity instance,
      DataSource<Ticket, Long> userRequestedDataSource) {
    // Direct assignment works only because the field is not private and this class shares its
    // package.
    instance.userRequestedDataSource = userRequestedDataSource;
  }
}
