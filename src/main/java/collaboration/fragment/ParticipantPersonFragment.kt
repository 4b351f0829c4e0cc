/*
 * Holds one parsed participant person: the PersonFragment fields plus a required participantKind,
 * with displayName, email, slackHandle and status allowed to be null.
 */
package collaboration.fragment

import collaboration.type.DirectoryEntryStatus
import collaboration.type.ParticipantKind

import com.apollographql.apollo3.api.Fragment

data class ParticipantPersonFragment(
  val id: String,
  val avatarUrl: String,
  val displayName: String?,
  val email: String?,
  val isAgent: Boolean,
  val participantKind: ParticipantKind,
  val slackHandle: String?,
  val status: DirectoryEntryStatus?,
  val __typename: String,
) : Fragment.Data
