/*
 * Downloads a call recording by URL, returning a Uri or null.
 */
package com.zendesk.repository

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentUrl

public interface CallRecordingsRepository {

    public suspend fun downloadCallRecording(url: AttachmentUrl): Uri?
}
