/*
 * Registers TagsViewModel with Hilt's ViewModel machinery through two Dagger modules that must
 * both be installed. BindsModule places the TagsViewModel binding into the ViewModel map.
 * KeyModule adds a matching entry to the key set. Both entries are keyed by the same lazy class
 * key.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsViewModel_HiltModules {
    // Private so the outer class only groups the two modules and is never instantiated.
    private TagsViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds rather than provides: Dagger reuses TagsViewModel's own binding and exposes it as
         * a ViewModel map value under the TagsViewModel key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TagsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TagsViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Contributes the TagsViewModel key to Hilt's key set; the entry's key carries the
         * information.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TagsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean value is a fixed marker and is never anything other than true.
            return true;
        }
    }
}
