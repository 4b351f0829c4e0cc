/*
 * Binds the HTML and plain-text span creators into one Dagger multibound map of SpanCreator keyed
 * by SpanCreatorId, so consumers can look one up by id.
 */
package com.zendesk.richtext.spancreators

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface SpanCreatorsModule {

    /**
     * Each key may appear only once in the map, or Dagger fails to build the graph.
     */
    @Binds
    @IntoMap
    @SpanCreatorKey(SpanCreatorId.HTML)
    fun htmlSpanCreator(htmlSpanCreator: HtmlSpanCreator): SpanCreator

    @Binds
    @IntoMap
    @SpanCreatorKey(SpanCreatorId.PLAIN_TEXT)
    fun plainTextSpanCreator(plainTextSpanCreator: PlainTextSpanCreator): SpanCreator
}
