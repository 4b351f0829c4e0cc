/*
 * Registers EditTicketViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model itself to a ViewModel map. KeyModule adds a boolean under the
 * same lazy class key to the key set. The outer class only groups the two, and its private
 * constructor stops it being created.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditTicketViewModel_HiltModules {
  private EditTicketViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts EditTicketViewModel into the ViewModel map under a class key that is resolved lazily by
     * name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditTicketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks EditTicketViewModel as a keyed entry; no other value is ever provided.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditTicketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
