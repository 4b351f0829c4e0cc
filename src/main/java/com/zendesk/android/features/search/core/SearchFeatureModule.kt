/*
 * Supplies the search screen's object graph to Dagger from one SearchActivity. The activity serves
 * as both lifecycle owner and View, and the shared data holder comes from its ViewModelStore.
 * Storage, Repository and Presenter are built in a chain on top of these. Every provider is in
 * SearchScope, so each component instance hands out one object per type.
 */
package com.zendesk.android.features.search.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zendesk.android.features.search.SearchInteractionStorage
import com.zendesk.android.storage.PreferencesProxy
import dagger.Module
import dagger.Provides

@Module
class SearchFeatureModule(private val activity: SearchActivity) {

    @SearchScope
    @Provides
    fun provideLifecycleOwner(): LifecycleOwner = activity

    @SearchScope
    @Provides
    fun provideView(): SearchContract.View = activity

    @SearchScope
    @Provides
    fun provideSearchSharedDataHolder(): SearchSharedDataHolder {
        // The holder is taken from the activity's ViewModelStore rather than constructed, so the
        // same instance and its state survive configuration changes.
        return ViewModelProvider(activity as ViewModelStoreOwner).get(
            SearchSharedDataHolder::class.java
        )
    }

    @SearchScope
    @Provides
    fun provideStorage(prefs: PreferencesProxy): SearchContract.Storage {
        return SearchInteractionStorage(prefs)
    }

    @SearchScope
    @Provides
    fun provideRepository(storage: SearchContract.Storage): SearchContract.Repository = SearchRepository(storage)

    @SearchScope
    @Provides
    fun providePresenter(
        owner: LifecycleOwner,
        view: SearchContract.View,
        sharedHolder: SearchSharedDataHolder,
        repository: SearchContract.Repository
    ): SearchContract.Presenter {
        return SearchPresenter(owner, view, sharedHolder, repository)
    }
}
