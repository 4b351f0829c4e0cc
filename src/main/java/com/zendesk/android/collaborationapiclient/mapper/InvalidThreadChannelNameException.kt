/*
 * Signals a thread type name that matches no known channel.
 */
package com.zendesk.android.collaborationapiclient.mapper

internal class InvalidThreadChannelNameException(
    message: String
) : IllegalArgumentException(message)
