/*
 * Creates PrerequisiteManager for Dagger from a LoggedInStorage provider and a provider of the
 * whole set of Prerequisite bindings. Every prerequisite contributed to that set therefore ends up
 * in the manager's load queue.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.storage.LoggedInStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrerequisiteManager_Factory implements Factory<PrerequisiteManager> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<Set<Prerequisite>> prerequisitesProvider;

  public PrerequisiteManager_Factory(Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<Set<Prerequisite>> prerequisitesProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisitesProvider = prerequisitesProvider;
  }

  @Override
  public PrerequisiteManager get() {
    // Both providers are read on every call. The manager's constructor copies the set into its own
    // list, so later changes to the set do not reach a manager that already exists.
    return newInstance(loggedInStorageProvider.get(), prerequisitesProvider.get());
  }

  public static PrerequisiteManager_Factory create(
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<Set<Prerequisite>> prerequisitesProvider) {
    return new PrerequisiteManager_Factory(loggedInStorageProvider, prerequisitesProvider);
  }

  public static PrerequisiteManager newInstance(LoggedInStorage loggedInStorage,
      Set<Prerequisite> prerequisites) {
    return new PrerequisiteManager(loggedInStorage, prerequisites);
  }
}
