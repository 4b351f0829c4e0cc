/*
 * Builds the placeholder hint for the reply input: the reply type picks a string resource, and the
 * requester's cached name is formatted into it. A missing reply type falls back to the
 * reply-to-requester text and logs a warning. A missing requester id or uncached user is reported
 * to crash info, and an empty name is used instead.
 */
package com.zendesk.android.ticketdetails.reply

import androidx.annotation.StringRes
import com.zendesk.android.R
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.android.util.CrashInfo
import com.zendesk.logger.Logger
import javax.inject.Inject

class ReplyPlaceholderHintStringDelegate @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val crashInfo: CrashInfo,
    private val userCache: UserCache
) {

    companion object {
        private const val TAG = "ReplyPlaceholderHintStringDelegate"
    }

    fun getDisplayName(replyTypeOption: ReplyTypeOption?, requesterId: Long?): String {
        val replyType: ReplyType? = replyTypeOption?.replyType
        // The when has no else branch, so each ReplyType value must be mapped here or the code
        // will not compile.
        @StringRes val stringRes =
            when (replyType) {
                null -> {
                    Logger.w(TAG, "Resources, ReplyTypeOption, and ReplyType must not be null, returning early")
                    R.string.reply_input_area_placeholder_text_reply_to_requester
                }

                ReplyType.PUBLIC_REPLY,
                ReplyType.EMAIL_ONLY,
                ReplyType.ANY_CHANNEL ->
                    R.string.reply_input_area_placeholder_text_reply_to_requester

                ReplyType.INTERNAL_NOTE ->
                    R.string.reply_input_area_placeholder_text_leave_an_internal_note

                ReplyType.FB_WALL_POST,
                ReplyType.X_CORP_MENTION,
                ReplyType.GOOGLE_PLAY ->
                    R.string.reply_input_area_placeholder_text_reply_publicly_to_requester

                ReplyType.X_CORP_DM,
                ReplyType.FB_PRIVATE_MESSAGE ->
                    R.string.reply_input_area_placeholder_text_reply_privately_to_requester
            }
        val requesterDisplayName =
            try {
                // Both requireNotNull calls throw IllegalArgumentException, caught below: a null
                // requesterId or a null result from getUser both give an empty name.
                requireNotNull(userCache.getUser(requireNotNull(requesterId))).name
            } catch (throwable: IllegalArgumentException) {
                crashInfo.logException(throwable)
                ""
            }
        // The name fills the resource's format argument even when it is empty.
        return resourcesProvider.getString(stringRes, requesterDisplayName)
    }
}
