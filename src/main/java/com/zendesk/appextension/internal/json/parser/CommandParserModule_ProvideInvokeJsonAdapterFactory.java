/*
 * Supplies the invoke command adapter by passing a JsonAdapter for RawInvoke to
 * CommandParserModule.provideInvokeJsonAdapter. Unlike the context, get, init and metadata adapter
 * factories it does not take AppExtensionMoshi; it depends on the RawInvoke adapter binding, so
 * the invoke adapter is built on top of that inner adapter.
 */
package com.zendesk.appextension.internal.json.parser;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.model.Command;
import com.zendesk.appextension.internal.model.RawInvoke;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommandParserModule_ProvideInvokeJsonAdapterFactory implements Factory<JsonAdapter<? extends Command>> {
  private final CommandParserModule module;

  /**
   * Needs the RawInvoke adapter type, which is bound separately from the Command adapters.
   */
  private final Provider<JsonAdapter<RawInvoke>> innerAdapterProvider;

  public CommandParserModule_ProvideInvokeJsonAdapterFactory(CommandParserModule module,
      Provider<JsonAdapter<RawInvoke>> innerAdapterProvider) {
    this.module = module;
    this.innerAdapterProvider = innerAdapterProvider;
  }

  @Override
  public JsonAdapter<? extends Command> get() {
    // The inner adapter is resolved on each get, so its binding decides whether the same instance
    // is reused.
    return provideInvokeJsonAdapter(module, innerAdapterProvider.get());
  }

  public static CommandParserModule_ProvideInvokeJsonAdapterFactory create(
      CommandParserModule module, Provider<JsonAdapter<RawInvoke>> innerAdapterProvider) {
    return new CommandParserModule_ProvideInvokeJsonAdapterFactory(module, innerAdapterProvider);
  }

  public static JsonAdapter<? extends Command> provideInvokeJsonAdapter(CommandParserModule instance,
      JsonAdapter<RawInvoke> innerAdapter) {
    // The null check throws if the module returns no adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideInvokeJsonAdapter(innerAdapter));
  }
}
