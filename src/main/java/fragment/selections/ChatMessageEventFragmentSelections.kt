/*
 * Describes, as Apollo compiled selections, which fields a chat message event fragment reads,
 * including a nested translation object. The private __translation list is declared before __root
 * because __root passes it to the translation field, and object property initializers run in
 * declaration order. Each entry pairs a response field name with its GraphQL type. A type wrapped
 * in notNull() is one the schema promises is never null.
 */
package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.ChatTranslation
import type.GraphQLFloat
import type.GraphQLID
import type.GraphQLInt
import type.GraphQLString

object ChatMessageEventFragmentSelections {
  /**
   * Child selection for the translation field, which asks only for message. The message is
   * non-null inside the object, but the translation field in __root has no notNull(), so the whole
   * translation object may be null.
   */
  private val __translation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Top-level fields of the fragment. Only messageId, messageSource and translation lack
   * notNull(), so they are the only ones that may come back null. The others, such as index as an
   * Int or timestamp as a Float, must be present.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "actorType",
          type = ACTOR_TYPE.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "timestamp",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "actorId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "actorDisplayName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "messageId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "messageSource",
          type = CHAT_MESSAGE_SOURCE_TYPE.type
      ).build(),
      CompiledField.Builder(
          name = "index",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "translation",
          type = ChatTranslation.type
      ).selections(__translation).build()
  )
}
