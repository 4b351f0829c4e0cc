/*
 * Holds the Subscription object type descriptor, built once in its companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

public class Subscription {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
