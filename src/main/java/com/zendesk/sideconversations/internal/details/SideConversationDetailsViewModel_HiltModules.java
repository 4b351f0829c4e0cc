/*
 * Registers SideConversationDetailsViewModel with Hilt's view model machinery through two Dagger
 * modules that use the same LazyClassKey. BindsModule puts the instance into the ViewModel map.
 * KeyModule adds that class key to a key set.
 */
package com.zendesk.sideconversations.internal.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SideConversationDetailsViewModel_HiltModules {
  private SideConversationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SideConversationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SideConversationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SideConversationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the class key as present in the key set.
      return true;
    }
  }
}
