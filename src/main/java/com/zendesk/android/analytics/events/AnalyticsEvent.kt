/*
 * Models a named analytics event with an ordered list of key/value properties, built through its
 * constructors or through the from factories that turn string pairs into Property entries.
 * Equality and hashing use the name and the property list in order, so the same properties in a
 * different order give unequal events.
 */
package com.zendesk.android.analytics.events

import com.zendesk.util.CollectionUtils
import java.util.LinkedList

class AnalyticsEvent(
    val name: String,
    vararg properties: Property
) {
    data class Property(
        val key: String,
        val value: String?
    )

    constructor(name: String) : this(name, *arrayOf<Property>())

    constructor(name: String, properties: Property) : this(name, *arrayOf(properties))

    /**
     * The properties are copied into a LinkedList at construction, so later changes to the
     * caller's array do not reach the event.
     */
    private val linkedPropertyList = LinkedList<Property>().apply {
        if (properties.isNotEmpty()) {
            this.addAll(properties)
        }
    }

    val propertyList: List<Property>
        get() = CollectionUtils.ensureEmpty(linkedPropertyList)

    override fun toString(): String {
        return "AnalyticsEvent(name='$name', propertyList=$linkedPropertyList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as AnalyticsEvent

        if (name != other.name) {
            return false
        }
        if (linkedPropertyList != other.linkedPropertyList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + linkedPropertyList.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun from(name: String): AnalyticsEvent {
            return AnalyticsEvent(name)
        }

        @JvmStatic
        fun from(name: String, property: Pair<String, String>): AnalyticsEvent {
            // Property allows a null value, but these factories take only non-null strings.
            return AnalyticsEvent(name, *arrayOf(Property(property.first, property.second)))
        }

        @JvmStatic
        fun from(name: String, properties: Array<Pair<String, String>>): AnalyticsEvent {
            return AnalyticsEvent(
                name,
                *(properties.map { Property(it.first, it.second) }.toTypedArray())
            )
        }
    }
}
