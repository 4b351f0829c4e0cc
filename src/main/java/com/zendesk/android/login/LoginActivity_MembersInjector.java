/*
 * Fills the four injected fields of a LoginActivity from Dagger providers. A component builds one
 * injector through create(), passing a provider for each dependency. injectMembers then takes one
 * value from each provider and passes it to a static setter, which assigns the activity's field
 * directly. The static setters can also be called on their own with values obtained elsewhere.
 */
package com.zendesk.android.login;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held for the injector's lifetime, and get() is called on them only inside
   * injectMembers, never at construction.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  public LoginActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.zendeskScarlettProvider = zendeskScarlettProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    return new LoginActivity_MembersInjector(loginManagerProvider, zendeskScarlettProvider, ticketDetailsLauncherProvider, ticketSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are assigned in declaration order, and each provider's get() runs once per call. How
    // the binding is scoped decides whether the activity gets a shared object or a new one. If a
    // provider throws, the fields set before it stay set.
    injectLoginManager(instance, loginManagerProvider.get());
    injectZendeskScarlett(instance, zendeskScarlettProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    injectTicketSettingsRepository(instance, ticketSettingsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotation records which
   * field this setter targets.
   */
  @InjectedFieldSignature("com.zendesk.android.login.LoginActivity.loginManager")
  public static void injectLoginManager(LoginActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.zendesk.android.login.LoginActivity.zendeskScarlett")
  public static void injectZendeskScarlett(LoginActivity instance, ZendeskScarlett zendeskScarlett) {
    instance.zendeskScarlett = zendeskScarlett;
  }

  @InjectedFieldSignature("com.zendesk.android.login.LoginActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(LoginActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }

  @InjectedFieldSignature("com.zendesk.android.login.LoginActivity.ticketSettingsRepository")
  public static void injectTicketSettingsRepository(LoginActivity instance,
      TicketSettingsRepository ticketSettingsRepository) {
    instance.ticketSettingsRepository = ticketSettingsRepository;
  }
}
