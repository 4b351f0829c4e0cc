/*
 * Binds AttachmentsStoreImpl as the injected implementation of AttachmentsStore.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.android.filesystem.AttachmentsStore
import dagger.Binds
import dagger.Module

@Module
internal interface AttachmentsStoreModule {

    @Binds
    fun attachmentsStore(attachmentsStore: AttachmentsStoreImpl): AttachmentsStore
}
