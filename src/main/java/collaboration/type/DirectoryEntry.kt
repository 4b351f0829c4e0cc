/*
 * Declares the DirectoryEntry interface type, with no super-interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class DirectoryEntry {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("DirectoryEntry").build()
  }
}
