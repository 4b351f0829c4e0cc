/*
 * A Dagger factory that yields the request Command adapter. get() pulls an AppExtensionMoshi from
 * its provider on each call and passes it to the module's provideRequestJsonAdapter. The static
 * create and provideRequestJsonAdapter methods let wiring code build the factory or run the
 * provision directly. Nothing is cached here, so every get() asks the module again.
 */
package com.zendesk.appextension.internal.json.parser;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.Command;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the request Command adapter, built by the module from AppExtensionMoshi.
 */
public final class CommandParserModule_ProvideRequestJsonAdapterFactory implements Factory<JsonAdapter<? extends Command>> {
  private final CommandParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public CommandParserModule_ProvideRequestJsonAdapterFactory(CommandParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<? extends Command> get() {
    return provideRequestJsonAdapter(module, moshiProvider.get());
  }

  public static CommandParserModule_ProvideRequestJsonAdapterFactory create(CommandParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    return new CommandParserModule_ProvideRequestJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<? extends Command> provideRequestJsonAdapter(CommandParserModule instance, AppExtensionMoshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing adapter fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestJsonAdapter(moshi));
  }
}
