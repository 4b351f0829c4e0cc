/*
 * Dagger module with no bindings of its own; it only pulls in TagHandlersModule.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.Module;

@Module(
    includes = {
        TagHandlersModule.class
    }
)
public final class HiltWrapper_TagHandlersModule {
}
