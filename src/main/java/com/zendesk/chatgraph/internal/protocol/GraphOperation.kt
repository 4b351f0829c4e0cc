/*
 * Wraps an Apollo operation as a name, query text, JSON variables and a parser, and turns a
 * received frame into a Data result. toGraphOperation builds the wrapper. Later, toUpdate feeds a
 * frame's raw payload through the parser, records any failure with the logger and returns
 * Data.Error instead of throwing.
 */
package com.zendesk.chatgraph.internal.protocol

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.zendesk.base.CrashlyticsLogger
import java.nio.charset.Charset
import okio.Buffer

/**
 * Defines a graph operation.
 */
internal class GraphOperation<out T>(
    val operationName: String,
    val query: String,
    val variables: String,
    val parser: DataParser<T>
)

/**
 * Serializes the operation's variables into one JSON object in memory, giving {} when there are
 * none, and reads it back with the platform's default charset.
 */
private fun Operation<*>.getVariables(): String {
    return Buffer()
        .apply {
            val writer = BufferedSinkJsonWriter(this)
            writer.beginObject()
            serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }.readString(charset = Charset.defaultCharset())
}

// Expects a payload of the form {"data": ...} and parses the inner object with the given adapter.
private fun <D> readData(payload: String, adapter: Adapter<D>): D {
    val jsonReader = BufferedSourceJsonReader(Buffer().writeString(string = payload, charset = Charsets.UTF_8))
    jsonReader.beginObject()
    // The first key must be data; any other name fails the check with an IllegalStateException.
    val name = jsonReader.nextName()
    check(name == "data") {
        "Expected to receive object named \"data\", received: $name"
    }
    return adapter.fromJson(reader = jsonReader, customScalarAdapters = CustomScalarAdapters.Empty)
        .also { jsonReader.endObject() }
}

internal fun <D : Operation.Data> Operation<D>.toGraphOperation(): GraphOperation<D> {
    return GraphOperation(
        operationName = name(),
        query = document(),
        variables = getVariables(),
        parser = { payload -> readData(payload, adapter()) }
    )
}

internal fun <T> GraphOperation<T>.toUpdate(msg: MeshimFrame.Data?, logger: CrashlyticsLogger): Data<T> {

    // A null frame is logged and returned as an error and never reaches the parser.
    if (msg == null) {
        val nullDataException = NullDataException()
        logger.recordException(nullDataException)
        return Data.Error(nullDataException)
    }

    return try {
        val data = parser.parse(msg.rawPayload)
        Data.Success(data)
    } catch (ex: Exception) {
        logger.recordException(ex)
        Data.Error(ex)
    }
}
