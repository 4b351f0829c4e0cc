/*
 * Possible results of ChatToSupportAvailabilityResolver: no channel, chat, or an email fallback.
 */
package com.zendesk.android.smooch

enum class ChatToSupportAvailability {
  NONE,
  SUNCO,
  EMAIL_APP,
  EMAIL_INFO,
}
