/*
 * Sets the injected fields of UserCcdTicketListActivity from four providers. The two fields
 * declared on the base list activity are set through BaseTicketListActivity_MembersInjector, then
 * the activity's own data source and ticket launcher. get() is called on each provider once per
 * injectMembers call, so every injection takes whatever instance that provider returns at that
 * moment.
 */
package com.zendesk.android.user;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;
import com.zendesk.api2.model.ticket.Ticket;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class UserCcdTicketListActivity_MembersInjector implements MembersInjector<UserCcdTicketListActivity> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until injectMembers
   * runs.
   */
  public UserCcdTicketListActivity_MembersInjector(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  public static MembersInjector<UserCcdTicketListActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    // Static factory that only forwards its arguments, in the same order, to the constructor.
    return new UserCcdTicketListActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider, dataSourceProvider, ticketDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(UserCcdTicketListActivity instance) {
    // Base-class fields are set first, so the inherited storage and prerequisite manager are in
    // place before the subclass's own fields are filled.
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  @Named("ccdTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserCcdTicketListActivity.dataSource")
  public static void injectDataSource(UserCcdTicketListActivity instance,
      DataSource<Ticket, Long> dataSource) {
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserCcdTicketListActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(UserCcdTicketListActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
