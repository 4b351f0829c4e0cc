/*
 * Declares the ChatAttachmentSettings object type descriptor without any interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatAttachmentSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatAttachmentSettings").build()
  }
}
