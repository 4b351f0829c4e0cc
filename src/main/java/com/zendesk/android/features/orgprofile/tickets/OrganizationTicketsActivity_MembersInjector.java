/*
 * Injects the four dependencies of OrganizationTicketsActivity. The logged-in storage and
 * prerequisite manager are set through BaseTicketListActivity_MembersInjector's static methods.
 * The data source and ticket details launcher are set through this class's injectDataSource and
 * injectTicketDetailsLauncher. Each provider is asked once per injectMembers call.
 */
package com.zendesk.android.features.orgprofile.tickets;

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

public final class OrganizationTicketsActivity_MembersInjector implements MembersInjector<OrganizationTicketsActivity> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  /**
   * Its value lands in the field that injectDataSource marks with the organizationTicketsSource
   * qualifier.
   */
  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  public OrganizationTicketsActivity_MembersInjector(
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
   * Returns the same injector the constructor would; the providers are only stored, not called.
   */
  public static MembersInjector<OrganizationTicketsActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new OrganizationTicketsActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider, dataSourceProvider, ticketDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(OrganizationTicketsActivity instance) {
    // Base-class fields are assigned before the subclass's, so by the time dataSource and
    // ticketDetailsLauncher are set, the inherited storage and prerequisite manager are already in
    // place.
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  /**
   * The qualifier records that the DataSource<Ticket, Long> to inject is the binding named
   * organizationTicketsSource, not an unqualified binding of the same type.
   */
  @Named("organizationTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity.dataSource")
  public static void injectDataSource(OrganizationTicketsActivity instance,
      DataSource<Ticket, Long> dataSource) {
    // The field is written directly, so it has to be visible to this package.
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(OrganizationTicketsActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    // Assigned exactly as given, so whatever the provider returned ends up in the field.
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
