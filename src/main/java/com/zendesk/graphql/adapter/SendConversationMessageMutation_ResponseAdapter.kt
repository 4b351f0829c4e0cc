/*
 * Converts the sendConversationMessage response between JSON and SendConversationMessageMutation's
 * model classes. Data reads the root field and hands it to SendConversationMessage, which reads
 * __typename and then rewinds the buffered object so the Success or Failure adapter can read
 * messageIds or causes. Failure reads each entry through Cause. toJson runs the same chain in
 * reverse, writing fragment fields beside __typename in one object.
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
import com.zendesk.graphql.SendConversationMessageMutation

/**
 * Namespace only; each nested object adapts one level of the response.
 */
public object SendConversationMessageMutation_ResponseAdapter {
  public object Data : Adapter<SendConversationMessageMutation.Data> {
    /**
     * selectName returns a position in this list, so 0 means the sendConversationMessage key; any
     * other result ends the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendConversationMessage")

    /**
     * The reader is positioned inside the data object; other keys set nothing, and only
     * sendConversationMessage fills the result.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationMessageMutation.Data {
      var sendConversationMessage: SendConversationMessageMutation.SendConversationMessage? = null

      // Runs until selectName reports no further matching key; a key seen twice overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SendConversationMessage.fromJson can rewind and
          // re-read it once for each matching fragment.
          0 -> sendConversationMessage =
              SendConversationMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null result throws NullPointerException.
      return SendConversationMessageMutation.Data(
        sendConversationMessage = sendConversationMessage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationMessageMutation.Data,
    ) {
      // Written through the same obj(true) wrapper as fromJson, so the union value is enclosed in
      // its own object.
      writer.name("sendConversationMessage")
      SendConversationMessage.obj(true).toJson(writer, customScalarAdapters,
          value.sendConversationMessage)
    }
  }

  public object SendConversationMessage :
      Adapter<SendConversationMessageMutation.SendConversationMessage> {
    /**
     * Only __typename is selected by name; the success and failure fields are read by the fragment
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationMessageMutation.SendConversationMessage {
      // Kept nullable during reading so a missing __typename gets its own error message instead of
      // a NullPointerException.
      var __typename: String? = null

      // Each fragment stays null unless its type check below matches.
      var onSendConversationMessageSuccess:
          SendConversationMessageMutation.OnSendConversationMessageSuccess? = null
      var onSendConversationMessageFailure:
          SendConversationMessageMutation.OnSendConversationMessageFailure? = null

      // This pass reads the object to its end while keeping only __typename, which is why the
      // fragment adapters need rewind() to see the other fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename has to be read before the fragment checks because both checks match on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the object from its start
      if (possibleTypes("SendConversationMessageSuccess").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        // Without this rewind the reader would sit at the end of the object, messageIds would
        // never be found and the success adapter would fail its !! check.
        reader.rewind()
        onSendConversationMessageSuccess =
            OnSendConversationMessageSuccess.fromJson(reader, customScalarAdapters)
      }
      // This check runs whether or not the one above matched; a __typename that matches neither
      // type leaves both fragments null.
      if (possibleTypes("SendConversationMessageFailure").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null)) {
        // Rewound again even if the success branch ran, since that read also ended at the object's
        // end; for example __typename "SendConversationMessageFailure" fails the first check,
        // passes this one, and yields a value with only onSendConversationMessageFailure set.
        reader.rewind()
        onSendConversationMessageFailure =
            OnSendConversationMessageFailure.fromJson(reader, customScalarAdapters)
      }
      // __typename is non-null here because of the check above.
      return SendConversationMessageMutation.SendConversationMessage(
        __typename = __typename,
        onSendConversationMessageSuccess = onSendConversationMessageSuccess,
        onSendConversationMessageFailure = onSendConversationMessageFailure
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationMessageMutation.SendConversationMessage,
    ) {
      // Written unconditionally because fromJson throws when __typename is absent.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only fragments that are present are written, and their fields go into the same object as
      // __typename. A round trip therefore keeps whichever fragment was read.
      if (value.onSendConversationMessageSuccess != null)
          OnSendConversationMessageSuccess.toJson(writer, customScalarAdapters,
          value.onSendConversationMessageSuccess)
      if (value.onSendConversationMessageFailure != null)
          OnSendConversationMessageFailure.toJson(writer, customScalarAdapters,
          value.onSendConversationMessageFailure)
    }
  }

  public object OnSendConversationMessageSuccess :
      Adapter<SendConversationMessageMutation.OnSendConversationMessageSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("messageIds")

    /**
     * Runs on a reader already inside the object, placed at its first field by the caller's
     * rewind().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationMessageMutation.OnSendConversationMessageSuccess {
      var messageIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty list is accepted; only a missing or null list fails below.
          0 -> messageIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example an object holding only __typename ends in NullPointerException here rather
      // than becoming a success with no ids.
      return SendConversationMessageMutation.OnSendConversationMessageSuccess(
        messageIds = messageIds!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationMessageMutation.OnSendConversationMessageSuccess,
    ) {
      writer.name("messageIds")
      // Written even when empty, so a round trip keeps [] rather than dropping the field.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messageIds)
    }
  }

  public object OnSendConversationMessageFailure :
      Adapter<SendConversationMessageMutation.OnSendConversationMessageFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("causes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationMessageMutation.OnSendConversationMessageFailure {
      // Like messageIds, a missing causes key ends in NullPointerException at the !! below.
      var causes: List<SendConversationMessageMutation.Cause>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cause is not buffered because its adapter never rewinds. An empty list of causes is
          // accepted.
          0 -> causes = Cause.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConversationMessageMutation.OnSendConversationMessageFailure(
        causes = causes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationMessageMutation.OnSendConversationMessageFailure,
    ) {
      writer.name("causes")
      // Each cause becomes its own object holding code and message.
      Cause.obj().list().toJson(writer, customScalarAdapters, value.causes)
    }
  }

  public object Cause : Adapter<SendConversationMessageMutation.Cause> {
    /**
     * Indices 0 and 1 map to code and message in the when below, so the two keys may arrive in
     * either order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConversationMessageMutation.Cause {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and message are required; if either is missing or null, NullPointerException is
      // thrown.
      return SendConversationMessageMutation.Cause(
        code = code!!,
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConversationMessageMutation.Cause,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, though fromJson accepts either order.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
