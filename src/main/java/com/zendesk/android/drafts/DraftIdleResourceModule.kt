/*
 * Dagger module that supplies DraftIdleResourceImpl wherever a DraftIdleResource is injected.
 */
package com.zendesk.android.drafts

import com.zendesk.conversationsdraft.DraftIdleResource
import dagger.Binds
import dagger.Module

@Module
interface DraftIdleResourceModule {
    @Binds
    fun draftIdleResource(
        draftIdleResource: DraftIdleResourceImpl
    ): DraftIdleResource
}
