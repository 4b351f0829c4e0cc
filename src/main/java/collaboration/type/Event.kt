/*
 * Declares the Event interface type, with no super-interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class Event {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Event").build()
  }
}
