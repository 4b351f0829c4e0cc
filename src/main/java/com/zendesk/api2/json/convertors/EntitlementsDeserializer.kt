/*
 * Gson deserializer that turns the "entitlements" object of a payload into a product-to-role map.
 * It skips entries whose product code or role code is unknown, and entries whose value is JSON
 * null.
 */
package com.zendesk.api2.json.convertors

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zendesk.api2.model.user.Entitlements
import com.zendesk.api2.model.user.Product
import com.zendesk.api2.model.user.UserRole
import java.lang.reflect.Type

class EntitlementsDeserializer : JsonDeserializer<Entitlements> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Entitlements {
        // A missing "entitlements" key or a non-object value makes this throw instead of producing
        // an empty map.
        val entitlementsJson = json.asJsonObject[ENTITLEMENTS_KEY].asJsonObject

        val entitlements: MutableMap<Product, UserRole> = entitlementsJson.entrySet()
            .mapNotNull { (key, rawValue) ->
                val product = Product.findByCode(key) ?: return@mapNotNull null

                val value = when {
                    rawValue.isJsonNull -> null
                    else -> rawValue
                }

                // A JSON null value, or a string that UserRole.findByCode cannot match, returns
                // null here and the entry is skipped.
                val role = value?.asString?.let { role -> UserRole.findByCode(role) }
                    ?: return@mapNotNull null

                product to role
            }.toMap(LinkedHashMap())

        return Entitlements(entitlements)
    }

    private companion object {
        const val ENTITLEMENTS_KEY = "entitlements"
    }
}
