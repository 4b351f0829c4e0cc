/*
 * Makes RequesterViewModel known to Hilt's view model map. KeyModule contributes its lazy class
 * key to the key set, and BindsModule binds the injected RequesterViewModel under that same key as
 * a ViewModel.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequesterViewModel_HiltModules {
  private RequesterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequesterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must use the same RequesterViewModel key. A mismatch would leave a key with no
     * bound view model, or a binding missing from the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequesterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequesterViewModel viewmodel);
  }
}
