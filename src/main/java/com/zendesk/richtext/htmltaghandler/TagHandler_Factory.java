/*
 * Supplies TagHandler instances to Dagger. On each get call it resolves a set of HtmlTagHandler
 * objects from its single provider and passes that set to newInstance, which builds a new
 * TagHandler.
 */
package com.zendesk.richtext.htmltaghandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class TagHandler_Factory implements Factory<TagHandler> {
  private final Provider<Set<HtmlTagHandler>> htmlTagHandlersProvider;

  public TagHandler_Factory(Provider<Set<HtmlTagHandler>> htmlTagHandlersProvider) {
    this.htmlTagHandlersProvider = htmlTagHandlersProvider;
  }

  @Override
  public TagHandler get() {
    // An empty set is passed through unchanged, since nothing here requires at least one handler.
    return newInstance(htmlTagHandlersProvider.get());
  }

  public static TagHandler_Factory create(
      Provider<Set<HtmlTagHandler>> htmlTagHandlersProvider) {
    return new TagHandler_Factory(htmlTagHandlersProvider);
  }

  public static TagHandler newInstance(Set<HtmlTagHandler> htmlTagHandlers) {
    return new TagHandler(htmlTagHandlers);
  }
}
