/*
 * Dagger component in UsersListScope that builds the presenter from UsersListFeatureModule and the
 * user component entry point, then injects it into UsersListActivity.
 */
package com.zendesk.android.features.users

import com.zendesk.android.dagger.UserComponentEntryPoint
import com.zendesk.api2.adapter.ApiAdapter
import dagger.Component

@UsersListScope
@Component(
    modules = [
        UsersListFeatureModule::class,
    ],
    dependencies = [UserComponentEntryPoint::class],
)
interface UsersListFeatureComponent {
    fun apiAdapter(): ApiAdapter
    fun providePresenter(): UsersListContract.Presenter
    fun inject(activity: UsersListActivity)
}
