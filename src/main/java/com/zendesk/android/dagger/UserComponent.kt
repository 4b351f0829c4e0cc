package com.zendesk.android.dagger

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

/**
 * User component for feature comp deps that need access to user scope bindings.
 */
@UserScope
@DefineComponent(parent = SingletonComponent::class)
interface UserComponent
