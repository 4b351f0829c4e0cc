/*
 * Implements Dagger's MembersInjector for SingleTicketActivity: it holds one provider per
 * dependency and, when injectMembers runs, pulls a value from each and writes it straight into the
 * matching field of the activity. The static inject methods each set a single field and can also
 * be called on their own. The activity fields must be visible within this package, since they are
 * assigned directly rather than through setters.
 */
package com.zendesk.android.ticketdetails;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SingleTicketActivity_MembersInjector implements MembersInjector<SingleTicketActivity> {
  /**
   * All sixteen provider fields are final and set only by the constructor; none of them is asked
   * for a value until injectMembers runs.
   */
  private final Provider<SingleTicketHolder> singleTicketHolderProvider;

  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<JobQueue> jobQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix in its name; it yields the
   * TicketProvider that injectTicketProvider stores in the activity's ticketProvider field.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  /**
   * Supplies a PreferencesProxy, which lands in the activity field also called
   * preferencesProvider.
   */
  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Supplies a TicketBackgroundJobManager; its value is written to the activity's jobStatusManager
   * field, not to a field named after the type.
   */
  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Each parameter has a distinct provider type, so a provider passed in the wrong position fails
   * to compile rather than filling the wrong field.
   */
  public SingleTicketActivity_MembersInjector(
      Provider<SingleTicketHolder> singleTicketHolderProvider,
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.singleTicketHolderProvider = singleTicketHolderProvider;
    this.attachmentPickerResultHandlerProvider = attachmentPickerResultHandlerProvider;
    this.jobQueueProvider = jobQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.ticketProvider = ticketProvider;
    this.userCacheProvider = userCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.mediaPlayerControlProvider = mediaPlayerControlProvider;
    this.polarisV1WorkaroundRulesProvider = polarisV1WorkaroundRulesProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  /**
   * Static factory that only forwards its sixteen providers to the constructor in the same order;
   * it keeps no state of its own and returns a new injector on each call.
   */
  public static MembersInjector<SingleTicketActivity> create(
      Provider<SingleTicketHolder> singleTicketHolderProvider,
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<JobQueue> jobQueueProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new SingleTicketActivity_MembersInjector(singleTicketHolderProvider, attachmentPickerResultHandlerProvider, jobQueueProvider, analyticsProvider, ticketProvider, userCacheProvider, preferencesProvider, accountUtilProvider, ticketEditorsProvider, loginManagerProvider, jobStatusManagerProvider, mediaPlayerControlProvider, polarisV1WorkaroundRulesProvider, commentSortOrderStorageProvider, remoteConfigProvider, ticketDetailsLauncherProvider);
  }

  /**
   * Fetches one value from every provider and assigns it, in the order the fields are declared;
   * each call asks the providers again, so whether two activities share an object depends on how
   * that provider is scoped.
   */
  @Override
  public void injectMembers(SingleTicketActivity instance) {
    injectSingleTicketHolder(instance, singleTicketHolderProvider.get());
    injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    injectJobQueue(instance, jobQueueProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectJobStatusManager(instance, jobStatusManagerProvider.get());
    injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.singleTicketHolder")
  public static void injectSingleTicketHolder(SingleTicketActivity instance,
      SingleTicketHolder singleTicketHolder) {
    instance.singleTicketHolder = singleTicketHolder;
  }

  /**
   * Each inject method is public and static, so it can set one field on an existing activity
   * without building the injector.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.attachmentPickerResultHandler")
  public static void injectAttachmentPickerResultHandler(SingleTicketActivity instance,
      AttachmentPickerResultHandler attachmentPickerResultHandler) {
    instance.attachmentPickerResultHandler = attachmentPickerResultHandler;
  }

  /**
   * The method itself performs no null check; it writes whatever value it is handed into the
   * field.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.jobQueue")
  public static void injectJobQueue(SingleTicketActivity instance, JobQueue jobQueue) {
    instance.jobQueue = jobQueue;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.analytics")
  public static void injectAnalytics(SingleTicketActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the TicketProvider into the activity field of the same name; its source is the
   * ticketProvider field above.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.ticketProvider")
  public static void injectTicketProvider(SingleTicketActivity instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.userCache")
  public static void injectUserCache(SingleTicketActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * The activity field is named preferencesProvider but holds a PreferencesProxy, not a provider.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.preferencesProvider")
  public static void injectPreferencesProvider(SingleTicketActivity instance,
      PreferencesProxy preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.accountUtil")
  public static void injectAccountUtil(SingleTicketActivity instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  /**
   * injectMembers reaches this after the account utility and before the login manager; the calls
   * do not depend on one another, since each only writes its own field.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.ticketEditors")
  public static void injectTicketEditors(SingleTicketActivity instance,
      TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.loginManager")
  public static void injectLoginManager(SingleTicketActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * The parameter and field are named jobStatusManager although the type is
   * TicketBackgroundJobManager.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.jobStatusManager")
  public static void injectJobStatusManager(SingleTicketActivity instance,
      TicketBackgroundJobManager jobStatusManager) {
    instance.jobStatusManager = jobStatusManager;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.mediaPlayerControl")
  public static void injectMediaPlayerControl(SingleTicketActivity instance,
      MediaPlayerControl mediaPlayerControl) {
    instance.mediaPlayerControl = mediaPlayerControl;
  }

  /**
   * Assigns the PolarisV1WorkaroundRules value unchanged; this class does nothing with it besides
   * the field write.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.polarisV1WorkaroundRules")
  public static void injectPolarisV1WorkaroundRules(SingleTicketActivity instance,
      PolarisV1WorkaroundRules polarisV1WorkaroundRules) {
    instance.polarisV1WorkaroundRules = polarisV1WorkaroundRules;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.commentSortOrderStorage")
  public static void injectCommentSortOrderStorage(SingleTicketActivity instance,
      CommentSortOrderStorage commentSortOrderStorage) {
    instance.commentSortOrderStorage = commentSortOrderStorage;
  }

  /**
   * Assigns the RemoteConfig instance as given; no configuration is read here.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.remoteConfig")
  public static void injectRemoteConfig(SingleTicketActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Last of the sixteen field writes that injectMembers performs; a new injected field on the
   * activity needs a provider field, constructor and create parameters, a line in injectMembers
   * and a method like this one.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.SingleTicketActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(SingleTicketActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
