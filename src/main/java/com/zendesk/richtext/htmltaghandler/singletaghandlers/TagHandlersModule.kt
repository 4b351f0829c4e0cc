/*
 * Gathers the six tag handlers into one Dagger multibound Set<HtmlTagHandler> for consumers to
 * inject; each @Binds method maps a concrete handler to the interface, and @IntoSet adds it to
 * that set.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers

import com.zendesk.richtext.htmltaghandler.HtmlTagHandler
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * A module that defines the set of all known HTML tag handlers.
 */
@Module
interface TagHandlersModule {

    /**
     * A handler becomes part of the set only through a method like this one.
     */
    @Binds
    @IntoSet
    fun codeTagHandler(codeTagHandler: CodeTagHandler): HtmlTagHandler

    @Binds
    @IntoSet
    fun hrTagHandler(hrTagHandler: HrTagHandler): HtmlTagHandler

    @Binds
    @IntoSet
    fun quoteTagHandler(quoteTagHandler: QuoteTagHandler): HtmlTagHandler

    @Binds
    @IntoSet
    fun unorderedListTagHandler(unorderedListTagHandler: UnorderedListTagHandler): HtmlTagHandler

    @Binds
    @IntoSet
    fun orderedListTagHandler(orderedListTagHandler: OrderedListTagHandler): HtmlTagHandler

    @Binds
    @IntoSet
    fun listItemTagHandler(listItemTagHandler: ListItemTagHandler): HtmlTagHandler
}
