/*
 * A Dagger members injector that fills the injectable fields of UserAssignedTicketListActivity. It
 * stores four providers; injectMembers sets the two fields inherited from the base ticket list
 * activity through that class's injector, and then sets this activity's own data source and
 * launcher. The static inject methods let other injectors or tests set one field directly.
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

public final class UserAssignedTicketListActivity_MembersInjector implements MembersInjector<UserAssignedTicketListActivity> {
  /**
   * The first two providers feed fields of the base ticket list activity, and the last two feed
   * fields that this activity declares itself.
   */
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  public UserAssignedTicketListActivity_MembersInjector(Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  public static MembersInjector<UserAssignedTicketListActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new UserAssignedTicketListActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider, dataSourceProvider, ticketDetailsLauncherProvider);
  }

  /**
   * Inherited fields are set before the subclass's own fields, matching the class hierarchy, and
   * each provider is read once per call in that fixed order. The activity passed in must not be
   * null, because every step writes a field on it.
   */
  @Override
  public void injectMembers(UserAssignedTicketListActivity instance) {
    // Each inherited field is written by a static helper of the base class's injector, so the code
    // that sets those fields lives in that injector.
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  @Named("assignedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserAssignedTicketListActivity.dataSource")
  public static void injectDataSource(UserAssignedTicketListActivity instance,
      DataSource<Ticket, Long> dataSource) {
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.user.UserAssignedTicketListActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(UserAssignedTicketListActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
