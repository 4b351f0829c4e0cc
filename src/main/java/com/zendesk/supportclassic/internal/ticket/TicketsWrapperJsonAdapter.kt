/*
 * Reads and writes TicketsWrapper as a JSON object with "tickets" and "organizations" keys, each
 * handled by a list adapter built once from the Moshi instance. fromJson clears one bitmask bit
 * per key found and skips unknown keys. When both keys arrived it calls the primary constructor.
 * Otherwise it calls the cached synthetic defaults constructor, found by reflection, so missing
 * lists take their defaults.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.Ticket
import java.lang.reflect.Constructor

/**
 * @see TicketsWrapper
 */
class TicketsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TicketsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tickets", "organizations")

  private val listOfTicketAtNullAsEmptyListAdapter: JsonAdapter<List<Ticket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ticket::class.java),
          setOf(NullAsEmptyList()), "tickets")

  private val listOfOrganizationAtNullAsEmptyListAdapter: JsonAdapter<List<Organization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Organization::class.java),
          setOf(NullAsEmptyList()), "organizations")

  @Volatile
  private var constructorRef: Constructor<TicketsWrapper>? = null
  override fun toString(): String = "GeneratedJsonAdapter(TicketsWrapper)"

  override fun fromJson(reader: JsonReader): TicketsWrapper {
    reader.beginObject()

    var tickets: List<Ticket>? = null
    var organizations: List<Organization>? = null
    // Bit 0 stands for tickets and bit 1 for organizations; a bit still set at construction means
    // that parameter uses its default.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tickets = listOfTicketAtNullAsEmptyListAdapter.fromJson(reader)
          if (tickets == null) {
            throw Util.unexpectedNull("tickets", "tickets", reader)
          }
          // -2 clears bit 0 and -3 below clears bit 1, so reading both keys leaves -4.
          mask0 = mask0 and -2
        }
        1 -> {
          organizations = listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader)
          if (organizations == null) {
            throw Util.unexpectedNull("organizations", "organizations", reader)
          }
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: a body with only "tickets" leaves mask0 at -2, so this check fails and the
    // reflective call keeps bit 1 set, giving organizations an empty list.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      TicketsWrapper(tickets as List<Ticket>, organizations as List<Organization>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val constructorRef: Constructor<TicketsWrapper> = this.constructorRef ?:
          TicketsWrapper::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
           .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter; with no keys at all mask0
      // stays -1 and both lists default.
      constructorRef.newInstance(tickets, organizations, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketsWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tickets")
    listOfTicketAtNullAsEmptyListAdapter.toJson(writer, value.tickets)
    writer.name("organizations")
    listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value.organizations)
    writer.endObject()
  }
}
