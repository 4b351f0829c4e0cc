/*
 * Dagger module that binds NoOpBlockIdlingResource as the BlockIdlingResource qualified
 * "usersDialogIdleResource", so code injecting that name receives this implementation.
 */
package com.zendesk.android.idleresources

import com.zendesk.base.idleresource.BlockIdlingResource
import com.zendesk.base.idleresource.NoOpBlockIdlingResource

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module
interface UsersDialogIdleResourceModule {

    @Binds
    @Named("usersDialogIdleResource")
    fun usersDialogIdleResource(
        idleResource: NoOpBlockIdlingResource
    ): BlockIdlingResource
}
