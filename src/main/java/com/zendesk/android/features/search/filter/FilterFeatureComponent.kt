/*
 * A Dagger component in FilterScope that injects FilterActivity using user-level dependencies and
 * FilterFeatureModule.
 */
package com.zendesk.android.features.search.filter

import com.zendesk.android.dagger.UserComponentEntryPoint
import dagger.Component

@FilterScope
@Component(dependencies = [UserComponentEntryPoint::class], modules = [FilterFeatureModule::class])
interface FilterFeatureComponent {
    fun inject(activity: FilterActivity)
}
