package com.zendesk.android.features.bulkedit.view

/**
 * Public, so results from comment editing can be matched to this request.
 */
const val COMMENT_REQUEST_CODE = 1

private const val TAG_SUBJECT_DIALOG = "bulk_edit_subject"
private const val TAG_ASSIGNEE_DIALOG = "bulk_edit_assignee"
private const val TAG_ADD_TAG_DIALOG = "bulk_edit_add_tag"
private const val TAG_REMOVE_TAG_DIALOG = "bulk_edit_remove_tag"
private const val TAG_CONFIRM_DIALOG = "bulk_edit_confirm"
