package com.zendesk.analytics.events

/**
 * [AnalyticsEvent] class represents an analytics event with a specific [name] and associated [properties].
 *
 * @property name The name of the analytics event.
 * @property properties A list of [Property] objects associated with the analytics event.
 */
data class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val properties: List<Property> = emptyList()
) {
    /**
     * [Property] represents an analytics event property with a specific key-value pair.
     * Encapsulate an analytics event property as a key-value pair.
     *
     * @property key The key of the analytics event property.
     * @property value The value of the analytics event property.
     */
    data class Property(
        val key: String,
        val value: String?
    )

    /**
     * Secondary constructor that allows creating an [AnalyticsEvent] with multiple properties.
     */
    constructor(name: String, vararg properties: Property) : this(
        name = name,
        properties = properties.asList()
    )

    /**
     * Secondary constructors that allows creating an [AnalyticsEvent] with an arbitrary number of properties.
     */
    constructor(name: String, vararg properties: Pair<String, String>) : this(
        name = name,
        properties = properties.map { Property(it.first, it.second) }
    )
}
