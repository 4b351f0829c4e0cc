/*
 * Declares the Mutation root object type, with no interfaces listed.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
