/*
 * Holds one user's profile values, which are fixed at construction, and copies text to the system
 * clipboard through the given ClipboardManager.
 */
package com.zendesk.android.user

import android.content.ClipData
import android.content.ClipboardManager

class UserProfileRepository(
    private val id: Long,
    private val name: String,
    private val email: String?,
    private val clipboardManager: ClipboardManager
) : UserProfileContract.Repository {

    override fun setClipData(label: String, value: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value))
    }

    /**
     * Builds a new details object from the constructor values on each call.
     */
    override fun getUserProfileDetails(): UserProfileDetails = UserProfileDetails(id, name, email)
}
