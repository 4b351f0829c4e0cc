/*
 * Fills the dependency fields of a TicketViewHolder from twenty-six Provider objects handed in
 * when the injector is built. Building the injector only stores the providers; each value is
 * fetched with Provider.get() when injectMembers runs for a holder. Nine values go through
 * AbstractTicketViewHolder_MembersInjector's static methods, and the other seventeen are written
 * by the static inject methods in this class. Those static methods can also be called on their own
 * to set a single field without running the whole injection.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.TicketAuditsProvider;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.reply.ReplyPlaceholderHintStringDelegate;
import com.zendesk.android.ticketutil.TicketUiUtils;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Its only state is one Provider per injected value, so one injector can fill any number of
 * holders and keeps no reference to them.
 */
public final class TicketViewHolder_MembersInjector implements MembersInjector<TicketViewHolder> {
  /**
   * The nine Provider fields from here through remoteConfigProvider are passed to
   * AbstractTicketViewHolder_MembersInjector in injectMembers; the ones after them feed the
   * setters in this class.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<NotificationsProvider> notificationsProvider;

  private final Provider<LoggedInStorage> loggedinStorageProvider;

  private final Provider<ZendeskAccountManager> accountManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Here the name ticketProvider means a Provider<TicketProvider>, while the holder field with the
   * same name, set by injectTicketProvider, holds the TicketProvider itself.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<TicketAuditsProvider> ticketAuditsProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<XCorpAccountsCache> xCorpAccountsCacheProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  private final Provider<ZendeskBelvedere> belvedereProvider;

  /**
   * As with ticketProvider, this holds a Provider<SchedulerProvider>, and only the unwrapped
   * SchedulerProvider reaches the holder.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider;

  private final Provider<ZendeskRateApp> zendeskRateAppProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<TicketUiUtils> ticketUiUtilsProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  private final Provider<ReplyPlaceholderHintStringDelegate> hintStringDelegateProvider;

  /**
   * Stores each provider without calling get(), so nothing is created or looked up until
   * injectMembers runs. Every parameter has a distinct Provider type, so two arguments passed in
   * the wrong order fail to compile instead of swapping values.
   */
  public TicketViewHolder_MembersInjector(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<TicketAuditsProvider> ticketAuditsProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<XCorpAccountsCache> xCorpAccountsCacheProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<ZendeskBelvedere> belvedereProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<TicketUiUtils> ticketUiUtilsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<ReplyPlaceholderHintStringDelegate> hintStringDelegateProvider) {
    this.userCacheProvider = userCacheProvider;
    this.notificationsProvider = notificationsProvider;
    this.loggedinStorageProvider = loggedinStorageProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketProvider = ticketProvider;
    this.ticketAuditsProvider = ticketAuditsProvider;
    this.userProvider = userProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.xCorpAccountsCacheProvider = xCorpAccountsCacheProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.belvedereProvider = belvedereProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.polarisV1WorkaroundRulesProvider = polarisV1WorkaroundRulesProvider;
    this.zendeskRateAppProvider = zendeskRateAppProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.ticketUiUtilsProvider = ticketUiUtilsProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    this.hintStringDelegateProvider = hintStringDelegateProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged,
   * returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<TicketViewHolder> create(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<TicketAuditsProvider> ticketAuditsProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<XCorpAccountsCache> xCorpAccountsCacheProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<ZendeskBelvedere> belvedereProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PolarisV1WorkaroundRules> polarisV1WorkaroundRulesProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<TicketUiUtils> ticketUiUtilsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<ReplyPlaceholderHintStringDelegate> hintStringDelegateProvider) {
    return new TicketViewHolder_MembersInjector(userCacheProvider, notificationsProvider, loggedinStorageProvider, accountManagerProvider, analyticsProvider, jobStatusManagerProvider, prerequisiteManagerProvider, commentSortOrderStorageProvider, remoteConfigProvider, ticketProvider, ticketAuditsProvider, userProvider, accountUtilProvider, xCorpAccountsCacheProvider, tooltipManagerProvider, belvedereProvider, schedulerProvider, ticketEditorsProvider, polarisV1WorkaroundRulesProvider, zendeskRateAppProvider, notificationStoreProvider, ticketUiUtilsProvider, ticketSettingsRepositoryProvider, preferencesProxyProvider, ticketDetailsLauncherProvider, hintStringDelegateProvider);
  }

  /**
   * Calls get() on every provider once per call. Whether a holder receives a shared or a fresh
   * object therefore depends on how each provider was bound, not on this method. Values are
   * fetched and assigned one at a time, in the order the providers were declared. If a get()
   * throws, the fields assigned before it stay set and the remaining fields keep whatever values
   * they had.
   */
  @Override
  public void injectMembers(TicketViewHolder instance) {
    // These nine calls go to AbstractTicketViewHolder_MembersInjector and run before any of
    // TicketViewHolder's own fields are set.
    AbstractTicketViewHolder_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectNotificationsProvider(instance, notificationsProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectLoggedinStorage(instance, loggedinStorageProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // From here on each value goes through a static setter in this class, one per field named in
    // its InjectedFieldSignature.
    injectTicketProvider(instance, ticketProvider.get());
    injectTicketAuditsProvider(instance, ticketAuditsProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectXCorpAccountsCache(instance, xCorpAccountsCacheProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
    injectBelvedere(instance, belvedereProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectPolarisV1WorkaroundRules(instance, polarisV1WorkaroundRulesProvider.get());
    injectZendeskRateApp(instance, zendeskRateAppProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectTicketUiUtils(instance, ticketUiUtilsProvider.get());
    injectTicketSettingsRepository(instance, ticketSettingsRepositoryProvider.get());
    injectPreferencesProxy(instance, preferencesProxyProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    injectHintStringDelegate(instance, hintStringDelegateProvider.get());
  }

  /**
   * Each setter writes the field directly on the holder. That works only while the field is
   * visible from this package, so making it private would stop this class from compiling. No null
   * check is done, so a null argument simply leaves the field null.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketProvider")
  public static void injectTicketProvider(TicketViewHolder instance, TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  /**
   * The annotation string names the exact holder field this method assigns, matching the
   * assignment below it.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketAuditsProvider")
  public static void injectTicketAuditsProvider(TicketViewHolder instance,
      TicketAuditsProvider ticketAuditsProvider) {
    instance.ticketAuditsProvider = ticketAuditsProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.userProvider")
  public static void injectUserProvider(TicketViewHolder instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  /**
   * The holder field is accountUtil, without the Provider suffix that the injector's own field
   * carries.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.accountUtil")
  public static void injectAccountUtil(TicketViewHolder instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.xCorpAccountsCache")
  public static void injectXCorpAccountsCache(TicketViewHolder instance,
      XCorpAccountsCache xCorpAccountsCache) {
    instance.xCorpAccountsCache = xCorpAccountsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.tooltipManager")
  public static void injectTooltipManager(TicketViewHolder instance,
      TooltipManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.belvedere")
  public static void injectBelvedere(TicketViewHolder instance, ZendeskBelvedere belvedere) {
    instance.belvedere = belvedere;
  }

  /**
   * Assigns the SchedulerProvider object itself; the Provider wrapper was already unwrapped by
   * get() in injectMembers.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.schedulerProvider")
  public static void injectSchedulerProvider(TicketViewHolder instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketEditors")
  public static void injectTicketEditors(TicketViewHolder instance, TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.polarisV1WorkaroundRules")
  public static void injectPolarisV1WorkaroundRules(TicketViewHolder instance,
      PolarisV1WorkaroundRules polarisV1WorkaroundRules) {
    instance.polarisV1WorkaroundRules = polarisV1WorkaroundRules;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.zendeskRateApp")
  public static void injectZendeskRateApp(TicketViewHolder instance,
      ZendeskRateApp zendeskRateApp) {
    instance.zendeskRateApp = zendeskRateApp;
  }

  /**
   * Like the other setters, this can be called after injectMembers to replace a single dependency
   * on an existing holder.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.notificationStore")
  public static void injectNotificationStore(TicketViewHolder instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketUiUtils")
  public static void injectTicketUiUtils(TicketViewHolder instance, TicketUiUtils ticketUiUtils) {
    instance.ticketUiUtils = ticketUiUtils;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketSettingsRepository")
  public static void injectTicketSettingsRepository(TicketViewHolder instance,
      TicketSettingsRepository ticketSettingsRepository) {
    instance.ticketSettingsRepository = ticketSettingsRepository;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.preferencesProxy")
  public static void injectPreferencesProxy(TicketViewHolder instance,
      PreferencesProxy preferencesProxy) {
    instance.preferencesProxy = preferencesProxy;
  }

  /**
   * Overwrites any earlier value, so calling it twice keeps only the second launcher.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(TicketViewHolder instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }

  /**
   * Last setter and the last step of injectMembers, so once this field is assigned every one of
   * the seventeen fields in this class has been set.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder.hintStringDelegate")
  public static void injectHintStringDelegate(TicketViewHolder instance,
      ReplyPlaceholderHintStringDelegate hintStringDelegate) {
    instance.hintStringDelegate = hintStringDelegate;
  }
}
