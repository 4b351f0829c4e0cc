/*
 * Reads and writes TicketForm as JSON with Moshi. fromJson collects each known key into a nullable
 * local and records in a bit mask which defaulted parameters were seen. If both defaulted lists
 * were present, it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor reflectively, so the data class's own emptyList defaults fill the gaps. That
 * constructor is looked up once and cached in constructorRef, and toJson writes all seven keys in
 * a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

class TicketFormJsonAdapter(moshi: Moshi) : JsonAdapter<TicketForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "agent_conditions", "name",
      "display_name", "ticket_field_ids", "active", "default")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The NullAsEmptyList qualifier makes Moshi return whichever adapter is registered for that
   * annotation on this list type; ticketFieldIds below is fetched the same way.
   */
  private val listOfAgentConditionAtNullAsEmptyListAdapter: JsonAdapter<List<AgentCondition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgentCondition::class.java),
      setOf(NullAsEmptyList()), "agentConditions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val listOfLongAtNullAsEmptyListAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      setOf(NullAsEmptyList()), "ticketFieldIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  @Volatile
  private var constructorRef: Constructor<TicketForm>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TicketForm"})"

  override fun fromJson(reader: JsonReader): TicketForm {
    var id: Long? = null
    var agentConditions: List<AgentCondition>? = null
    var name: String? = null
    var displayName: String? = null
    var ticketFieldIds: List<Long>? = null
    var active: Boolean? = null
    var default: Boolean? = null
    // Starts with every bit set; bit n stands for constructor parameter n, and a set bit tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          agentConditions = listOfAgentConditionAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agentConditions", "agent_conditions", reader)
          // Clears bit 1 because agentConditions is constructor parameter 1, marking it as
          // supplied.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A JSON null or a missing key both leave displayName null.
        3 -> {
          displayName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          ticketFieldIds = listOfLongAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ticketFieldIds", "ticket_field_ids", reader)
          // Clears bit 4 (0x10) for ticketFieldIds, parameter 4.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        6 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x12 is bits 1 and 4 together, so both lists must have been read to match; with only
    // agent_conditions present, mask0 is -3 against -19, so the reflective path runs.
    if (mask0 == 0x12.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TicketForm(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          agentConditions = agentConditions as List<AgentCondition>,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          displayName = displayName,
          ticketFieldIds = ticketFieldIds as List<Long>,
          active = active ?: throw Util.missingProperty("active", "active", reader),
          default = default ?: throw Util.missingProperty("default", "default", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TicketForm> = this.constructorRef ?:
          TicketForm::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, String::class.java, String::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the seven properties, then the mask and a null marker; a null list argument
      // is replaced by emptyList() because its bit is still set, while required fields are still
      // checked here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          agentConditions,
          name ?: throw Util.missingProperty("name", "name", reader),
          displayName,
          ticketFieldIds,
          active ?: throw Util.missingProperty("active", "active", reader),
          default ?: throw Util.missingProperty("default", "default", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Both list keys are always written, even when the lists are empty; a null TicketForm throws
   * instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TicketForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("agent_conditions")
    listOfAgentConditionAtNullAsEmptyListAdapter.toJson(writer, value_.agentConditions)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("ticket_field_ids")
    listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.ticketFieldIds)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("default")
    booleanAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}
