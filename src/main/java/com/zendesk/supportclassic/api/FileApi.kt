/*
 * Suspending fetch of a URI resource written into a caller-given OutputStream, returning Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import java.io.OutputStream
import java.net.URI

interface FileApi {
    suspend fun getFile(resource: URI, target: OutputStream): ResponseOrError<Unit, Unit>
}
