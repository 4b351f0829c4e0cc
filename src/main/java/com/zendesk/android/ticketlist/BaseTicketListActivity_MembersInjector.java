/*
 * Assigns BaseTicketListActivity's two @Inject fields from Dagger providers. injectMembers takes
 * one fresh value from each provider per call and hands it to a static setter. The setters write
 * the package-private fields directly, which is why those fields cannot be private. The static
 * setters can also be called on their own with any instance and value.
 */
package com.zendesk.android.ticketlist;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.storage.LoggedInStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseTicketListActivity_MembersInjector implements MembersInjector<BaseTicketListActivity> {

  private final Provider<LoggedInStorage> loggedInStorageProvider;
  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  public BaseTicketListActivity_MembersInjector(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
  }

  public static MembersInjector<BaseTicketListActivity> create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    return new BaseTicketListActivity_MembersInjector(loggedInStorageProvider,prerequisiteManagerProvider);
  }

  @Override
  public void injectMembers(BaseTicketListActivity instance) {
    // Storage is injected before the prerequisite manager. Each get() is called once per
    // injection.
    injectLoggedInStorage(instance, loggedInStorageProvider.get());
    injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
  }

  /**
   * Injects the loggedInStorage field.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketlist.BaseTicketListActivity.loggedInStorage")
  public static void injectLoggedInStorage(BaseTicketListActivity instance, LoggedInStorage loggedInStorage) {
    instance.loggedInStorage = loggedInStorage;
  }

  /**
   * Writes the field directly, with no check on the value passed in.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketlist.BaseTicketListActivity.prerequisiteManager")
  public static void injectPrerequisiteManager(BaseTicketListActivity instance, PrerequisiteManager prerequisiteManager) {
    instance.prerequisiteManager = prerequisiteManager;
  }
}
