/*
 * A Dagger factory for the EventResponse adapter. get() looks up AppExtensionMoshi through its
 * provider and runs the module's provideEventResponseJsonAdapter on it, and the static methods
 * allow the same call without an instance. Each get() repeats the module call, since the factory
 * keeps no result.
 */
package com.zendesk.appextension.internal.json.serializer;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.json.AppExtensionMoshi;
import com.zendesk.appextension.internal.model.EventResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the event response adapter from AppExtensionMoshi.
 */
public final class JsonParserModule_ProvideEventResponseJsonAdapterFactory implements Factory<JsonAdapter<EventResponse>> {
  private final JsonParserModule module;

  private final Provider<AppExtensionMoshi> moshiProvider;

  public JsonParserModule_ProvideEventResponseJsonAdapterFactory(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<EventResponse> get() {
    return provideEventResponseJsonAdapter(module, moshiProvider.get());
  }

  public static JsonParserModule_ProvideEventResponseJsonAdapterFactory create(JsonParserModule module, Provider<AppExtensionMoshi> moshiProvider) {
    return new JsonParserModule_ProvideEventResponseJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<EventResponse> provideEventResponseJsonAdapter(JsonParserModule instance, AppExtensionMoshi moshi) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideEventResponseJsonAdapter(moshi));
  }
}
