/*
 * Reads and writes TicketWrapper as a JSON object with "ticket" and "organizations" keys, passing
 * each value to an adapter built once from the Moshi instance. fromJson records in a bitmask which
 * defaulted parameters arrived. It then calls the primary constructor, or, when a default is
 * needed, the Kotlin synthetic defaults constructor, found by reflection and cached. toJson always
 * writes both keys in that order.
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
 * @see TicketWrapper
 */
class TicketWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TicketWrapper>() {
  /**
   * Order matters: selectName returns 0 for "ticket" and 1 for "organizations", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket", "organizations")

  private val ticketAdapter: JsonAdapter<Ticket> =
      moshi.adapter(Ticket::class.java, emptySet(), "ticket")

  private val listOfOrganizationAtNullAsEmptyListAdapter: JsonAdapter<List<Organization>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, Organization::class.java),
          setOf(NullAsEmptyList()),
          "organizations"
      )

  /**
   * Looked up lazily on first use; volatile makes the cached constructor visible across threads,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TicketWrapper>? = null
  override fun toString(): String = "GeneratedJsonAdapter(TicketWrapper)"

  override fun fromJson(reader: JsonReader): TicketWrapper {
    reader.beginObject()

    var ticket: Ticket? = null
    var organizations: List<Organization>? = null
    // Starts with every bit set; a set bit tells the synthetic constructor to use that parameter's
    // default, so only bit 1 (organizations, value 2) is ever cleared.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticket = ticketAdapter.fromJson(reader)
          if (ticket == null) {
            throw Util.unexpectedNull("ticket", "ticket", reader)
          }
        }
        1 -> {
          organizations = listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader)
          if (organizations == null) {
            throw Util.unexpectedNull("organizations", "organizations", reader)
          }
          // Clearing bit 1 gives -3 once organizations was read; a repeated key just overwrites
          // the earlier value.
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

    // Example: a missing organizations key leaves mask0 at -1, so the reflective branch passes bit
    // 1 set and the constructor fills in emptyList().
    return if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly

      val ticketNonNull: Ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
      @Suppress("UNCHECKED_CAST")
      TicketWrapper(ticketNonNull, organizations as List<Organization>)
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("DEPRECATION")
      var constructorRef: Constructor<TicketWrapper> = this.constructorRef ?:
          TicketWrapper::class.java.getDeclaredConstructor(Ticket::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
           .also { this.constructorRef = it }
      // Ticket has no default, so a body without it fails here with a JsonDataException on this
      // path too.
      val ticketNonNull: Ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)

      constructorRef.newInstance(ticketNonNull,organizations, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ticket")
    ticketAdapter.toJson(writer, value.ticket)
    writer.name("organizations")
    listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value.organizations)
    writer.endObject()
  }
}
