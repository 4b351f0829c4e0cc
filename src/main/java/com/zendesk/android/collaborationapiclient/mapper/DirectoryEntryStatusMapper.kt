/*
 * Translates the GraphQL directory entry status enum into the client model's status enum, one
 * constant for each constant.
 */
package com.zendesk.android.collaborationapiclient.mapper

import com.zendesk.android.collaborationapiclient.model.DirectoryEntryStatus

internal fun collaboration.type.DirectoryEntryStatus.map() = when (this) {
    collaboration.type.DirectoryEntryStatus.ACTIVE ->
        DirectoryEntryStatus.ACTIVE

    collaboration.type.DirectoryEntryStatus.MISSING ->
        DirectoryEntryStatus.MISSING

    collaboration.type.DirectoryEntryStatus.DELETED ->
        DirectoryEntryStatus.DELETED

    collaboration.type.DirectoryEntryStatus.SUSPENDED ->
        DirectoryEntryStatus.SUSPENDED

    // The generated UNKNOWN__ case, which stands for server values absent from the client's enum,
    // becomes UNKNOWN instead of throwing.
    collaboration.type.DirectoryEntryStatus.UNKNOWN__ ->
        DirectoryEntryStatus.UNKNOWN
}
