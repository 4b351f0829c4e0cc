/*
 * Dagger module with no bindings of its own; it only pulls in SpanProcessorsModule.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.Module;

@Module(
    includes = {
        SpanProcessorsModule.class
    }
)
public final class HiltWrapper_SpanProcessorsModule {
}
