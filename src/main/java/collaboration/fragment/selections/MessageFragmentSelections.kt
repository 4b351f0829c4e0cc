/*
 * Lays out the field tree for a message: scalar fields at the top, a nullable sender, a list of
 * attachments, and recipient lists that only email messages get. Sender and recipients reuse the
 * Person and ParticipantPerson field lists, so a change there changes what every message selects.
 * Each private list holds the fields of one nested object and sits above __root, which refers to
 * them while it initializes. MessageAddedFragmentSelections nests this __root under its "message"
 * field.
 */
package collaboration.fragment.selections

import collaboration.type.FileAttachment
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLInt
import collaboration.type.GraphQLString
import collaboration.type.ParticipantPerson
import collaboration.type.Person
import collaboration.type.Timestamp
import collaboration.type.Via
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object MessageFragmentSelections {
  /**
   * Fields of the sender. The Person fragment's fields apply only when __typename is "Person"; for
   * any other type only __typename and id are read.
   */
  private val __from: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(
      selections = PersonFragmentSelections.__root
    )
    .build()
  )

  /**
   * Attachment fields: previewUrl, height and width have no notNull() and may be null, while the
   * other seven entries are marked non-null.
   */
  private val __fileAttachments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inline",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __bccPeople and __toPeople hold the same three entries as this list, so every recipient list
   * selects the same fields; editing only one of them makes the lists differ.
   */
  private val __ccPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ParticipantPerson",
      possibleTypes = listOf("ParticipantPerson")
    ).selections(
      selections = ParticipantPersonFragmentSelections.__root
    )
    .build()
  )

  private val __bccPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ParticipantPerson",
      possibleTypes = listOf("ParticipantPerson")
    ).selections(
      selections = ParticipantPersonFragmentSelections.__root
    )
    .build()
  )

  private val __toPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ParticipantPerson",
      possibleTypes = listOf("ParticipantPerson")
    ).selections(
      selections = ParticipantPersonFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied only when the message's __typename is "EmailMessage", so a "SlackMessage" gets no
   * recipient lists. Each list is itself non-null, but with no notNull() before list() its entries
   * may be null.
   */
  private val __onEmailMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccPeople",
      type = ParticipantPerson.type.list().notNull()
    ).selections(__ccPeople).build(),
    CompiledField.Builder(
      name = "bccPeople",
      type = ParticipantPerson.type.list().notNull()
    ).selections(__bccPeople).build(),
    CompiledField.Builder(
      name = "toPeople",
      type = ParticipantPerson.type.list().notNull()
    ).selections(__toPeople).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Reading __typename lets the EmailMessage fragment at the end be matched against the concrete
   * type. "from" has no notNull(), so a message may have no sender. fileAttachments is a non-null
   * list of non-null items: an empty list is allowed, but a null entry is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "htmlBody",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "via",
      type = Via.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previewText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "from",
      type = Person.type
    )
    .selections(__from)
    .build(),
    CompiledField.Builder(
      name = "fileAttachments",
      type = FileAttachment.type.notNull().list().notNull()
    )
    .selections(__fileAttachments)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "EmailMessage",
      possibleTypes = listOf("EmailMessage")
    ).selections(
      selections = __onEmailMessage
    )
    .build()
  )
}
