/*
 * Provides the Dagger bindings behind response serialization. It binds ResponseJsonSerializer to
 * ResponseJsonSerializerImpl and builds three Moshi adapters from the shared AppExtensionMoshi
 * instance. Those adapters are the three constructor arguments ResponseJsonSerializerImpl asks
 * for, so the serializer can be injected once this module is installed.
 */
package com.zendesk.appextension.internal.json.serializer

import com.squareup.moshi.JsonAdapter
import com.zendesk.appextension.internal.json.AppExtensionMoshi
import com.zendesk.appextension.internal.model.CommandResponseEnvelope
import com.zendesk.appextension.internal.model.ErrorResponse
import com.zendesk.appextension.internal.model.EventResponse
import dagger.Module
import dagger.Provides

@Module
internal class JsonParserModule {

    @Provides
    fun provideJsonSerializer(responseJsonSerializerImpl: ResponseJsonSerializerImpl): ResponseJsonSerializer = responseJsonSerializerImpl

    @Provides
    fun provideCommandResponseEnvelopeJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<CommandResponseEnvelope> =
        moshi.moshi.adapter(CommandResponseEnvelope::class.java)

    @Provides
    fun provideErrorResponseJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<ErrorResponse> =
        moshi.moshi.adapter(ErrorResponse::class.java)

    @Provides
    fun provideEventResponseJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<EventResponse> =
        moshi.moshi.adapter(EventResponse::class.java)
}
