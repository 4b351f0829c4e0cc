/*
 * Registers CcsViewModel with Hilt's view-model lookup: BindsModule puts the view model into a map
 * keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CcsViewModel_HiltModules {
  private CcsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string matches the one KeyModule.provide returns, which ties the map entry to the
     * set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel")
    public abstract ViewModel binds(CcsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel";
    }
  }
}
