/*
 * Converts the SendConversationAttachment mutation result between JSON and its model. The result
 * takes one of two shapes. SendConversationAttachment reads __typename first. Then, for each type
 * check that matches, it rewinds and parses the same object again, either as a success holding
 * message ids or as a failure holding a list of Cause code and message pairs. Data wraps that
 * adapter with obj(true) so the reader is buffered and those rewinds work. Writing goes the other
 * way and emits only the branch that is non-null.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.zendesk.graphql.SendConversationAttachmentMutation

public object SendConversationAttachmentMutation_ResponseAdapter {
  public object Data : Adapter<SendConversationAttachmentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sendConversationAttachment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationAttachmentMutation.Data {
      // This field is required: if the key is missing, the !! in the return throws
      // NullPointerException.
      var sendConversationAttachment: SendConversationAttachmentMutation.SendConversationAttachment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so that SendConversationAttachment.fromJson can
          // rewind and read it more than once.
          0 -> sendConversationAttachment =
              SendConversationAttachment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConversationAttachmentMutation.Data(
        sendConversationAttachment = sendConversationAttachment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationAttachmentMutation.Data,
    ) {
      writer.name("sendConversationAttachment")
      SendConversationAttachment.obj(true).toJson(writer, customScalarAdapters,
          value.sendConversationAttachment)
    }
  }

  public object SendConversationAttachment :
      Adapter<SendConversationAttachmentMutation.SendConversationAttachment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationAttachmentMutation.SendConversationAttachment {
      var __typename: String? = null

      // Each stays null unless its type check below matches. The two checks name different types,
      // so at most one of them is filled.
      var onSendConversationAttachmentSuccess:
          SendConversationAttachmentMutation.OnSendConversationAttachmentSuccess? = null
      var onSendConversationAttachmentFailure:
          SendConversationAttachmentMutation.OnSendConversationAttachmentFailure? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename is reported with an IllegalStateException rather than a !! failure,
      // because the branch choice below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the object from its start
      if (possibleTypes("SendConversationAttachmentSuccess").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onSendConversationAttachmentSuccess =
            OnSendConversationAttachmentSuccess.fromJson(reader, customScalarAdapters)
      }
      // This check runs independently of the success test, not as an else. It has its own rewind,
      // so it always parses from the object start.
      if (possibleTypes("SendConversationAttachmentFailure").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onSendConversationAttachmentFailure =
            OnSendConversationAttachmentFailure.fromJson(reader, customScalarAdapters)
      }
      return SendConversationAttachmentMutation.SendConversationAttachment(
        __typename = __typename,
        onSendConversationAttachmentSuccess = onSendConversationAttachmentSuccess,
        onSendConversationAttachmentFailure = onSendConversationAttachmentFailure
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationAttachmentMutation.SendConversationAttachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only a non-null branch is written. Its fields go into the same object as __typename with
      // no key of their own, matching how fromJson reads them from that object.
      if (value.onSendConversationAttachmentSuccess != null)
          OnSendConversationAttachmentSuccess.toJson(writer, customScalarAdapters,
          value.onSendConversationAttachmentSuccess)
      if (value.onSendConversationAttachmentFailure != null)
          OnSendConversationAttachmentFailure.toJson(writer, customScalarAdapters,
          value.onSendConversationAttachmentFailure)
    }
  }

  public object OnSendConversationAttachmentSuccess :
      Adapter<SendConversationAttachmentMutation.OnSendConversationAttachmentSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("messageIds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationAttachmentMutation.OnSendConversationAttachmentSuccess {
      // This field is required: a response without messageIds makes the !! in the return throw.
      var messageIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendConversationAttachmentMutation.OnSendConversationAttachmentSuccess(
        messageIds = messageIds!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationAttachmentMutation.OnSendConversationAttachmentSuccess,
    ) {
      writer.name("messageIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messageIds)
    }
  }

  public object OnSendConversationAttachmentFailure :
      Adapter<SendConversationAttachmentMutation.OnSendConversationAttachmentFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("causes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationAttachmentMutation.OnSendConversationAttachmentFailure {
      var causes: List<SendConversationAttachmentMutation.Cause>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here: Cause never rewinds, so the list elements need no
          // buffering.
          0 -> causes = Cause.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConversationAttachmentMutation.OnSendConversationAttachmentFailure(
        causes = causes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationAttachmentMutation.OnSendConversationAttachmentFailure,
    ) {
      writer.name("causes")
      Cause.obj().list().toJson(writer, customScalarAdapters, value.causes)
    }
  }

  public object Cause : Adapter<SendConversationAttachmentMutation.Cause> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationAttachmentMutation.Cause {
      // Both code and message are required. A cause missing either key leaves that variable null,
      // and the !! in the return throws.
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConversationAttachmentMutation.Cause(
        code = code!!,
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationAttachmentMutation.Cause,
    ) {
      writer.name("code")
      // Writes code and then message. fromJson accepts them in either order, since it dispatches
      // on the index that selectName returns.
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
