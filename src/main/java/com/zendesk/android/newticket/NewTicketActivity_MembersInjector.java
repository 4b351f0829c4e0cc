/*
 * Fills the injected fields of a NewTicketActivity from sixteen providers. The injector is built
 * once with every provider. injectMembers then pulls a value from each provider in turn and writes
 * it straight into the matching field, through one static inject method per field. Those static
 * methods can also be called on their own to set a single field without touching the rest. The
 * fields are assigned directly, so they must be visible from this package, and the activity sees
 * them only as injectMembers runs.
 */
package com.zendesk.android.newticket;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketutil.TicketUiUtils;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTicketActivity_MembersInjector implements MembersInjector<NewTicketActivity> {
  // Each provider stays unresolved until injectMembers runs, so injecting two activities calls
  // every provider twice. Whether the two calls return a shared instance depends on each
  // provider's own scoping.
  private final Provider<UserCache> userCacheProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider;

  private final Provider<ZendeskAccountManager> accountManagerProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  // This provider and preferencesProxyProvider both supply a PreferencesProxy, for two different
  // activity fields. Because they share a type, swapping them in the constructor or in create()
  // would still compile and would quietly cross the two fields.
  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ZendeskBelvedere> belvedereProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TicketUiUtils> ticketUiUtilsProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  // Feeds NewTicketActivity.preferencesProxy. This is separate from preferencesProvider above,
  // even though both have the same type.
  private final Provider<PreferencesProxy> preferencesProxyProvider;

  // Parameters are positional and follow the order of the fields. The constructor only stores them
  // and calls none of them.
  public NewTicketActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<AccountUtil> accountUtilProvider, Provider<PreferencesProxy> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<ZendeskBelvedere> belvedereProvider,
      Provider<TooltipManager> tooltipManagerProvider, Provider<UserProvider> userProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TicketEditors> ticketEditorsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TicketUiUtils> ticketUiUtilsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.userCacheProvider = userCacheProvider;
    this.ticketProvider = ticketProvider;
    this.attachmentPickerResultHandlerProvider = attachmentPickerResultHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.belvedereProvider = belvedereProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.userProvider = userProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ticketUiUtilsProvider = ticketUiUtilsProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers. The
  // argument order matches the constructor exactly.
  public static MembersInjector<NewTicketActivity> create(
      Provider<UserCache> userCacheProvider, Provider<TicketProvider> ticketProvider,
      Provider<AttachmentPickerResultHandler> attachmentPickerResultHandlerProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<AccountUtil> accountUtilProvider, Provider<PreferencesProxy> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<ZendeskBelvedere> belvedereProvider,
      Provider<TooltipManager> tooltipManagerProvider, Provider<UserProvider> userProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TicketEditors> ticketEditorsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TicketUiUtils> ticketUiUtilsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new NewTicketActivity_MembersInjector(userCacheProvider, ticketProvider, attachmentPickerResultHandlerProvider, accountManagerProvider, accountUtilProvider, preferencesProvider, analyticsProvider, belvedereProvider, tooltipManagerProvider, userProvider, schedulerProvider, ticketEditorsProvider, loginManagerProvider, ticketUiUtilsProvider, ticketSettingsRepositoryProvider, preferencesProxyProvider);
  }

  @Override
  public void injectMembers(NewTicketActivity instance) {
    // Providers are called in the listed order, and each value is written before the next provider
    // runs. If a provider throws, the earlier fields stay set and the later ones keep their
    // previous values. A null instance fails with a NullPointerException inside injectUserCache,
    // after the first provider has already been called.
    injectUserCache(instance, userCacheProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
    injectAttachmentPickerResultHandler(instance, attachmentPickerResultHandlerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    // The value from preferencesProvider goes into the activity field also named
    // preferencesProvider. The value from preferencesProxyProvider goes into preferencesProxy, in
    // the last step.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBelvedere(instance, belvedereProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectTicketUiUtils(instance, ticketUiUtilsProvider.get());
    injectTicketSettingsRepository(instance, ticketSettingsRepositoryProvider.get());
    injectPreferencesProxy(instance, preferencesProxyProvider.get());
  }

  // The annotation names the exact field this method writes. Each inject method does only that one
  // assignment, with no null check, so passing a null value stores null in the field.
  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.userCache")
  public static void injectUserCache(NewTicketActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.ticketProvider")
  public static void injectTicketProvider(NewTicketActivity instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  // Writes the attachment picker handler directly into the field. Like every setter here, it runs
  // the same way whether called from injectMembers or on its own.
  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.attachmentPickerResultHandler")
  public static void injectAttachmentPickerResultHandler(NewTicketActivity instance,
      AttachmentPickerResultHandler attachmentPickerResultHandler) {
    instance.attachmentPickerResultHandler = attachmentPickerResultHandler;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.accountManager")
  public static void injectAccountManager(NewTicketActivity instance,
      ZendeskAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.accountUtil")
  public static void injectAccountUtil(NewTicketActivity instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  // Despite its name, the field written here holds a PreferencesProxy instance, the same type as
  // the one written by injectPreferencesProxy.
  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.preferencesProvider")
  public static void injectPreferencesProvider(NewTicketActivity instance,
      PreferencesProxy preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.analytics")
  public static void injectAnalytics(NewTicketActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.belvedere")
  public static void injectBelvedere(NewTicketActivity instance, ZendeskBelvedere belvedere) {
    instance.belvedere = belvedere;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.tooltipManager")
  public static void injectTooltipManager(NewTicketActivity instance,
      TooltipManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.userProvider")
  public static void injectUserProvider(NewTicketActivity instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.schedulerProvider")
  public static void injectSchedulerProvider(NewTicketActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.ticketEditors")
  public static void injectTicketEditors(NewTicketActivity instance, TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.loginManager")
  public static void injectLoginManager(NewTicketActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.ticketUiUtils")
  public static void injectTicketUiUtils(NewTicketActivity instance, TicketUiUtils ticketUiUtils) {
    instance.ticketUiUtils = ticketUiUtils;
  }

  // Assigns the settings repository. The value was fetched from its provider just before this call
  // in injectMembers, so each injection receives whatever that provider returns at that moment.
  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.ticketSettingsRepository")
  public static void injectTicketSettingsRepository(NewTicketActivity instance,
      TicketSettingsRepository ticketSettingsRepository) {
    instance.ticketSettingsRepository = ticketSettingsRepository;
  }

  // Writes the second PreferencesProxy field. Calling injectMembers again overwrites this field
  // and every other one with newly fetched values.
  @InjectedFieldSignature("com.zendesk.android.newticket.NewTicketActivity.preferencesProxy")
  public static void injectPreferencesProxy(NewTicketActivity instance,
      PreferencesProxy preferencesProxy) {
    instance.preferencesProxy = preferencesProxy;
  }
}
