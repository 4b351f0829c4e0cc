/*
 * Dagger module with no bindings of its own; it only pulls in LinkSpanParsersModule.
 */
package com.zendesk.richtext.linkspanparsers;

import dagger.Module;

@Module(
    includes = {
        LinkSpanParsersModule.class
    }
)
public final class HiltWrapper_LinkSpanParsersModule {
}
