/*
 * Registers ImagePreviewViewModel with Hilt's view-model map through two modules. BindsModule puts
 * the view model into the HiltViewModelMap under a lazy class key, and KeyModule adds the same key
 * to the key set with the value true. The outer class and both modules have private constructors,
 * so none of them can be instantiated from outside.
 */
package com.zendesk.ticketdetails.internal.imagepreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImagePreviewViewModel_HiltModules {
  private ImagePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImagePreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImagePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImagePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
