/*
 * Describes the send-attachment mutation's response tree: a non-null union result that is either a
 * success carrying message ids or a failure carrying causes. __typename is selected beside the two
 * inline fragments so the branch can be told apart. Properties are declared innermost first
 * because each is read while the next one initializes.
 */
package com.zendesk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.type.GraphQLID
import com.zendesk.graphql.type.GraphQLString

object SendConversationAttachmentMutationSelections {
  private val __causes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "code", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type.notNull()).build()
  )

  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "SendConversationAttachmentSuccess", possibleTypes = listOf("SendConversationAttachmentSuccess"))
      .selections(listOf(CompiledField.Builder(name = "messageIds", type = GraphQLID.type.notNull().list().notNull()).build())).build(),
    CompiledFragment.Builder(typeCondition = "SendConversationAttachmentFailure", possibleTypes = listOf("SendConversationAttachmentFailure"))
      .selections(listOf(CompiledField.Builder(name = "causes", type = ObjectType.Builder("SendConversationAttachmentCause").build().notNull().list().notNull())
        .selections(__causes).build())).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "sendConversationAttachment", type = UnionType("SendConversationAttachmentResult").notNull())
      .arguments(listOf(CompiledArgument.Builder("message", CompiledVariable("message")).build(),
        CompiledArgument.Builder("ticketId", CompiledVariable("ticketId")).build()))
      .selections(__result).build()
  )
}
