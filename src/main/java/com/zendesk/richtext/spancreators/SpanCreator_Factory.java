/*
 * Builds SpanCreator objects for Dagger by combining an HtmlSpanCreator and a
 * PlainTextSpanCreator, each taken from its own provider. create() wraps a given pair of providers
 * in a new factory, and newInstance() lets callers build a SpanCreator directly without providers.
 */
package com.zendesk.richtext.spancreators;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpanCreator_Factory implements Factory<SpanCreator> {
  private final Provider<HtmlSpanCreator> htmlSpanCreatorProvider;

  private final Provider<PlainTextSpanCreator> plainTextSpanCreatorProvider;

  public SpanCreator_Factory(Provider<HtmlSpanCreator> htmlSpanCreatorProvider,
      Provider<PlainTextSpanCreator> plainTextSpanCreatorProvider) {
    this.htmlSpanCreatorProvider = htmlSpanCreatorProvider;
    this.plainTextSpanCreatorProvider = plainTextSpanCreatorProvider;
  }

  @Override
  public SpanCreator get() {
    // Each get() calls both providers again and passes the HTML creator first, then the plain-text
    // one; swapping the order would not compile because the two types differ.
    return newInstance(htmlSpanCreatorProvider.get(), plainTextSpanCreatorProvider.get());
  }

  public static SpanCreator_Factory create(Provider<HtmlSpanCreator> htmlSpanCreatorProvider,
      Provider<PlainTextSpanCreator> plainTextSpanCreatorProvider) {
    return new SpanCreator_Factory(htmlSpanCreatorProvider, plainTextSpanCreatorProvider);
  }

  public static SpanCreator newInstance(HtmlSpanCreator htmlSpanCreator,
      PlainTextSpanCreator plainTextSpanCreator) {
    return new SpanCreator(htmlSpanCreator, plainTextSpanCreator);
  }
}
