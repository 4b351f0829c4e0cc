/*
 * Declares the MessageAdded object type, which implements the Event and ExternalIdInterface
 * interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class MessageAdded {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MessageAdded").interfaces(listOf(
        Event.type, ExternalIdInterface.type)).build()
  }
}
