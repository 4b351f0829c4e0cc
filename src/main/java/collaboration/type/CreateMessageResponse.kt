/*
 * Declares the CreateMessageResponse object type, which implements the MutationResponse interface.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class CreateMessageResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CreateMessageResponse").interfaces(listOf(
        MutationResponse.type)).build()
  }
}
