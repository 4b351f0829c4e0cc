/*
 * Declares the FileAttachment object type, with no interfaces listed.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

public class FileAttachment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("FileAttachment").build()
  }
}
