/*
 * Dagger module that builds the users-list screen's collaborators from one activity: the activity
 * serves as lifecycle owner and view, the router wraps it as a context, and the presenter is made
 * from those three plus the data holder. Each binding carries UsersListScope, so a component with
 * that scope hands out a single instance of each.
 */
package com.zendesk.android.features.users

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class UsersListFeatureModule(private val activity: UsersListActivity) {

    @UsersListScope
    @Provides
    fun provideLifecycleOwner(): LifecycleOwner = activity

    /**
     * Getting the holder through ViewModelProvider on the activity returns the same instance after
     * the activity is recreated, so loaded users and paging state survive configuration changes.
     */
    @UsersListScope
    @Provides
    fun provideDataHolder(): UsersDataHolder = ViewModelProvider(activity).get(UsersDataHolder::class.java)

    @UsersListScope
    @Provides
    fun provideView(): UsersListContract.View = activity

    @UsersListScope
    @Provides
    fun provideRouter(): UsersListContract.Router = UsersListRouter(activity)

    @UsersListScope
    @Provides
    fun providePresenter(
        owner: LifecycleOwner,
        view: UsersListContract.View,
        dataHolder: UsersDataHolder,
        router: UsersListContract.Router
    ): UsersListContract.Presenter =
        UsersListPresenter(
            owner,
            view,
            dataHolder,
            router
        )
}
