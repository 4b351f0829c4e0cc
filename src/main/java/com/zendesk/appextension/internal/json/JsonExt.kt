package com.zendesk.appextension.internal.json

import com.squareup.moshi.JsonReader
import java.io.IOException

/**
 * Consume a json name ([nextName]) and assert the next name matches expected [name].
 *
 * @throws IOException if the next name does not match expected [name].
 */
internal fun JsonReader.consumeAndAssertName(name: String) {
    val nextName = nextName()
    // The match is case-sensitive, and the name is already consumed when this throws.
    if (nextName != name) throw IOException("Expected `$name`, got: $nextName")
}

/**
 * Extension that begins an object ([beginObject]), calls the block
 * and then ends the object [endObject] and returns the result of [block].
 *
 * Useful when constructing objects when filling them with data from json.
 *
 * Usage:
 * ```kotlin
 * data class Currency(
 *      val code: String,
 *      val name: String,
 * )
 *
 * val currency = reader.readObject {
 *     Currency(code = nextString(), name = nextString())
 * }
 * ```
 */
internal fun <T : Any> JsonReader.readObject(block: JsonReader.() -> T): T {
    beginObject()
    // endObject runs only after block returns, so block must consume every name and value; if
    // block throws, the object stays open.
    return block().also { endObject() }
}
