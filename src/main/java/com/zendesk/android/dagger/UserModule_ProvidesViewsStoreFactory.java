/*
 * Supplies a ViewsStoreProxy by calling providesViewsStore on the module held since creation, with
 * no other dependencies and no caching between get() calls.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.prefs.ViewsStoreProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesViewsStoreFactory implements Factory<ViewsStoreProxy> {
  private final UserModule module;

  public UserModule_ProvidesViewsStoreFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ViewsStoreProxy get() {
    return providesViewsStore(module);
  }

  public static UserModule_ProvidesViewsStoreFactory create(UserModule module) {
    return new UserModule_ProvidesViewsStoreFactory(module);
  }

  public static ViewsStoreProxy providesViewsStore(UserModule instance) {
    // A null store from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewsStore());
  }
}
