/*
 * Builds RichTextVisualTransformation objects from two dependencies, a RichTextParser and an
 * OffsetCalculator. create() wraps the two providers in a new factory; each get() then takes one
 * value from each provider and passes them to newInstance(), which calls the constructor directly.
 * newInstance() can also be called on its own when both dependencies are already at hand.
 */
package com.zendesk.ticketdetails.internal;

import com.zendesk.richtext.RichTextParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RichTextVisualTransformation_Factory implements Factory<RichTextVisualTransformation> {
  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<OffsetCalculator> offsetCalculatorProvider;

  public RichTextVisualTransformation_Factory(Provider<RichTextParser> richTextParserProvider,
      Provider<OffsetCalculator> offsetCalculatorProvider) {
    this.richTextParserProvider = richTextParserProvider;
    this.offsetCalculatorProvider = offsetCalculatorProvider;
  }

  @Override
  public RichTextVisualTransformation get() {
    // The parser is fetched before the calculator, matching the constructor's (parser, calculator)
    // parameter order.
    return newInstance(richTextParserProvider.get(), offsetCalculatorProvider.get());
  }

  public static RichTextVisualTransformation_Factory create(
      Provider<RichTextParser> richTextParserProvider,
      Provider<OffsetCalculator> offsetCalculatorProvider) {
    return new RichTextVisualTransformation_Factory(richTextParserProvider, offsetCalculatorProvider);
  }

  public static RichTextVisualTransformation newInstance(RichTextParser parser,
      OffsetCalculator calculator) {
    return new RichTextVisualTransformation(parser, calculator);
  }
}
