/*
 * Holds the JSON body of the brands endpoint; a missing brands key leaves the list empty through
 * its default.
 */
package com.zendesk.supportclassic.internal.brands

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Brand

@JsonClass(generateAdapter = true)
data class BrandsWrapper(
    @Json(name = "brands") @EmptyListWhenNull val brands: List<Brand> = emptyList()
)
