/*
 * Dagger subcomponent in ResultsScope that injects a ResultsFragment from ResultsFeatureModule.
 */
package com.zendesk.android.features.search.result

import dagger.Subcomponent

@ResultsScope
@Subcomponent(modules = [ResultsFeatureModule::class])
interface ResultsFeatureComponent {

    fun inject(fragment: ResultsFragment)
}
