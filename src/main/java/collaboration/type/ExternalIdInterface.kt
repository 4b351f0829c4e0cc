/*
 * Declares the ExternalIdInterface interface type, with no super-interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class ExternalIdInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ExternalIdInterface").build()
  }
}
