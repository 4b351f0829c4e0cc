/*
 * Fills the LoggedInStorage and PrerequisiteManager that a UserTicketListActivity inherits from
 * its ticket-list base class. The providers are held from construction, and every injectMembers
 * call asks each one for a value and passes it to the base class's static injection helpers, so no
 * fields declared in the activity's own class are set here.
 */
package com.zendesk.android.user;

import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketlist.BaseTicketListActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTicketListActivity_MembersInjector implements MembersInjector<UserTicketListActivity> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  public UserTicketListActivity_MembersInjector(Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
  }

  public static MembersInjector<UserTicketListActivity> create(Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    return new UserTicketListActivity_MembersInjector(loggedInStorageProvider, prerequisiteManagerProvider);
  }

  @Override
  public void injectMembers(UserTicketListActivity instance) {
    // Values are requested when injection runs, not at construction, so what comes back follows
    // each provider's own scoping; storage is set before the prerequisite manager.
    BaseTicketListActivity_MembersInjector.injectLoggedInStorage(instance, loggedInStorageProvider.get());
    BaseTicketListActivity_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
  }
}
