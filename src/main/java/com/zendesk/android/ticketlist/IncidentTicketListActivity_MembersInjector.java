/*
 * Dagger members injector that fills the five injected fields of IncidentTicketListActivity. It
 * delegates the two inherited fields to BaseTicketListActivity_MembersInjector and sets the
 * activity's own three fields through its static inject methods. Every injectMembers call asks
 * each provider for a value, and whether that is a shared or a new instance depends on the
 * provider's binding. The static methods let single fields be set without building the whole
 * injector.
 */
package com.zendesk.android.ticketlist;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.api2.model.ticket.Ticket;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IncidentTicketListActivity_MembersInjector implements MembersInjector<IncidentTicketListActivity> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  // Only stores the providers; nothing is requested from them until injectMembers runs.
  public IncidentTicketListActivity_MembersInjector(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  public static MembersInjector<IncidentTicketListActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new IncidentTicketListActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider, dataSourceProvider, ticketEditorsProvider, ticketDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(IncidentTicketListActivity instance) {
    // Fields declared on the base class are injected first, then those of this subclass.
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  // The qualifier matches the @Named value on the activity's dataSource field, so this setter
  // receives the incident ticket source and no other DataSource binding.
  @Named("incidentTicketSource")
  @InjectedFieldSignature("com.zendesk.android.ticketlist.IncidentTicketListActivity.dataSource")
  public static void injectDataSource(IncidentTicketListActivity instance,
      DataSource<Ticket, Long> dataSource) {
    // The field is package-private, which lets this setter in the same package assign it directly.
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketlist.IncidentTicketListActivity.ticketEditors")
  public static void injectTicketEditors(IncidentTicketListActivity instance,
      TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketlist.IncidentTicketListActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(IncidentTicketListActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
