/*
 * A Dagger factory for ResponseJsonSerializer. Each get() takes a ResponseJsonSerializerImpl from
 * its provider and passes it through the module's provideJsonSerializer, whose result is handed
 * out under the interface type. Whether the impl is shared depends on that provider's scope, since
 * this class stores nothing.
 */
package com.zendesk.appextension.internal.json.serializer;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the response serializer the module binds to its implementation.
 */
public final class JsonParserModule_ProvideJsonSerializerFactory implements Factory<ResponseJsonSerializer> {
  private final JsonParserModule module;

  private final Provider<ResponseJsonSerializerImpl> responseJsonSerializerImplProvider;

  public JsonParserModule_ProvideJsonSerializerFactory(JsonParserModule module, Provider<ResponseJsonSerializerImpl> responseJsonSerializerImplProvider) {
    this.module = module;
    this.responseJsonSerializerImplProvider = responseJsonSerializerImplProvider;
  }

  @Override
  public ResponseJsonSerializer get() {
    return provideJsonSerializer(module, responseJsonSerializerImplProvider.get());
  }

  public static JsonParserModule_ProvideJsonSerializerFactory create(JsonParserModule module, Provider<ResponseJsonSerializerImpl> responseJsonSerializerImplProvider) {
    return new JsonParserModule_ProvideJsonSerializerFactory(module, responseJsonSerializerImplProvider);
  }

  public static ResponseJsonSerializer provideJsonSerializer(JsonParserModule instance, ResponseJsonSerializerImpl responseJsonSerializerImpl) {
    // A null return from the module is turned into a NullPointerException here rather than passed
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonSerializer(responseJsonSerializerImpl));
  }
}
