/*
 * Pulls AttachmentsStoreModule's bindings into any graph that includes this empty module.
 */
package com.zendesk.android.filesystemimpl;

import dagger.Module;

@Module(
    includes = AttachmentsStoreModule.class
)
public final class HiltWrapper_AttachmentsStoreModule {
}
