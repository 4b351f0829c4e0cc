/*
 * Registers AppExtensionViewModel in Hilt's view model maps, keyed lazily by class name.
 * BindsModule puts the view model's assisted Factory into the assisted map. KeyModule puts true
 * into the key set, marking the class as a known view model.
 */
package com.zendesk.appextension.internal;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppExtensionViewModel_HiltModules {
  private AppExtensionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppExtensionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AppExtensionViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppExtensionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
