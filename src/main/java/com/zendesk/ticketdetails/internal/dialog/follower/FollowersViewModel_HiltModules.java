/*
 * Declares the two Dagger modules that register FollowersViewModel under its fully qualified class
 * name: one adds the view model to a string-keyed map of ViewModel, the other adds the same name
 * to a set of strings.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowersViewModel_HiltModules {
  private FollowersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel")
    public abstract ViewModel binds(FollowersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey above exactly, since both name the same view model.
      return "com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel";
    }
  }
}
