/*
 * Holds one parsed person: id, avatarUrl, isAgent and __typename are required, while displayName,
 * email, status and slackHandle may be null.
 */
package collaboration.fragment

import collaboration.type.DirectoryEntryStatus

import com.apollographql.apollo3.api.Fragment

data class PersonFragment(
  val id: String,
  val displayName: String?,
  val avatarUrl: String,
  val email: String?,
  val status: DirectoryEntryStatus?,
  val isAgent: Boolean,
  val slackHandle: String?,
  val __typename: String,
) : Fragment.Data
