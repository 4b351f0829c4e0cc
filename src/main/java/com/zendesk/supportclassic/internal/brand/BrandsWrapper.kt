/*
 * Holds the brands array of the brands response, and defaults it to an empty list when the key is
 * absent.
 */
package com.zendesk.supportclassic.internal.brand

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Brand

@JsonClass(generateAdapter = true)
data class BrandsWrapper
@JvmOverloads
internal constructor(
    @Json(name = "brands") @NullAsEmptyList val brands: List<Brand> = emptyList(),
)
