/*
 * Supplies the get command adapter as a JsonAdapter of some Command subtype, built by
 * CommandParserModule.provideGetJsonAdapter from the AppExtensionMoshi instance. The module
 * reference is fixed at construction; every get resolves Moshi and calls the module method again,
 * with nothing cached.
 */
package com.zendesk.appextension.internal.json.parser;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.Command;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommandParserModule_ProvideGetJsonAdapterFactory implements Factory<JsonAdapter<? extends Command>> {
  private final CommandParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public CommandParserModule_ProvideGetJsonAdapterFactory(CommandParserModule module,
      Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<? extends Command> get() {
    // Moshi is obtained per call, so each adapter is built from the current AppExtensionMoshi
    // binding.
    return provideGetJsonAdapter(module, moshiProvider.get());
  }

  public static CommandParserModule_ProvideGetJsonAdapterFactory create(CommandParserModule module,
      Provider<AppExtensionMoshi> moshiProvider) {
    return new CommandParserModule_ProvideGetJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<? extends Command> provideGetJsonAdapter(CommandParserModule instance,
      AppExtensionMoshi moshi) {
    // checkNotNullFromProvides rejects a null adapter from the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideGetJsonAdapter(moshi));
  }
}
