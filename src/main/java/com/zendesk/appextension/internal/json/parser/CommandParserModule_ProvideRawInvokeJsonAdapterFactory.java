/*
 * Supplies a JsonAdapter for RawInvoke built by CommandParserModule.provideRawInvokeJsonAdapter
 * from the AppExtensionMoshi instance. Its result type is JsonAdapter<RawInvoke>, not an adapter
 * of some Command subtype, so it is a binding of a different type from the command adapters. The
 * invoke adapter factory asks for a JsonAdapter<RawInvoke>, which is the type this factory
 * produces.
 */
package com.zendesk.appextension.internal.json.parser;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.RawInvoke;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommandParserModule_ProvideRawInvokeJsonAdapterFactory implements Factory<JsonAdapter<RawInvoke>> {
  private final CommandParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public CommandParserModule_ProvideRawInvokeJsonAdapterFactory(CommandParserModule module,
      Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<RawInvoke> get() {
    // Moshi is resolved on each get, and the module method runs again each time.
    return provideRawInvokeJsonAdapter(module, moshiProvider.get());
  }

  public static CommandParserModule_ProvideRawInvokeJsonAdapterFactory create(
      CommandParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    return new CommandParserModule_ProvideRawInvokeJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<RawInvoke> provideRawInvokeJsonAdapter(CommandParserModule instance,
      AppExtensionMoshi moshi) {
    // A null adapter from the module causes an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRawInvokeJsonAdapter(moshi));
  }
}
