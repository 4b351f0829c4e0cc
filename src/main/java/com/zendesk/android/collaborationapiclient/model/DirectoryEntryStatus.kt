/*
 * Enumerates directory entry states; UNKNOWN is its own constant that callers can match on.
 */
package com.zendesk.android.collaborationapiclient.model

public enum class DirectoryEntryStatus {
    ACTIVE,
    MISSING,
    DELETED,
    SUSPENDED,
    UNKNOWN,
}
