/*
 * An IOException subtype for writes that fail because storage is full.
 */
package com.zendesk.android.filesystem

import java.io.IOException

class InsufficientDiskSpaceException(
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
