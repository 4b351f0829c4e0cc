/*
 * Pulls Base64EncoderModule's bindings into any graph that includes this empty module.
 */
package com.zendesk.android.filesystemimpl;

import dagger.Module;

@Module(
    includes = Base64EncoderModule.class
)
public final class HiltWrapper_Base64EncoderModule {
}
