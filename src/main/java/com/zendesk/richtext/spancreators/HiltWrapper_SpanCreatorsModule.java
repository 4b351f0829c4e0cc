/*
 * Dagger module with no bindings of its own that includes SpanCreatorsModule.
 */
package com.zendesk.richtext.spancreators;

@dagger.Module(includes = SpanCreatorsModule.class)
public final class HiltWrapper_SpanCreatorsModule {
}
