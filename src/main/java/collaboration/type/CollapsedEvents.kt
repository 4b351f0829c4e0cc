/*
 * Declares the CollapsedEvents object type, with no interfaces listed.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class CollapsedEvents {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CollapsedEvents").build()
  }
}
