/*
 * Injection factory that pairs logged-in storage with the full set of prerequisites and builds a
 * new PrerequisiteManager from them on each request. get() resolves both through providers,
 * storage first, and the static method takes them ready-made. The set arrives as one value, so
 * whatever set the provider returns reaches the manager without any change to this factory.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.storage.LoggedInStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the PrerequisiteManager from logged-in storage and a whole set of Prerequisite instances.
 */
public final class PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory implements Factory<PrerequisiteManager> {
  private final PrerequisiteModule module;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  /**
   * Supplies the whole set in one get() call. As a Set it holds no duplicates, and an empty set is
   * passed through unchanged.
   */
  private final Provider<Set<Prerequisite>> prerequisitesProvider;

  public PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory(
      PrerequisiteModule module,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<Set<Prerequisite>> prerequisitesProvider) {
    this.module = module;
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.prerequisitesProvider = prerequisitesProvider;
  }

  @Override
  public PrerequisiteManager get() {
    // The storage and the prerequisite set are both read from their providers on each get().
    return Preconditions.checkNotNull(
        new PrerequisiteManager(loggedInStorageProvider.get(), prerequisitesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<Set<Prerequisite>> prerequisitesProvider) {
    return new PrerequisiteModule_PrerequisiteManager$app_playStoreReleaseFactory(
        module, loggedInStorageProvider, prerequisitesProvider);
  }

  /**
   * Same construction from values the caller supplies, so every call results in a new manager.
   */
  public static PrerequisiteManager prerequisiteManager$app_playStoreRelease(
      PrerequisiteModule instance,
      LoggedInStorage loggedInStorage,
      Set<Prerequisite> prerequisites) {
    return Preconditions.checkNotNull(
        new PrerequisiteManager(loggedInStorage, prerequisites),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
