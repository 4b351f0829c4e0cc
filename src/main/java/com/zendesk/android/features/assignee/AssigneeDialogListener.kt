package com.zendesk.android.features.assignee

/**
 * Assignee dialog will notify events/user actions from this interface
 */
interface AssigneeDialogListener {
    /**
     * Users are identified by email address, not by id.
     */
    fun notifySelectedUsers(emails: List<String>)
}
