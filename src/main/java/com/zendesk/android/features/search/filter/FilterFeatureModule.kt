/*
 * Supplies the filter screen's objects to Dagger, all built around one FilterActivity. The
 * activity serves as both the View and the lifecycle owner. The presenter is assembled from the
 * data holder, view, router and repository.
 */
package com.zendesk.android.features.search.filter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zendesk.android.api.prerequisite.cache.UserCache
import dagger.Module
import dagger.Provides

@Module
class FilterFeatureModule(private val activity: FilterActivity) {

    @FilterScope
    @Provides
    fun provideLifecycleOwner(): LifecycleOwner = activity

    @FilterScope
    @Provides
    fun provideView(): FilterContract.View = activity

    @FilterScope
    @Provides
    fun provideFilterDataHolder(): FilterDataHolder =
        ViewModelProvider(activity)[FilterDataHolder::class.java]

    @FilterScope
    @Provides
    fun provideFilterRouter(): FilterContract.Router = FilterRouter(activity)

    @FilterScope
    @Provides
    fun provideFilterRepository(userCache: UserCache): FilterContract.Repository =
        FilterRepository(userCache)

    @FilterScope
    @Provides
    fun providePresenter(
        filterHolder: FilterDataHolder,
        view: FilterContract.View,
        router: FilterContract.Router,
        repository: FilterContract.Repository
    ): FilterContract.Presenter =
        FilterPresenter(filterHolder, view, router, repository)
}
