/*
 * Builds the TooltipManager for the user-level graph by passing system storage, the package
 * manager and a Context to UserModule.provideTooltipManager. UserModule is one of the modules
 * given to AppComponent.plus, so this binding is available only from a UserComponent. Each get
 * resolves the three providers and runs the module method through a null check. No instance is
 * kept in this class.
 */
package com.zendesk.android.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zendesk.android.storage.SystemStorage;
import com.zendesk.android.tips.TooltipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTooltipManagerFactory implements Factory<TooltipManager> {
  private final UserModule module;

  private final Provider<SystemStorage> systemStorageProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Context> contextProvider;

  public UserModule_ProvideTooltipManagerFactory(
      UserModule module,
      Provider<SystemStorage> systemStorageProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.systemStorageProvider = systemStorageProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipManager get() {
    // The providers are asked left to right on each call: storage first, then package manager,
    // then context.
    return provideTooltipManager(
        module,
        systemStorageProvider.get(),
        packageManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Returns a new factory on every call, tied to the given module and providers.
   */
  public static UserModule_ProvideTooltipManagerFactory create(
      UserModule module,
      Provider<SystemStorage> systemStorageProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Context> contextProvider) {
    return new UserModule_ProvideTooltipManagerFactory(
        module, systemStorageProvider, packageManagerProvider, contextProvider);
  }

  public static TooltipManager provideTooltipManager(
      UserModule instance,
      SystemStorage systemStorage,
      PackageManager packageManager,
      Context context) {
    // A null TooltipManager from the module throws here with the fixed message instead of reaching
    // the code that asked for it.
    return Preconditions.checkNotNull(
        instance.provideTooltipManager(systemStorage, packageManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
