/*
 * Sets the four injectable fields of a UserRequestedTicketListActivity from providers given at
 * construction. injectMembers first fills the two fields handled by
 * BaseTicketListActivity_MembersInjector, the logged-in storage and the prerequisite manager. It
 * then sets the activity's own data source and ticket launcher through the static setters below.
 * Each injection calls get() on every provider once, so repeated injection asks the providers
 * again.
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

public final class UserRequestedTicketListActivity_MembersInjector implements MembersInjector<UserRequestedTicketListActivity> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs. The arguments are positional and must
   * follow this order.
   */
  public UserRequestedTicketListActivity_MembersInjector(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  /**
   * Static factory that forwards its four arguments unchanged to the constructor.
   */
  public static MembersInjector<UserRequestedTicketListActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new UserRequestedTicketListActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider, dataSourceProvider, ticketDetailsLauncherProvider);
  }

  /**
   * Inherited fields are set before this activity's own fields, in the same order on every call.
   */
  @Override
  public void injectMembers(UserRequestedTicketListActivity instance) {
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  /**
   * Assigns the package-visible dataSource field directly. The requestedTicketsSource qualifier
   * matches the one on the field, so the list receives the requested-tickets source rather than
   * some other DataSource<Ticket, Long>.
   */
  @Named("requestedTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.user.UserRequestedTicketListActivity.dataSource")
  public static void injectDataSource(UserRequestedTicketListActivity instance,
      DataSource<Ticket, Long> dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Assigns the launcher that openTicketInCarousel later uses to open
   * UserRequestedTicketsCarouselActivity.
   */
  @InjectedFieldSignature("com.zendesk.android.user.UserRequestedTicketListActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(UserRequestedTicketListActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
