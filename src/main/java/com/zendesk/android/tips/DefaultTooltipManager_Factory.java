/*
 * Builds DefaultTooltipManager objects from three injected providers for storage, package manager
 * and context. The constructor only keeps the providers. Each get call asks every provider for a
 * value at that moment and hands the three values, in that order, to newInstance, which calls the
 * manager's constructor. create is a static shortcut for the constructor.
 */
package com.zendesk.android.tips;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zendesk.android.storage.SystemStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTooltipManager_Factory implements Factory<DefaultTooltipManager> {
  private final Provider<SystemStorage> storageProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Context> contextProvider;

  public DefaultTooltipManager_Factory(Provider<SystemStorage> storageProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTooltipManager get() {
    // The providers are read on every call, so each get returns a new manager built from their
    // current values.
    return newInstance(storageProvider.get(), packageManagerProvider.get(), contextProvider.get());
  }

  public static DefaultTooltipManager_Factory create(Provider<SystemStorage> storageProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    return new DefaultTooltipManager_Factory(storageProvider, packageManagerProvider, contextProvider);
  }

  public static DefaultTooltipManager newInstance(SystemStorage storage,
      PackageManager packageManager, Context context) {
    return new DefaultTooltipManager(storage, packageManager, context);
  }
}
