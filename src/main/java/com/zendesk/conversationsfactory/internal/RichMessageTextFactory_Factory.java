/*
 * Supplies RichMessageTextFactory objects, each wrapping the RichTextParser that its provider
 * returns at the moment get() is called.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.richtext.RichTextParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RichMessageTextFactory_Factory implements Factory<RichMessageTextFactory> {
  private final Provider<RichTextParser> richTextParserProvider;

  public RichMessageTextFactory_Factory(Provider<RichTextParser> richTextParserProvider) {
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public RichMessageTextFactory get() {
    // No instance is kept here; repeated calls build separate factories around whatever parser the
    // provider hands back.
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
