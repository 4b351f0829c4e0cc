/*
 * Provides the organization related users repository for a fixed organization id passed in the
 * constructor. Both bindings are under OrganizationUsersScope, so one component instance shares a
 * single repository and a single provider.
 */
package com.zendesk.android.features.orgprofile.users

import com.zendesk.android.features.users.UsersListContract
import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.OrganizationProvider
import com.zendesk.api2.provider.impl.DefaultOrganizationProvider
import dagger.Module
import dagger.Provides

@Module
class OrganizationRelatedUsersFeatureModule(private val id: Long) {

    @OrganizationUsersScope
    @Provides
    fun provideRepository(organizationProvider: OrganizationProvider): UsersListContract.Repository {
        // Each repository is tied to the id the module was built with.
        return OrganizationRelatedUsersRepository(id, organizationProvider)
    }

    @OrganizationUsersScope
    @Provides
    fun provideOrganizationProvider(apiAdapter: ApiAdapter): OrganizationProvider {
        return DefaultOrganizationProvider(apiAdapter)
    }
}
