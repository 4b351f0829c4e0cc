/*
 * Dagger supplies DefaultTooltipManager wherever TooltipManager is injected.
 */
package com.zendesk.android.tips

import dagger.Binds
import dagger.Module

@Module
abstract class TooltipManagerModule {
    @Binds
    abstract fun bindTooltipManager(impl: DefaultTooltipManager): TooltipManager
}
