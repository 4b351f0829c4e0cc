/*
 * Names the cache subdirectories that ParentDirectoryFileProviderImpl turns into folders on disk.
 */
package com.zendesk.android.filesystemimpl

enum class ParentDirectory {
    CameraCaptures,
    CallRecordings,
    IncomingAttachments,
    OutgoingAttachments,
    NetworkingCache
}
