/*
 * Attachment metadata input that requires filename, mimeType and size, while width and height
 * default to Absent.
 */
package type

import com.apollographql.apollo3.api.Optional

@Suppress("NAME_SHADOWING")
data class SendChatAttachmentMetadataInput(
  val filename: String,
  val height: Optional<Int?> = Optional.Absent,
  val mimeType: String,
  val size: Int,
  val width: Optional<Int?> = Optional.Absent
)
