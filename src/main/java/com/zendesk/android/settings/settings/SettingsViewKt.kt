/*
 * Channel values compared against a Talk channel string, as in loadAgentContact.
 */
package com.zendesk.android.settings.settings

const val CHANNEL_PHONE = "phone"

const val CHANNEL_BROWSER = "client"
