package com.zendesk.usersdialog.internal;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A module to expose this {@link HiltViewModel} to the dependency graph
 */
public final class UsersDialogViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private UsersDialogViewModel_HiltModules() {
  }

  /**
   * Key module exposing this view model with the key needed by the injected {@link ViewModelProvider.Factory}
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UsersDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // We pass a dummy value here to trigger the `Map<Key, Value>` creation, to this module
      // the actual value we pass doesn't matter because will never be accessed
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the assisted factory, so the view model is built with a
     * destination supplied at creation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UsersDialogViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UsersDialogViewModelFactory factory);
  }
}
