/*
 * Declares the Node interface type, which the node and nodes lookups return.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
