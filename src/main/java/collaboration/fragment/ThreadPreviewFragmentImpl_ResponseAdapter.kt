/*
 * Converts a thread preview between JSON and its typed model objects, one adapter per nested
 * shape. Reading flows from the root adapter down through the object and list wrappers into the
 * nested adapters. Several adapters read their own listed fields, call rewind on the reader, then
 * hand the same JSON object to another fragment adapter, so those must be reached through a
 * buffered obj(true) wrapper. The polymorphic event node picks which sub-adapters to run from its
 * __typename. Writing mirrors reading: each adapter emits named fields into an object opened by
 * its wrapper, and merged fragments write into that same object.
 */
package collaboration.fragment

import collaboration.type.ThreadState
import collaboration.type.adapter.ThreadState_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds no state; every adapter is a stateless singleton, so the same instance can serve any
 * number of readers and writers at once.
 */
public object ThreadPreviewFragmentImpl_ResponseAdapter {
  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.Creator]
   */
  public object Creator : Adapter<collaboration.fragment.ThreadPreviewFragment.Creator> {
    /**
     * The index of each name here is the branch number used in fromJson, so the order of the names
     * and the order of the when branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Reads its own two fields, then re-reads the whole object as a person fragment. A missing
     * __typename or id makes the later !! throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.Creator {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        // selectName yields the index of the next listed name and ends the loop through else once
        // the object has no further listed field.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding moves the reader back to the start of this object so the person fragment adapter
      // sees every field, including ones this loop already consumed; it depends on the object
      // having been buffered by the obj(true) wrapper that callers use.
      reader.rewind()
      val personFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)

      // The creator keeps its own typename and id beside the full person fragment parsed from the
      // same JSON object.
      return collaboration.fragment.ThreadPreviewFragment.Creator(
        __typename = __typename!!,
        id = id!!,
        personFragment = personFragment
      )
    }

    /**
     * Writes no beginObject or endObject itself; the enclosing obj wrapper opens the object, so
     * all fields land in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: collaboration.fragment.ThreadPreviewFragment.Creator) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The person fragment writes its own fields straight into the same object, merging them with
      // __typename and id.
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.personFragment)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.Edge]
   */
  public object Edge : Adapter<collaboration.fragment.ThreadPreviewFragment.Edge> {
    /**
     * Index 0 routes to the node adapter and index 1 to the typename string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.Edge {
      var node: collaboration.fragment.ThreadPreviewFragment.Node? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds the reader, so it is wrapped with obj(true) to buffer the object;
          // nullable lets a JSON null node become a null Kotlin value.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; node may stay null either because the JSON held null or
      // because the field was absent.
      return collaboration.fragment.ThreadPreviewFragment.Edge(
        node = node,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.Edge) {
      writer.name("node")
      // The same wrapper chain as in fromJson writes a null node as JSON null.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.Events]
   */
  public object Events : Adapter<collaboration.fragment.ThreadPreviewFragment.Events> {
    /**
     * Index 0 routes to the edge list and index 1 to the typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.Events {
      var edges: List<collaboration.fragment.ThreadPreviewFragment.Edge?>? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each edge is an unbuffered object, since Edge
          // never rewinds; any element may be null, the list is built from a JSON array, and the
          // whole list may be null. For example, a JSON array of null followed by one edge object
          // gives a two-element list whose first entry is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Edges may be null, but a missing __typename throws a NullPointerException here.
      return collaboration.fragment.ThreadPreviewFragment.Events(
        edges = edges,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.Events) {
      writer.name("edges")
      // Writes the list through the same wrapper chain, so null elements and a null list both come
      // out as JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.ExternalId]
   */
  public object ExternalId : Adapter<collaboration.fragment.ThreadPreviewFragment.ExternalId> {
    /**
     * Three required strings; index 1, "value", fills a local also called value, which is separate
     * from the toJson parameter of that name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "value", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.ExternalId {
      var type: String? = null
      var value: String? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so any field absent from the JSON object makes its !!
      // throw.
      return collaboration.fragment.ThreadPreviewFragment.ExternalId(
        type = type!!,
        value = value!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.ExternalId) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.Node]
   */
  public object Node : Adapter<collaboration.fragment.ThreadPreviewFragment.Node> {
    /**
     * Only the typename is matched directly; everything else is read by the type-specific adapters
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.Node {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every type check below needs a typename, so parsing stops here with an
      // IllegalStateException carrying this message instead of going on.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCollapsedEvents: collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents? = null
      // True when __typename is in the single-name set CollapsedEvents; the three checks below use
      // distinct names, so at most one of the three results is non-null.
      if(
        possibleTypes("CollapsedEvents").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )
      ) {
        // Each matching branch rewinds first, because the typename loop has already moved past
        // fields that the sub-adapter must read.
        reader.rewind()
        onCollapsedEvents =
            OnCollapsedEvents.fromJson(reader, customScalarAdapters)
      }

      // For example, a __typename of MessageAdded fails the CollapsedEvents check, passes this one
      // and fails the StateChanged check, so only messageAddedFragment is set.
      var messageAddedFragment: MessageAddedFragment? = null
      if(
        possibleTypes("MessageAdded").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )
      ) {
        // The message fragment adapter reads the full object again from its start.
        reader.rewind()
        messageAddedFragment = MessageAddedFragmentImpl_ResponseAdapter.MessageAddedFragment.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches none of the three checks leaves all three results null, and the
      // node then carries only its typename.
      var stateChangedFragment: StateChangedFragment? = null
      if(
        possibleTypes("StateChanged").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )
      ) {
        reader.rewind()
        stateChangedFragment = StateChangedFragmentImpl_ResponseAdapter.StateChangedFragment.fromJson(reader, customScalarAdapters)
      }

      // The typename needs no !! here, because the check above has already proven it non-null.
      return collaboration.fragment.ThreadPreviewFragment.Node(
        __typename = __typename,
        onCollapsedEvents = onCollapsedEvents,
        messageAddedFragment = messageAddedFragment,
        stateChangedFragment = stateChangedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the variant that was parsed is written, so a node built from one typename writes that
      // variant's fields alongside __typename.
      if(value.onCollapsedEvents != null) {
        OnCollapsedEvents.toJson(writer, customScalarAdapters, value.onCollapsedEvents)
      }
      if(value.messageAddedFragment != null) {
        MessageAddedFragmentImpl_ResponseAdapter.MessageAddedFragment.toJson(writer, customScalarAdapters, value.messageAddedFragment)
      }
      if(value.stateChangedFragment != null) {
        StateChangedFragmentImpl_ResponseAdapter.StateChangedFragment.toJson(writer, customScalarAdapters, value.stateChangedFragment)
      }
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents]
   */
  public object OnCollapsedEvents : Adapter<collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents> {
    /**
     * These four fields are read when the node's typename matches CollapsedEvents.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "messageCount", "timestamp", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents {
      var id: String? = null
      var messageCount: Int? = null
      var timestamp: Any? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The timestamp is kept as whatever value AnyAdapter reads from the JSON, with no
          // conversion to a date type.
          2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required; for example, a collapsed event lacking messageCount throws
      // at its !!.
      return collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents(
        id = id!!,
        messageCount = messageCount!!,
        timestamp = timestamp!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.OnCollapsedEvents) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.ParticipantPeople]
   */
  public object ParticipantPeople : Adapter<collaboration.fragment.ThreadPreviewFragment.ParticipantPeople> {
    /**
     * Same two-field layout as Creator, followed by a rewind into the participant person fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.ParticipantPeople {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffering that the obj(true) wrapper in the root adapter provides, so the
      // fragment can read this object again from its start.
      reader.rewind()
      val participantPersonFragment = ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.fromJson(reader, customScalarAdapters)

      // A participant with no id in the JSON throws here even though the fragment itself has
      // already been parsed.
      return collaboration.fragment.ThreadPreviewFragment.ParticipantPeople(
        __typename = __typename!!,
        id = id!!,
        participantPersonFragment = participantPersonFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.ParticipantPeople) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment writes its fields into the same object as the typename and id above.
      ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.toJson(writer, customScalarAdapters, value.participantPersonFragment)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment.ReadReceipt]
   */
  public object ReadReceipt : Adapter<collaboration.fragment.ThreadPreviewFragment.ReadReceipt> {
    /**
     * Only the typename is read here; the receipt's remaining fields come from the receipt
     * fragment after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment.ReadReceipt {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the receipt fragment adapter see the whole receipt object, including
      // __typename.
      reader.rewind()
      val receiptFragment = ReceiptFragmentImpl_ResponseAdapter.ReceiptFragment.fromJson(reader, customScalarAdapters)

      return collaboration.fragment.ThreadPreviewFragment.ReadReceipt(
        __typename = __typename!!,
        receiptFragment = receiptFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment.ReadReceipt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Merges the receipt fragment's fields into the object that the list element wrapper opened.
      ReceiptFragmentImpl_ResponseAdapter.ReceiptFragment.toJson(writer, customScalarAdapters, value.receiptFragment)
    }
  }

  /**
   * @see [collaboration.fragment.ThreadPreviewFragment]
   */
  public object ThreadPreviewFragment : Adapter<collaboration.fragment.ThreadPreviewFragment> {
    /**
     * Seventeen names, indexed 0 to 16 in this order; for example, "state" is index 10 and goes to
     * ThreadState_ResponseAdapter, while "events" is index 16.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "deadline", "entityUris", "externalIds", "hasAttachments", "id", "messageAddedAt", "messageCount", "previewText", "state", "subject", "updatedAt", "participantPeople", "readReceipts", "creator", "events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ThreadPreviewFragment {
      var __typename: String? = null
      var createdAt: Any? = null
      var deadline: Any? = null
      var entityUris: List<String>? = null
      var externalIds: List<collaboration.fragment.ThreadPreviewFragment.ExternalId>? = null
      var hasAttachments: Boolean? = null
      var id: String? = null
      var messageAddedAt: Any? = null
      var messageCount: Int? = null
      var previewText: String? = null
      var state: ThreadState? = null
      var subject: String? = null
      var updatedAt: Any? = null
      var participantPeople: List<collaboration.fragment.ThreadPreviewFragment.ParticipantPeople?>? = null
      var readReceipts: List<collaboration.fragment.ThreadPreviewFragment.ReadReceipt>? = null
      var creator: collaboration.fragment.ThreadPreviewFragment.Creator? = null
      var events: collaboration.fragment.ThreadPreviewFragment.Events? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // deadline is the only date-like field read with NullableAnyAdapter, so a JSON null is
          // kept as null instead of failing later.
          2 -> deadline = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A non-null list of non-null strings: a null element or a null array is not accepted by
          // this chain.
          3 -> entityUris = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // ExternalId never rewinds, so plain obj() without buffering is enough for each element.
          4 -> externalIds = ExternalId.obj().list().fromJson(reader, customScalarAdapters)
          5 -> hasAttachments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> messageAddedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> previewText = StringAdapter.fromJson(reader, customScalarAdapters)
          // The thread state is decoded by its own enum adapter.
          10 -> state = ThreadState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> subject = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, but each participant may be null; every element is
          // buffered because ParticipantPeople rewinds.
          13 -> participantPeople = ParticipantPeople.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Unlike participants, receipts are non-null elements in a required list, and each
          // element is still buffered for the rewind.
          14 -> readReceipts = ReadReceipt.obj(true).list().fromJson(reader, customScalarAdapters)
          // The creator may be null, and it is buffered because Creator rewinds to read the person
          // fragment.
          15 -> creator = Creator.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Events is nullable and unbuffered, since its adapter reads fields once without
          // rewinding.
          16 -> events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields use !!, so any of them absent from the JSON throws a NullPointerException;
      // only deadline, creator and events may stay null.
      return collaboration.fragment.ThreadPreviewFragment(
        __typename = __typename!!,
        createdAt = createdAt!!,
        deadline = deadline,
        entityUris = entityUris!!,
        externalIds = externalIds!!,
        hasAttachments = hasAttachments!!,
        id = id!!,
        messageAddedAt = messageAddedAt!!,
        messageCount = messageCount!!,
        previewText = previewText!!,
        state = state!!,
        subject = subject!!,
        updatedAt = updatedAt!!,
        participantPeople = participantPeople!!,
        readReceipts = readReceipts!!,
        creator = creator,
        events = events
      )
    }

    /**
     * Writes all seventeen fields in the order of RESPONSE_NAMES, wrapping nested values with the
     * same adapter chains used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: collaboration.fragment.ThreadPreviewFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("deadline")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deadline)

      writer.name("entityUris")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.entityUris)

      writer.name("externalIds")
      ExternalId.obj().list().toJson(writer, customScalarAdapters, value.externalIds)

      writer.name("hasAttachments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachments)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("messageAddedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.messageAddedAt)

      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)

      writer.name("previewText")
      StringAdapter.toJson(writer, customScalarAdapters, value.previewText)

      writer.name("state")
      ThreadState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("subject")
      StringAdapter.toJson(writer, customScalarAdapters, value.subject)

      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("participantPeople")
      // The write chain matches the read chain, so a null participant is written as JSON null
      // inside the array.
      ParticipantPeople.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.participantPeople)

      writer.name("readReceipts")
      ReadReceipt.obj(true).list().toJson(writer, customScalarAdapters, value.readReceipts)

      writer.name("creator")
      // A null creator is written as JSON null through the nullable wrapper.
      Creator.obj(true).nullable().toJson(writer, customScalarAdapters, value.creator)

      writer.name("events")
      Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)
    }
  }
}
