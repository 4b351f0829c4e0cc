/*
 * Declares a suspending call that takes a URL and an OutputStream named target.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError

import java.io.OutputStream
import java.net.URL

interface FilesApi {
    suspend fun getFile(url: URL, target: OutputStream): ResponseOrError<Unit, Unit>
}
