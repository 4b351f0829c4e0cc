package com.zendesk.android.dagger

import dagger.hilt.DefineComponent

/**
 * Builds the user component.
 */
@DefineComponent.Builder
interface UserComponentBuilder {
    /**
     * Each call creates a fresh UserComponent with its own UserScope bindings.
     */
    fun build(): UserComponent
}
