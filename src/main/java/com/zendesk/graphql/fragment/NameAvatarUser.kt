/*
 * Holds the nameAvatarUser GraphQL fragment as an immutable value. It is read from an Apollo
 * ResponseReader through invoke or Mapper, and written back through marshaller. Both directions
 * index the same RESPONSE_FIELDS array, so position 0 is __typename, 1 is avatarUrl and 2 is name.
 * Reordering that array or FRAGMENT_DEFINITION must be done in step with every index.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class NameAvatarUser(
  val __typename: String = "NameAvatarOnlyUser",
  val avatarUrl: String?,
  val name: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], avatarUrl)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }
  }

  companion object {
    /**
     * Only __typename is declared non-nullable (the false argument); avatarUrl and name accept
     * null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
        )

    val FRAGMENT_DEFINITION: String = "fragment nameAvatarUser on NameAvatarOnlyUser {\n"+
        "  __typename\n"+
        "  avatarUrl\n"+
        "  name\n"+
        "}"

    operator fun invoke(reader: ResponseReader): NameAvatarUser {
      // The !! throws if the response lacks __typename, matching its non-nullable declaration.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val avatarUrl = reader.readString(RESPONSE_FIELDS[1])
      val name = reader.readString(RESPONSE_FIELDS[2])
      return NameAvatarUser(
        __typename = __typename,
        avatarUrl = avatarUrl,
        name = name
      )
    }

    fun Mapper(): ResponseFieldMapper<NameAvatarUser> = object :
        ResponseFieldMapper<NameAvatarUser> {
      override fun map(responseReader: ResponseReader): NameAvatarUser = NameAvatarUser(responseReader)
    }
  }
}
