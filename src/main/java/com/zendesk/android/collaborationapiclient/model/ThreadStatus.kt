/*
 * Lists the two statuses a thread can have: open or closed.
 */
package com.zendesk.android.collaborationapiclient.model

enum class ThreadStatus {
    OPEN,
    CLOSED
}
