/*
 * Dagger factory for the CurrentUserStore binding that CurrentUserStoreModule provides from an
 * Android Context and a Gson instance. get resolves both from their providers and calls the
 * module's method through the static helper, which rejects a null result.
 */
package com.zendesk.android.prefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CurrentUserStoreModule_CurrentUserStore$app_playStoreReleaseFactory implements Factory<CurrentUserStore> {
  /**
   * The module is held directly rather than through a provider, because the store comes from an
   * instance method on it.
   */
  private final CurrentUserStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CurrentUserStoreModule_CurrentUserStore$app_playStoreReleaseFactory(
      CurrentUserStoreModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentUserStore get() {
    return currentUserStore$app_playStoreRelease(module, contextProvider.get(), gsonProvider.get());
  }

  public static CurrentUserStoreModule_CurrentUserStore$app_playStoreReleaseFactory create(
      CurrentUserStoreModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CurrentUserStoreModule_CurrentUserStore$app_playStoreReleaseFactory(module, contextProvider, gsonProvider);
  }

  public static CurrentUserStore currentUserStore$app_playStoreRelease(
      CurrentUserStoreModule instance, Context context, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails here at injection instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.currentUserStore$app_playStoreRelease(context, gson));
  }
}
