/*
 * A Dagger factory for the ErrorResponse adapter. Each get() takes AppExtensionMoshi from the
 * provider and calls the module's provideErrorResponseJsonAdapter with it. create and the static
 * provide method expose the same two steps to wiring code. Because nothing is stored, every get()
 * asks the module again.
 */
package com.zendesk.appextension.internal.json.serializer;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.ErrorResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the error response adapter from AppExtensionMoshi.
 */
public final class JsonParserModule_ProvideErrorResponseJsonAdapterFactory implements Factory<JsonAdapter<ErrorResponse>> {
  private final JsonParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public JsonParserModule_ProvideErrorResponseJsonAdapterFactory(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ErrorResponse> get() {
    return provideErrorResponseJsonAdapter(module, moshiProvider.get());
  }

  public static JsonParserModule_ProvideErrorResponseJsonAdapterFactory create(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    return new JsonParserModule_ProvideErrorResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ErrorResponse> provideErrorResponseJsonAdapter(JsonParserModule instance, AppExtensionMoshi moshi) {
    // Throws NullPointerException when the module returns null, so no null adapter is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorResponseJsonAdapter(moshi));
  }
}
