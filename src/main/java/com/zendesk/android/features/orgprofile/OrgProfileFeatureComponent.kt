/*
 * Declares the Dagger subcomponent, scoped by OrgProfileScope, that fills an
 * OrganizationProfileActivity's injected fields from OrgProfileFeatureModule.
 */
package com.zendesk.android.features.orgprofile

import dagger.Subcomponent

@OrgProfileScope
@Subcomponent(
    modules = [
        OrgProfileFeatureModule::class
    ]
)
interface OrgProfileFeatureComponent {
    fun inject(activity: OrganizationProfileActivity)
}
