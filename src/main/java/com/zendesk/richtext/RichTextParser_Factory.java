/*
 * Supplies RichTextParser instances to Dagger from a provider of a set of span processors and a
 * provider of one SpanCreator. get resolves both, the set first, and passes them to newInstance,
 * which builds a new parser on each call.
 */
package com.zendesk.richtext;

import com.zendesk.richtext.spancreators.SpanCreator;
import com.zendesk.richtext.spanprocessors.SpanProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class RichTextParser_Factory implements Factory<RichTextParser> {
  /**
   * The set reaches the parser exactly as the provider returns it; which processors it holds, and
   * in what iteration order, is decided by the provider's bindings.
   */
  private final Provider<Set<SpanProcessor<?>>> spanProcessorsProvider;

  private final Provider<SpanCreator> spanCreatorProvider;

  public RichTextParser_Factory(Provider<Set<SpanProcessor<?>>> spanProcessorsProvider,
      Provider<SpanCreator> spanCreatorProvider) {
    this.spanProcessorsProvider = spanProcessorsProvider;
    this.spanCreatorProvider = spanCreatorProvider;
  }

  @Override
  public RichTextParser get() {
    return newInstance(spanProcessorsProvider.get(), spanCreatorProvider.get());
  }

  public static RichTextParser_Factory create(
      Provider<Set<SpanProcessor<?>>> spanProcessorsProvider,
      Provider<SpanCreator> spanCreatorProvider) {
    return new RichTextParser_Factory(spanProcessorsProvider, spanCreatorProvider);
  }

  public static RichTextParser newInstance(Set<SpanProcessor<?>> spanProcessors,
      SpanCreator spanCreator) {
    return new RichTextParser(spanProcessors, spanCreator);
  }
}
