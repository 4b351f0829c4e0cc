/*
 * Registers TicketCommentSettingsViewModel with Hilt's view model machinery through two Dagger
 * modules that share the same lazy class key.
 */
package com.zendesk.android.settings.ticketsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketCommentSettingsViewModel_HiltModules {
  private TicketCommentSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under its class key, so Hilt can look
     * it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketCommentSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketCommentSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to Hilt's key set; only the key differs between entries, and the value is
     * the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TicketCommentSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
