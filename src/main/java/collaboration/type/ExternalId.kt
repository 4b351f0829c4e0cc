/*
 * Declares the ExternalId object type, with no interfaces listed.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class ExternalId {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ExternalId").build()
  }
}
