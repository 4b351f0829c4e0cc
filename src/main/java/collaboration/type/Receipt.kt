/*
 * Declares the GraphQL object type Receipt, built without any interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class Receipt {
  companion object {
    val type: ObjectType = ObjectType.Builder("Receipt").build()
  }
}
