/*
 * Declares conversion of a byte array into a Base64 string.
 */
package com.zendesk.android.filesystemimpl

interface Base64Encoder {
    fun encode(bytes: ByteArray): String
}
