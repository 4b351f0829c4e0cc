/*
 * A Dagger component that adds this feature's module on top of the users list component and
 * injects the related users activity.
 */
package com.zendesk.android.features.orgprofile.users

import com.zendesk.android.features.users.UsersListFeatureComponent
import dagger.Component

@OrganizationUsersScope
@Component(
    dependencies = [UsersListFeatureComponent::class],
    modules = [OrganizationRelatedUsersFeatureModule::class]
)
interface OrganizationRelatedUsersFeatureComponent {

    fun inject(orgRelatedUsersActivity: OrganizationRelatedUsersActivity)
}
