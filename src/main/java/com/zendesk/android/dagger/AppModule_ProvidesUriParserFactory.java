/*
 * Supplies a UriParser by delegating to the module each time get() runs, with the null check
 * applied in the static method.
 */
package com.zendesk.android.dagger;

import com.zendesk.base.androidFramework.UriParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUriParserFactory implements Factory<UriParser> {
  private final AppModule module;

  public AppModule_ProvidesUriParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UriParser get() {
    return providesUriParser(module);
  }

  public static AppModule_ProvidesUriParserFactory create(AppModule module) {
    return new AppModule_ProvidesUriParserFactory(module);
  }

  /**
   * A null result throws NullPointerException, so injection sites never receive null.
   */
  public static UriParser providesUriParser(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUriParser());
  }
}
