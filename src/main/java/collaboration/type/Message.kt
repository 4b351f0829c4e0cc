/*
 * Declares the Message interface type, with no super-interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class Message {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Message").build()
  }
}
