/*
 * Four fixed channel values; ThreadNode.channel is non-null, so always one.
 */
package com.zendesk.android.collaborationapiclient.model

enum class ThreadChannel {
    EMAIL,
    CHILD_TICKET,
    SLACK,
    TEAMS
}
