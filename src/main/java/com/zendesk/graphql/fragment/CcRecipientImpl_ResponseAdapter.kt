/*
 * Converts the CcRecipient fragment between Apollo JSON streams and its Kotlin classes. The
 * CcRecipient adapter reads __typename first. Then, for each of Agent, Customer and Envelope whose
 * type condition matches, it rewinds the reader and hands the same object to that type's adapter.
 * No adapter here opens or closes a JSON object, so callers must place the reader inside the
 * object and wrap any writes themselves.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object CcRecipientImpl_ResponseAdapter {
  /**
   * Reads and writes the Agent branch fields; the Customer adapter below has the same shape and
   * the same null rules.
   */
  public object OnAgent : Adapter<com.zendesk.graphql.fragment.CcRecipient.OnAgent> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * key on those indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "email", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.CcRecipient.OnAgent {
      var id: String? = null
      var email: String? = null
      var name: String? = null

      // Keys may arrive in any order; the loop ends once selectName gives an index outside 0..2,
      // leaving missing fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only email may be JSON null; id and name go through StringAdapter, which expects a
          // string.
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name makes !! throw NullPointerException, while a missing email simply
      // stays null.
      return com.zendesk.graphql.fragment.CcRecipient.OnAgent(
        id = id!!,
        email = email,
        name = name!!
      )
    }

    /**
     * Writes id, email and name as name/value pairs into an object the caller has already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.CcRecipient.OnAgent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      // A null email is written as an explicit JSON null rather than being omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object OnCustomer : Adapter<com.zendesk.graphql.fragment.CcRecipient.OnCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "email", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.CcRecipient.OnCustomer {
      var id: String? = null
      var email: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zendesk.graphql.fragment.CcRecipient.OnCustomer(
        id = id!!,
        email = email,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.CcRecipient.OnCustomer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Like OnAgent but without id, so index 0 is email and index 1 is name.
   */
  public object OnEnvelope : Adapter<com.zendesk.graphql.fragment.CcRecipient.OnEnvelope> {
    public val RESPONSE_NAMES: List<String> = listOf("email", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.CcRecipient.OnEnvelope {
      var email: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only name is required; a missing name throws on !!.
      return com.zendesk.graphql.fragment.CcRecipient.OnEnvelope(
        email = email,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.CcRecipient.OnEnvelope,
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Its first pass matches only __typename; branch fields are read afterwards from a rewound
   * reader.
   */
  public object CcRecipient : Adapter<com.zendesk.graphql.fragment.CcRecipient> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.CcRecipient {
      var __typename: String? = null
      var onAgent: com.zendesk.graphql.fragment.CcRecipient.OnAgent? = null
      var onCustomer: com.zendesk.graphql.fragment.CcRecipient.OnCustomer? = null
      var onEnvelope: com.zendesk.graphql.fragment.CcRecipient.OnEnvelope? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no branch can be chosen, so parsing fails with IllegalStateException
      // instead of returning an empty fragment.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      
      // Example: for __typename "Customer", this check and the Envelope check are false and only
      // the Customer check is true, so onCustomer is set while onAgent and onEnvelope stay null.
      if (possibleTypes("Agent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass already moved through this object's keys; rewinding lets OnAgent read id,
        // email and name from the object's start.
        reader.rewind()
        onAgent = OnAgent.fromJson(reader, customScalarAdapters)
      }

      
      if (possibleTypes("Customer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCustomer = OnCustomer.fromJson(reader, customScalarAdapters)
      }

      
      if (possibleTypes("Envelope").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEnvelope = OnEnvelope.fromJson(reader, customScalarAdapters)
      }

      // __typename is smart-cast to non-null here because of the throw above.
      return com.zendesk.graphql.fragment.CcRecipient(
        __typename = __typename,
        onAgent = onAgent,
        onCustomer = onCustomer,
        onEnvelope = onEnvelope
      )
    }

    /**
     * Writes the fragment back as one flat object: __typename followed by the fields of each
     * non-null branch, with no nesting per branch.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.CcRecipient,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped entirely, so their fields do not appear in the output.
      if (value.onAgent != null) {
        OnAgent.toJson(writer, customScalarAdapters, value.onAgent)
      }
      if (value.onCustomer != null) {
        OnCustomer.toJson(writer, customScalarAdapters, value.onCustomer)
      }
      if (value.onEnvelope != null) {
        OnEnvelope.toJson(writer, customScalarAdapters, value.onEnvelope)
      }
    }
  }
}
