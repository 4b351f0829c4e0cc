/*
 * Provides the organization provider inside the user component, built on the API adapter.
 */
package com.zendesk.android.dagger

import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.OrganizationProvider
import com.zendesk.api2.provider.impl.DefaultOrganizationProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn(UserComponent::class)
class OrganizationsModule {
    /**
     * UserScope gives one provider per user component instance, so each newly built user component
     * gets its own.
     */
    @Provides
    @UserScope
    fun provideOrganizationsProvider(apiAdapter: ApiAdapter): OrganizationProvider =
        DefaultOrganizationProvider(apiAdapter)
}
