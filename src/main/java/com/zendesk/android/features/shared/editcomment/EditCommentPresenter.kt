/*
 * Called by the activity once with the starting data, and by the view on each reply type
 * selection.
 */
package com.zendesk.android.features.shared.editcomment

import com.zendesk.android.clientextension.api.extension.ReplyTypeOption

interface EditCommentPresenter {

    fun onCreate(data: EditCommentData)

    fun replyTypeChanged(option: ReplyTypeOption?)
}
