/*
 * Dagger module with no bindings of its own that pulls in OvermindModule through its includes
 * list.
 */
package com.zendesk.android.overmindimpl;

import dagger.Module;

@Module(
    includes = OvermindModule.class
)
public final class HiltWrapper_OvermindModule {
}
