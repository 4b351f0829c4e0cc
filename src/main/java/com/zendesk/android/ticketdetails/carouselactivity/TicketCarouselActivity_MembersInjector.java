/*
 * Fills the injectable fields of a TicketCarouselActivity from seventeen Dagger providers. A
 * caller gets one injector from create, which passes every provider to the constructor, and then
 * calls injectMembers on each activity instance. injectMembers first sets the eight fields handled
 * by AbstractCarouselActivity_MembersInjector through that class's static helpers. It then sets
 * the nine fields declared on TicketCarouselActivity through the static inject methods in this
 * class. The injector keeps no state beyond the providers, so one instance can serve any number of
 * activities.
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

/**
 * The constructor only stores providers and asks none of them for a value, so no dependency is
 * built until injectMembers runs for an activity.
 */
public final class TicketCarouselActivity_MembersInjector implements MembersInjector<TicketCarouselActivity> {
  /**
   * The first eight providers feed fields set through AbstractCarouselActivity_MembersInjector;
   * the remaining nine feed fields declared on TicketCarouselActivity.
   */
  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  /**
   * Supplies the value passed to
   * AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage, which is a different
   * target from the one fed by commentSortOrderStorageProvider2.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<DataSource<Ticket, Long>> viewDataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * A second provider of the same type. Its value goes to the commentSortOrderStorage field
   * declared on TicketCarouselActivity itself, so each of the two fields gets its own request.
   */
  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Parameter order must match create and the field assignments below. Both
   * CommentSortOrderStorage providers share a type, so swapping those two arguments would still
   * compile but would fill the wrong fields.
   */
  public TicketCarouselActivity_MembersInjector(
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
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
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
  }

  /**
   * Forwards the arguments to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<TicketCarouselActivity> create(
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
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new TicketCarouselActivity_MembersInjector(attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketEditorsProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, viewDataSourceProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, loginManagerProvider, commentSortOrderStorageProvider2, remoteConfigProvider, ticketDetailsLauncherProvider);
  }

  /**
   * Calls get on every provider once per injected instance, in a fixed order: fields handled by
   * the AbstractCarouselActivity helper first, then fields declared on TicketCarouselActivity.
   */
  @Override
  public void injectMembers(TicketCarouselActivity instance) {
    AbstractCarouselActivity_MembersInjector.injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobQueue(instance, jobQueueProvider.get());
    AbstractCarouselActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectTicketEditors(instance, ticketEditorsProvider.get());
    AbstractCarouselActivity_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractCarouselActivity_MembersInjector.injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    AbstractCarouselActivity_MembersInjector.injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    // This call and the later injectCommentSortOrderStorage call write two different fields. This
    // one goes through the AbstractCarouselActivity helper; the later one uses this class's own
    // static method.
    AbstractCarouselActivity_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    injectViewDataSource(instance, viewDataSourceProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider2.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  @Named("viewTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.viewDataSource")
  public static void injectViewDataSource(TicketCarouselActivity instance,
      DataSource<Ticket, Long> viewDataSource) {
    instance.viewDataSource = viewDataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.ticketProvider")
  public static void injectTicketProvider(TicketCarouselActivity instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.userCache")
  public static void injectUserCache(TicketCarouselActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.preferencesProvider")
  public static void injectPreferencesProvider(TicketCarouselActivity instance,
      PreferencesProxy preferencesProvider) {
    // The field is named preferencesProvider but holds a PreferencesProxy instance, not a
    // provider. injectMembers has already called get before passing it here.
    instance.preferencesProvider = preferencesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.accountUtil")
  public static void injectAccountUtil(TicketCarouselActivity instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.loginManager")
  public static void injectLoginManager(TicketCarouselActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Writes TicketCarouselActivity's own commentSortOrderStorage field. injectMembers passes it the
   * value from commentSortOrderStorageProvider2.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.commentSortOrderStorage")
  public static void injectCommentSortOrderStorage(TicketCarouselActivity instance,
      CommentSortOrderStorage commentSortOrderStorage) {
    instance.commentSortOrderStorage = commentSortOrderStorage;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.remoteConfig")
  public static void injectRemoteConfig(TicketCarouselActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(TicketCarouselActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
