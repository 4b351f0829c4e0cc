/*
 * Registers SideConversationsListViewModel in Hilt's view model maps under a lazy class key.
 * KeyModule adds a true entry to the key set so Hilt treats the class as injectable. BindsModule
 * maps the same key to the concrete instance as a ViewModel.
 */
package com.zendesk.sideconversations.internal.sideconversationlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SideConversationsListViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two nested modules.
   */
  private SideConversationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SideConversationsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SideConversationsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SideConversationsListViewModel vm);
  }
}
