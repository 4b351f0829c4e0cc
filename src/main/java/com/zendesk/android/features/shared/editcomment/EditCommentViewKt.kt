/*
 * Intent extra keys under which EditCommentView returns the edited comment and the reply type.
 */
package com.zendesk.android.features.shared.editcomment

const val COMMENT_VALUE = "bulk_edit_comment_value"
const val REPLY_TYPE = "bulk_edit_reply_type"
