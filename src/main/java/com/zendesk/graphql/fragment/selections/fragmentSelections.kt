/*
 * Describes which fields each fragment asks for, as selection trees the client uses to read and
 * normalize responses. f() builds a field with optional sub-selections and on() builds an inline
 * fragment limited to one concrete type. Several objects reuse a shared list, such as typename or
 * a common field list, across branches.
 */
package com.zendesk.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.type.AgentRoleType
import com.zendesk.graphql.type.GraphQLBoolean
import com.zendesk.graphql.type.GraphQLID
import com.zendesk.graphql.type.GraphQLInt
import com.zendesk.graphql.type.GraphQLString
import com.zendesk.graphql.type.Image
import com.zendesk.graphql.type.MalwareScanResult
import com.zendesk.graphql.type.User
import com.zendesk.graphql.type.UserRole

// Compiled selections of the small named fragments that TicketConversationEvent and originatedFrom spread.
private fun f(name: String, type: CompiledType, sel: List<CompiledSelection> = emptyList()) =
    CompiledField.Builder(name = name, type = type).selections(sel).build()
/**
 * Each fragment lists exactly one possible type, equal to its type condition, so it applies only
 * when __typename is that name.
 */
private fun on(type: String, sel: List<CompiledSelection>) =
    CompiledFragment.Builder(typeCondition = type, possibleTypes = listOf(type)).selections(sel).build()
/**
 * Shared by every union or interface selection here, since the type name decides which inline
 * fragment's fields apply.
 */
private val typename = f("__typename", GraphQLString.type.notNull())

object articleSelections {
  val __root: List<CompiledSelection> = listOf(f("id", GraphQLID.type.notNull()), f("title", GraphQLString.type.notNull()), f("url", GraphQLString.type.notNull()))
}

object authorSelections {
  /**
   * The name field is requested under the alias workaroundToGraphQlBugWithIncorrectTypes, so the
   * response carries it under that key instead of name.
   */
  val __root: List<CompiledSelection> = listOf(f("id", GraphQLID.type.notNull()), f("role", UserRole.type.notNull()),
      f("email", GraphQLString.type), CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).alias("workaroundToGraphQlBugWithIncorrectTypes").build())
}

object handoffActionUserSelections {
  /**
   * Bot and Agent ask for different avatar fields: avatarUrl directly for Bot, a nested photo with
   * contentUrl for Agent.
   */
  val __root: List<CompiledSelection> = listOf(typename,
      on("Bot", listOf(f("id", GraphQLID.type.notNull()), f("name", GraphQLString.type.notNull()), f("avatarUrl", GraphQLString.type))),
      on("Agent", listOf(f("id", GraphQLID.type.notNull()), f("name", GraphQLString.type.notNull()), f("photo", Image.type, listOf(f("contentUrl", GraphQLString.type.notNull()))))))
}

object attachmentSelections {
  /**
   * height and width are nullable while every other attachment field is not null.
   */
  val __root: List<CompiledSelection> = listOf(f("id", GraphQLID.type.notNull()), f("fileName", GraphQLString.type.notNull()),
      f("size", GraphQLInt.type.notNull()), f("contentType", GraphQLString.type.notNull()), f("contentUrl", GraphQLString.type.notNull()),
      f("height", GraphQLInt.type), f("width", GraphQLInt.type), f("malwareScanResult", MalwareScanResult.type.notNull()),
      f("malwareAccessOverride", GraphQLBoolean.type.notNull()))
}

object callSelections {
  /**
   * The type condition is User but it matches both Agent and Customer, and the same list serves
   * author and answeredBy.
   */
  private val author = listOf(typename, CompiledFragment.Builder(typeCondition = "User", possibleTypes = listOf("Agent", "Customer")).selections(authorSelections.__root).build())
  val __root: List<CompiledSelection> = listOf(f("from", GraphQLString.type), f("to", GraphQLString.type), f("author", User.type, author),
      f("answeredBy", User.type, author), f("startedAt", GraphQLString.type), f("duration", GraphQLInt.type), f("location", GraphQLString.type))
}

object actorSelections {
  private val avatarUrl = listOf(f("avatarUrl", GraphQLString.type))
  /**
   * ChannelActor's avatarUrl is aliased to actorAvatarUrl, so its key differs from the avatarUrl
   * returned for AnswerBot, ChatBot and UnknownActor; types that select only __typename add
   * nothing beyond id and name.
   */
  val __root: List<CompiledSelection> = listOf(typename, f("id", GraphQLID.type.notNull()), f("name", GraphQLString.type.notNull()),
      on("Agent", listOf(f("agentRoleType", AgentRoleType.type))), on("AnswerBot", avatarUrl),
      on("ChannelActor", listOf(CompiledField.Builder(name = "avatarUrl", type = GraphQLString.type).alias("actorAvatarUrl").build())),
      on("ChatBot", avatarUrl), on("ChatTrigger", listOf(typename)), on("Customer", listOf(typename)),
      on("SunshineConversationsMessagingUser", listOf(typename)), on("SystemUser", listOf(typename)), on("UnknownActor", avatarUrl))
}

object ccRecipientSelections {
  private val idEmailName = listOf(f("id", GraphQLID.type.notNull()), f("email", GraphQLString.type), f("name", GraphQLString.type))
  /**
   * Envelope selects email and name but no id, unlike Agent and Customer.
   */
  val __root: List<CompiledSelection> = listOf(typename, on("Agent", idEmailName), on("Customer", idEmailName),
      on("Envelope", listOf(f("email", GraphQLString.type), f("name", GraphQLString.type))))
}
