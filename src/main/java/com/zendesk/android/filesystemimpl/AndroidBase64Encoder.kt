/*
 * A Base64Encoder backed by android.util.Base64.
 */
package com.zendesk.android.filesystemimpl

import android.util.Base64
import javax.inject.Inject

class AndroidBase64Encoder @Inject constructor() : Base64Encoder {
    override fun encode(bytes: ByteArray): String {
        // URL_SAFE replaces + and / with - and _, and NO_WRAP drops line breaks, so the output is
        // one unbroken string.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
