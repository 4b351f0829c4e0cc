/*
 * Keeps attachment files in separate directories by purpose and returns them as FileProvider Uris.
 * Outgoing attachments are copied from a source Uri into new files with unique names. Incoming
 * attachments are saved under a fixed name built from the original name and the attachment id, so
 * getUriIfIncomingAttachmentExists can find them again later. Call recordings and camera captures
 * also get new files. Incoming saves check disk space first, and the clear methods empty the
 * outgoing and camera directories.
 */
package com.zendesk.android.filesystemimpl

import android.net.Uri
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.CopyFileResult
import com.zendesk.android.filesystem.FileProvider
import com.zendesk.android.filesystem.InsufficientDiskSpaceException
import com.zendesk.android.filesystemimpl.ParentDirectory.CallRecordings
import com.zendesk.android.filesystemimpl.ParentDirectory.CameraCaptures
import com.zendesk.android.filesystemimpl.ParentDirectory.IncomingAttachments
import com.zendesk.android.filesystemimpl.ParentDirectory.OutgoingAttachments
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentSize
import java.io.File
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlin.io.copyTo
import kotlin.io.use

internal class AttachmentsStoreImpl @Inject constructor(
    private val fileNameResolver: FileNameResolver,
    private val fileProvider: FileProvider,
    private val memorySizeChecker: MemorySizeChecker,
    private val fileNameWithExtensionResolver: FileNameWithExtensionResolver,
    private val parentDirectoryFileProvider: ParentDirectoryFileProvider,
    private val fileManager: FileManager,
    private val mimeProvider: MimeProvider,
    private val uriDataProvider: UriDataProvider,
    private val filenameSanitizer: FilenameSanitizer,
) : AttachmentsStore {

    /**
     * Copies the content at uri into a new file in OutgoingAttachments and reports the stored
     * file's Uri, name and size. If the save throws an IOException, it returns a Failure instead.
     */
    override suspend fun trySaveOutgoingAttachmentToFile(uri: Uri): CopyFileResult {
        val mimeType = mimeProvider.getMimeType(uri)
        val originalFileName = fileNameResolver.getFileName(uri)
            .filename
            .let { filenameSanitizer.sanitizeFilename(it) }
            .let { AttachmentFilename(it) }
        val extension = mimeProvider.getExtension(mimeType)
        // Pads the prefix to at least three characters: "a" becomes "a__" and an empty name
        // becomes "___".
        val prefixFileName = "${originalFileName.filename}_".padEnd(length = 3, padChar = '_')
        val suffix = ".$extension"

        val attachmentFile: File
        try {
            // The input stream is opened and closed inside the write block, so an IOException from
            // opening or copying is caught below.
            attachmentFile = fileManager.saveToNewFile(OutgoingAttachments, prefixFileName, suffix) { outputStream ->
                uriDataProvider.openInputStream(uri).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (ex: IOException) {
            // Even a failure reports the mime type and the sanitized original name, so the caller
            // can still describe the file.
            return CopyFileResult.Failure(mimeType, originalFileName)
        }
        val attachmentUri = fileProvider.getUriForFile(attachmentFile)
        return CopyFileResult.Success(
            mimeType = mimeType,
            uri = attachmentUri,
            fileName = AttachmentFilename(attachmentFile.name),
            fileSize = attachmentFile.length(),
        )
    }

    override suspend fun clearOutgoingAttachments() {
        fileManager.clearDirectory(OutgoingAttachments)
    }

    @Throws(InsufficientDiskSpaceException::class)
    override suspend fun saveIncomingAttachment(
        originalFileName: AttachmentFilename,
        attachmentId: AttachmentId,
        attachmentSize: AttachmentSize,
        getData: suspend (OutputStream) -> Unit,
    ): Uri {
        // Runs before any file is created, so a shortage throws InsufficientDiskSpaceException and
        // writes nothing.
        assertEnoughSpace(IncomingAttachments, attachmentSize.size)
        // Must produce the same name as getUriIfIncomingAttachmentExists, or already saved files
        // would not be found.
        val filename = createFileName(originalFileName.filename, attachmentId)
        val file = fileManager.saveToFileOfExactName(
            parentDirectory = IncomingAttachments,
            filename = filename,
            block = getData,
        )
        return fileProvider.getUriForFile(file)
    }

    override suspend fun getUriIfIncomingAttachmentExists(
        originalFileName: AttachmentFilename,
        attachmentId: AttachmentId,
    ): Uri? {
        val incomingAttachmentsDirectory = parentDirectoryFileProvider.getFile(IncomingAttachments)
        val expectedFileName = createFileName(originalFileName.filename, attachmentId)
        val attachmentFile = File(incomingAttachmentsDirectory, expectedFileName)
        // Returns null when the attachment has not been saved yet.
        return if (attachmentFile.exists()) fileProvider.getUriForFile(attachmentFile) else null
    }

    override suspend fun saveIncomingCallRecording(getData: suspend (OutputStream) -> Unit): Uri {
        val file = fileManager.saveToNewFile(
            parentDirectory = CallRecordings,
            prefixFileName = "call_recording_",
            suffix = null,
            block = getData,
        )
        return fileProvider.getUriForFile(file)
    }

    override suspend fun reserveFileToCaptureFromCamera(): Uri {
        // The empty block only creates a blank .jpeg file, which the camera can later write to
        // through the returned Uri.
        val imageFile = fileManager.saveToNewFile(
            parentDirectory = CameraCaptures,
            prefixFileName = "attachment",
            suffix = ".jpeg",
            block = { },
        )
        return fileProvider.getUriForFile(imageFile)
    }

    override suspend fun clearReservationsForPhotosCapturedFromCamera() {
        fileManager.clearDirectory(CameraCaptures)
    }

    @Throws(InsufficientDiskSpaceException::class)
    private suspend fun assertEnoughSpace(parentDirectory: ParentDirectory, size: Long) {
        val hasSpace = memorySizeChecker.isEnoughSpaceForFile(parentDirectory, size)
        if (!hasSpace) {
            throw InsufficientDiskSpaceException("Insufficient space to download file.")
        }
    }

    /**
     * Places "_" plus the id's string form between the base name and the extension, so files with
     * the same original name but different ids don't overwrite each other. With no extension, the
     * extension part is left out.
     */
    private fun createFileName(originalFileName: String, id: AttachmentId): String {
        val (actualFileName, extension) = fileNameWithExtensionResolver.resolve(originalFileName)
        val idPostfix = "_$id"
        val extensionPostfix = if (extension != null) ".$extension" else ""
        val filename = "$actualFileName$idPostfix$extensionPostfix"
        // Sanitizes the full name after assembly, so the id and extension parts are cleaned as
        // well.
        return filenameSanitizer.sanitizeFilename(filename)
    }
}
