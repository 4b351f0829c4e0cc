/*
 * Registers AssigneeViewModel with Hilt's view model lookup through two Dagger modules that share
 * one lazy class key. KeyModule adds the key to the key set, and BindsModule maps that key to the
 * injected view model typed as ViewModel.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssigneeViewModel_HiltModules {
  private AssigneeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssigneeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a constant; the entry exists so that the AssigneeViewModel key lands
      // in the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssigneeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssigneeViewModel viewmodel);
  }
}
