/*
 * Builds HtmlSpanCreator objects for Dagger from two providers, one yielding the TagHandler and
 * one the HtmlTagReplacer. Unlike the no-argument factories, this one keeps state, so create()
 * builds a new factory for each pair of providers rather than returning a shared instance.
 */
package com.zendesk.richtext.spancreators;

import com.zendesk.richtext.HtmlTagReplacer;
import com.zendesk.richtext.htmltaghandler.TagHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HtmlSpanCreator_Factory implements Factory<HtmlSpanCreator> {
  private final Provider<TagHandler> tagHandlerProvider;

  private final Provider<HtmlTagReplacer> htmlTagReplacerProvider;

  public HtmlSpanCreator_Factory(Provider<TagHandler> tagHandlerProvider,
      Provider<HtmlTagReplacer> htmlTagReplacerProvider) {
    this.tagHandlerProvider = tagHandlerProvider;
    this.htmlTagReplacerProvider = htmlTagReplacerProvider;
  }

  @Override
  public HtmlSpanCreator get() {
    // Both providers are queried anew on every get() and their results are passed in the
    // constructor's order, tag handler first; whether instances are shared depends only on what
    // the providers return.
    return newInstance(tagHandlerProvider.get(), htmlTagReplacerProvider.get());
  }

  public static HtmlSpanCreator_Factory create(Provider<TagHandler> tagHandlerProvider,
      Provider<HtmlTagReplacer> htmlTagReplacerProvider) {
    return new HtmlSpanCreator_Factory(tagHandlerProvider, htmlTagReplacerProvider);
  }

  public static HtmlSpanCreator newInstance(TagHandler tagHandler, HtmlTagReplacer htmlTagReplacer) {
    return new HtmlSpanCreator(tagHandler, htmlTagReplacer);
  }
}
