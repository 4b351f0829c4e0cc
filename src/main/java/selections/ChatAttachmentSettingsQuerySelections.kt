/*
 * Describes, as Apollo compiled selections, a query for one non-null chatAttachmentSettings object
 * with three fields and no arguments.
 */
package selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.ChatAttachmentSettings
import type.GraphQLBoolean
import type.GraphQLString

object ChatAttachmentSettingsQuerySelections {
  /**
   * The wrappers on allowedExtensions apply inside-out. Each string is non-null, then it becomes a
   * list, and the list itself is non-null, which gives [String!]!. An empty list still satisfies
   * this type.
   */
  private val __chatAttachmentSettings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "allowedExtensions",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
          name = "enabled",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "planAllowed",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "chatAttachmentSettings",
          type = ChatAttachmentSettings.type.notNull()
      ).selections(__chatAttachmentSettings).build()
  )
}
