/*
 * Parsed receipt fragment data: a time value, optional author id, typename.
 */
package collaboration.fragment

import com.apollographql.apollo3.api.Fragment

data class ReceiptFragment(
  val at: Any,
  val by: By?,
  val __typename: String,
) : Fragment.Data {
  data class By(
    val id: String,
    val __typename: String,
  )
}
