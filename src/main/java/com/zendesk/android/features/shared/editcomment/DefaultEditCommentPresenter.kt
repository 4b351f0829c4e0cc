/*
 * Drives the edit-comment screen: on creation it fills the view's reply type list from the user's
 * permissions, then sets the starting comment text and selection, and later recolours the reply
 * type field whenever the selection changes. It keeps no state of its own beyond the view it
 * writes to. setupReplyTypes runs before setInitialState so the spinner has its options before one
 * is selected.
 */
package com.zendesk.android.features.shared.editcomment

import com.zendesk.android.R
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.permission.TicketUserPermissions

class DefaultEditCommentPresenter(private val view: EditCommentView): EditCommentPresenter {

    override fun onCreate(data: EditCommentData) {

        setupReplyTypes(data.permissions)
        setInitialState(data.comment, data.replyType)
    }

    override fun replyTypeChanged(option: ReplyTypeOption?) {

        // A null option leaves the current colour unchanged.
        option?.let {
            if (it.replyType == ReplyType.INTERNAL_NOTE) {
                view.setReplyTypeColor(R.color.internal_note_bg_yellow)
            } else {
                view.setReplyTypeColor(R.color.colorBackground)
            }
        }
    }

    private fun setupReplyTypes(permissions: TicketUserPermissions) {

        val replyTypeOptions: MutableList<ReplyTypeOption> = arrayListOf()

        // Public reply is added before internal note, so with both permissions the list is public
        // then internal; with neither permission the list is empty.
        if (permissions.canPublicComment) {
            replyTypeOptions.add(ReplyTypeOption(ReplyType.PUBLIC_REPLY))
        }

        if (permissions.canPrivateComment) {
            replyTypeOptions.add(ReplyTypeOption(ReplyType.INTERNAL_NOTE))
        }

        view.setupReplyTypes(replyTypeOptions)
    }

    private fun setInitialState(comment: String, type: ReplyType) {
        view.setComment(comment)

        // ANY_CHANNEL is the EditCommentData default, and in that case the spinner's own selection
        // is left untouched.
        if (type != ReplyType.ANY_CHANNEL) {
            view.selectReplyType(ReplyTypeOption(type))
        }
    }
}
