package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OriginatedFromImpl_ResponseAdapter {
  public object ToCC2 : Adapter<OriginatedFrom.ToCC2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.ToCC2 {
      var __typename: String? = null
      while (true) {
        // Only "__typename" is known here, so the loop stops at the first other name or at the end
        // of the object. "__typename" must come before any other field, or it stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // The CC recipient fragment is read from the start of the same object
      reader.rewind()
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when no "__typename" was read.
      return OriginatedFrom.ToCC2(
        __typename = __typename_!!,
        ccRecipient = ccRecipient
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OriginatedFrom.ToCC2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as "__typename", not a nested one,
      // so the caller opens and closes the object.
      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }

  public object ToCC3 : Adapter<OriginatedFrom.ToCC3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same layout as ToCC2.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.ToCC3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // The CC recipient fragment is read from the start of the same object
      reader.rewind()
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      return OriginatedFrom.ToCC3(
        __typename = __typename_!!,
        ccRecipient = ccRecipient
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OriginatedFrom.ToCC3) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }
}
