/*
 * Registers the span processors into one Dagger multibound set of SpanProcessor<*>, so code
 * injecting that set receives these twelve processors without knowing their types. Each @Binds
 * method only aliases a concrete processor, which Dagger builds through its @Inject constructor;
 * adding a processor means writing its class and one more method here.
 */
package com.zendesk.richtext.spanprocessors

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * An interface marker to help Dagger generate the appropriate code.
 */
@Module
internal interface SpanProcessorsModule {

    @Binds
    @IntoSet
    fun foregroundColorSpanProcessor(
        foregroundColorSpanProcessor: ForegroundColorSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun backgroundColorSpanProcessor(
        backgroundColorSpanProcessor: BackgroundColorSpanProcessor
    ): SpanProcessor<*>

    /**
     * The URL processor is the only one here with dependencies, so the set of link parsers and the
     * Crashlytics logger must be bindable in the same graph.
     */
    @Binds
    @IntoSet
    fun urlSpanProcessor(
        urlSpanProcessor: UrlSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun orderedSpanProcessor(
        orderedSpanProcessor: OrderedSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun bulletSpanProcessor(
        bulletSpanProcessor: BulletSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun listItemSpanProcessor(
        listItemSpanProcessor: ListItemSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun styleSpanProcessor(
        styleSpanProcessor: StyleSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun underlineSpanProcessor(
        underlineSpanProcessor: UnderlineSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun relativeSizeSpanProcessor(
        relativeSizeSpanProcessor: RelativeSizeSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun imageSpanProcessor(
        imageSpanProcessor: ImageSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun codeSpanProcessor(
        codeSpanProcessor: CodeSpanProcessor
    ): SpanProcessor<*>

    @Binds
    @IntoSet
    fun hrSpanProcessor(
        hrSpanProcessor: HrSpanProcessor
    ): SpanProcessor<*>
}
