/*
 * Dagger factory for RichMessageTextFactory with one dependency, a RichTextParser. create wraps
 * the parser provider. get asks that provider for a parser each time and passes it to newInstance,
 * which builds a new RichMessageTextFactory.
 */
package com.zendesk.conversationsfactory;

import com.zendesk.richtext.RichTextParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichMessageTextFactory_Factory implements Factory<RichMessageTextFactory> {
  private final Provider<RichTextParser> richTextParserProvider;

  public RichMessageTextFactory_Factory(Provider<RichTextParser> richTextParserProvider) {
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public RichMessageTextFactory get() {
    return newInstance(richTextParserProvider.get());
  }

  public static RichMessageTextFactory_Factory create(
      Provider<RichTextParser> richTextParserProvider) {
    return new RichMessageTextFactory_Factory(richTextParserProvider);
  }

  public static RichMessageTextFactory newInstance(RichTextParser richTextParser) {
    return new RichMessageTextFactory(richTextParser);
  }
}
