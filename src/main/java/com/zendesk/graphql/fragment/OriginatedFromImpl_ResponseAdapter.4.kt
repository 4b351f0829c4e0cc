package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each adapter reads and writes the fields of an object that is already open. Neither fromJson nor
 * toJson calls beginObject or endObject, so the caller must open the object before either one runs
 * and close it afterwards.
 */
public object OriginatedFromImpl_ResponseAdapter {
  public object OnSystemInteraction : Adapter<OriginatedFrom.OnSystemInteraction> {
    /**
     * Each position in this list is the number that selectName returns for that key. If a name is
     * reordered or added here, the matching when branch in fromJson must change to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnSystemInteraction {
      var client: String? = null
      // Reads fields until selectName returns something other than 0. A key that never appears
      // leaves its variable null. If the key appears twice, the later value replaces the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSystemInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSystemInteraction,
    ) {
      // The key is written before its value. Without it the writer would get a value with no name
      // inside an object.
      writer.name("client")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  public object OnTalkInteraction : Adapter<OriginatedFrom.OnTalkInteraction> {
    /**
     * This has the same fields as OnTalkPartnerInteraction but builds a different type, so each
     * one needs its own adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnTalkInteraction {
      var rel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnTalkInteraction(
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnTalkInteraction,
    ) {
      writer.name("rel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  public object OnTalkPartnerInteraction : Adapter<OriginatedFrom.OnTalkPartnerInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnTalkPartnerInteraction {
      var rel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnTalkPartnerInteraction(
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnTalkPartnerInteraction,
    ) {
      writer.name("rel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  public object OnTelegramInteraction : Adapter<OriginatedFrom.OnTelegramInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnTelegramInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnTelegramInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnTelegramInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnThinAutomation : Adapter<OriginatedFrom.OnThinAutomation> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinAutomation {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "title" key makes this throw NullPointerException. StringAdapter on its own does
      // not allow the value to be absent.
      return OriginatedFrom.OnThinAutomation(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinAutomation,
    ) {
      writer.name("title")
      // value.title is never null here, so StringAdapter is used and not the nullable variant.
      // This mirrors the rule in fromJson.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object OnThinChannelAnyInteraction : Adapter<OriginatedFrom.OnThinChannelAnyInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinChannelAnyInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is an optional Int. An absent key or a JSON null both leave the field null,
          // and the result is still built.
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnThinChannelAnyInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinChannelAnyInteraction,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnThinChannelFacebookInteraction :
      Adapter<OriginatedFrom.OnThinChannelFacebookInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinChannelFacebookInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnThinChannelFacebookInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinChannelFacebookInteraction,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnThinChannelTwitterInteraction :
      Adapter<OriginatedFrom.OnThinChannelTwitterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinChannelTwitterInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnThinChannelTwitterInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinChannelTwitterInteraction,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnThinMacro : Adapter<OriginatedFrom.OnThinMacro> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinMacro {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like OnThinAutomation, this throws when "title" is missing, because the target field is
      // not nullable.
      return OriginatedFrom.OnThinMacro(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinMacro,
    ) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object OnThinTicketFollowUp : Adapter<OriginatedFrom.OnThinTicketFollowUp> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinTicketFollowUp {
      var ticket: OriginatedFrom.Ticket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping with obj() makes the nested adapter open and close the ticket's own object.
          // Ticket's fields are then read inside that object and not from the outer one.
          0 -> ticket = Ticket.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the "ticket" key is missing, the object cannot be built and this throws
      // NullPointerException.
      return OriginatedFrom.OnThinTicketFollowUp(
        ticket = ticket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinTicketFollowUp,
    ) {
      writer.name("ticket")
      // Writes the ticket as a nested object through the same obj() wrapper that fromJson uses to
      // read it.
      Ticket.obj().toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  public object OnThinTicketProblem : Adapter<OriginatedFrom.OnThinTicketProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinTicketProblem {
      // Ticket1 is a different type from the Ticket used by OnThinTicketFollowUp. Each one has its
      // own adapter, and the two cannot be swapped.
      var ticket: OriginatedFrom.Ticket1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ticket = Ticket1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnThinTicketProblem(
        ticket = ticket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinTicketProblem,
    ) {
      writer.name("ticket")
      Ticket1.obj().toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  public object OnThinTrigger : Adapter<OriginatedFrom.OnThinTrigger> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnThinTrigger {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as the other title adapters: a missing "title" fails here and does not yield a
      // null.
      return OriginatedFrom.OnThinTrigger(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnThinTrigger,
    ) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
