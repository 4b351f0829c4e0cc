/*
 * Declares the MutationResponse interface type, which both response types implement.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

public class MutationResponse {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("MutationResponse").build()
  }
}
