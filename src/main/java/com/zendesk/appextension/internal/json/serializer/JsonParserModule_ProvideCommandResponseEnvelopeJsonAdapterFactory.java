/*
 * A Dagger factory for the CommandResponseEnvelope adapter. get() resolves AppExtensionMoshi
 * through its provider and hands it to the module's provideCommandResponseEnvelopeJsonAdapter. The
 * static methods let the same provision run with or without a factory instance. This class holds
 * no result, so repeated get() calls reach the module each time.
 */
package com.zendesk.appextension.internal.json.serializer;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.CommandResponseEnvelope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the command response envelope adapter from AppExtensionMoshi.
 */
public final class JsonParserModule_ProvideCommandResponseEnvelopeJsonAdapterFactory implements Factory<JsonAdapter<CommandResponseEnvelope>> {
  private final JsonParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public JsonParserModule_ProvideCommandResponseEnvelopeJsonAdapterFactory(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<CommandResponseEnvelope> get() {
    // Moshi is fetched on each call rather than at construction, so building this factory does not
    // build Moshi.
    return provideCommandResponseEnvelopeJsonAdapter(module, moshiProvider.get());
  }

  public static JsonParserModule_ProvideCommandResponseEnvelopeJsonAdapterFactory create(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    return new JsonParserModule_ProvideCommandResponseEnvelopeJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<CommandResponseEnvelope> provideCommandResponseEnvelopeJsonAdapter(JsonParserModule instance, AppExtensionMoshi moshi) {
    // A null result from the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandResponseEnvelopeJsonAdapter(moshi));
  }
}
