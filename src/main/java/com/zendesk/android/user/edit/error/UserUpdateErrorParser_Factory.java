/*
 * Dagger factory for UserUpdateErrorParser, which needs a Gson instance and a
 * UserUpdateErrorHtmlSanitizer. get() takes one of each from its providers and passes both to the
 * parser's constructor, so each call yields a new parser.
 */
package com.zendesk.android.user.edit.error;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserUpdateErrorParser_Factory implements Factory<UserUpdateErrorParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserUpdateErrorHtmlSanitizer> sanitizerProvider;

  public UserUpdateErrorParser_Factory(Provider<Gson> gsonProvider,
      Provider<UserUpdateErrorHtmlSanitizer> sanitizerProvider) {
    this.gsonProvider = gsonProvider;
    this.sanitizerProvider = sanitizerProvider;
  }

  @Override
  public UserUpdateErrorParser get() {
    // Both providers are asked on every call, so whether parsers share a Gson or sanitizer depends
    // on the bindings behind them.
    return newInstance(gsonProvider.get(), sanitizerProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers, so no factory instance is shared.
   */
  public static UserUpdateErrorParser_Factory create(Provider<Gson> gsonProvider,
      Provider<UserUpdateErrorHtmlSanitizer> sanitizerProvider) {
    return new UserUpdateErrorParser_Factory(gsonProvider, sanitizerProvider);
  }

  /**
   * Builds the parser directly when the caller already holds both dependencies, bypassing the
   * providers.
   */
  public static UserUpdateErrorParser newInstance(Gson gson,
      UserUpdateErrorHtmlSanitizer sanitizer) {
    return new UserUpdateErrorParser(gson, sanitizer);
  }
}
