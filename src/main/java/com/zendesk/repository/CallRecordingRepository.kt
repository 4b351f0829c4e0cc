/*
 * Downloads the call recording for an attachment resource and returns an Android Uri.
 */
package com.zendesk.repository

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentResource

interface CallRecordingRepository {
    suspend fun downloadCallRecording(attachmentResource: AttachmentResource): Uri
}
