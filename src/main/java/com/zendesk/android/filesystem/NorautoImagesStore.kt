/*
 * A single-method contract that hands out a Uri for a new image file.
 */
package com.zendesk.android.filesystem

import android.net.Uri

interface NorautoImagesStore {
    fun getNewImageFileUri(): Uri
}
