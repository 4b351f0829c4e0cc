/*
 * Declares the Entity object type, with no interfaces listed.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class Entity {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Entity").build()
  }
}
