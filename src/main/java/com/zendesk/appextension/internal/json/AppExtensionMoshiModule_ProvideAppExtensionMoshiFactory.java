/*
 * Provides the AppExtensionMoshi instance by delegating to the AppExtensionMoshiModule singleton
 * object; the factory itself holds no state and is shared through a lazily loaded holder.
 */
package com.zendesk.appextension.internal.json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppExtensionMoshiModule_ProvideAppExtensionMoshiFactory implements Factory<AppExtensionMoshi> {
  @Override
  public AppExtensionMoshi get() {
    return provideAppExtensionMoshi();
  }

  public static AppExtensionMoshiModule_ProvideAppExtensionMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExtensionMoshi provideAppExtensionMoshi() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null AppExtensionMoshi; each call runs the module method again.
    return Preconditions.checkNotNullFromProvides(AppExtensionMoshiModule.INSTANCE.provideAppExtensionMoshi());
  }

  private static final class InstanceHolder {
    static final AppExtensionMoshiModule_ProvideAppExtensionMoshiFactory INSTANCE = new AppExtensionMoshiModule_ProvideAppExtensionMoshiFactory();
  }
}
