/*
 * Dagger subcomponent in SearchScope that injects SearchActivity through SearchFeatureModule.
 */
package com.zendesk.android.features.search.core

import dagger.Subcomponent

@SearchScope
@Subcomponent(
    modules = [SearchFeatureModule::class]
)
interface SearchFeatureComponent {

    fun inject(activity: SearchActivity)
}
