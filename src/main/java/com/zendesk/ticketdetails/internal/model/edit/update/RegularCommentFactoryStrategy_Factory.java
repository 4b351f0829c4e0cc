/*
 * Supplies RegularCommentFactoryStrategy instances to Dagger, each built around an HtmlBodyFactory
 * taken from the stored provider. create only stores that provider. get resolves it at call time
 * and passes the result to newInstance, which is the direct constructor call.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.ticketdetails.internal.model.edit.HtmlBodyFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegularCommentFactoryStrategy_Factory implements Factory<RegularCommentFactoryStrategy> {
  private final Provider<HtmlBodyFactory> htmlBodyFactoryProvider;

  public RegularCommentFactoryStrategy_Factory(
      Provider<HtmlBodyFactory> htmlBodyFactoryProvider) {
    this.htmlBodyFactoryProvider = htmlBodyFactoryProvider;
  }

  @Override
  public RegularCommentFactoryStrategy get() {
    return newInstance(htmlBodyFactoryProvider.get());
  }

  public static RegularCommentFactoryStrategy_Factory create(
      Provider<HtmlBodyFactory> htmlBodyFactoryProvider) {
    return new RegularCommentFactoryStrategy_Factory(htmlBodyFactoryProvider);
  }

  public static RegularCommentFactoryStrategy newInstance(HtmlBodyFactory htmlBodyFactory) {
    return new RegularCommentFactoryStrategy(htmlBodyFactory);
  }
}
